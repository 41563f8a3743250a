package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.sitab.negocio.ManterPaisNegocio;
import br.unb.web.sitab.pojo.Pais;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Esse conversor deve servir para mapear e transformar em tela os objetos Pais.
 * 	
 */
@Named
public class ConversorPais extends ConversorEntidade<Pais> {

	/**
	 * Business object handed to the base class by getNegocios; it is null if the container did not
	 * create the instance.
	 */
	@Inject private ManterPaisNegocio manterPaisNegocio;
	public static final String TABELA_PAIS_TODOS = "TABELA_PAIS_TODOS";

	public String getNome() {
		return TABELA_PAIS_TODOS;
	}
	
	@Override
	public ManterPaisNegocio getNegocios() {
		return manterPaisNegocio;
	}


}
