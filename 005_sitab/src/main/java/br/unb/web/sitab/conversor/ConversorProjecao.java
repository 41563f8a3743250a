package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.sitab.negocio.ManterProjecaoNegocio;
import br.unb.web.sitab.pojo.Projecao;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Esse conversor deve servir para mapear e transformar em tela os objetos Projecao.
 * 	
 */
@Named
public class ConversorProjecao extends ConversorEntidade<Projecao> {

	/**
	 * Filled by field injection only; getNegocios returns null until the container has injected
	 * it.
	 */
	@Inject private ManterProjecaoNegocio manterProjecaoNegocio;
	public static final String TABELA_PROJECAO_TODOS = "TABELA_PROJECAO_TODOS";

	public String getNome() {
		return TABELA_PROJECAO_TODOS;
	}

	@Override
	public ManterProjecaoNegocio getNegocios() {
		return manterProjecaoNegocio;
	}


}
