package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.sitab.negocio.ManterTipoSanguineoNegocio;
import br.unb.web.sitab.pojo.TipoSanguineo;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Converte um objeto do tipo TipoSanguineo (EE), onde atribui
 * o id como value. Na apresentaçao do value na tela,
 * chama o getDescricao via reflection para mostrar a label.
 * 
 */
@Named
public class ConversorTipoSanguineo extends ConversorEntidade<TipoSanguineo> {

	/**
	 * Injected by the container. getNegocios returns it unchanged, so it is null before injection.
	 */
	@Inject private ManterTipoSanguineoNegocio manterTipoSanguineoNegocio;
	public static final String TABELA_TIPO_SANGUINEO_TODOS = "TABELA_TIPO_SANGUINEO_TODOS";
	
	public String getNome() {
		return TABELA_TIPO_SANGUINEO_TODOS;
	}

	/**
	 * Narrows the base accessor's return type to ManterTipoSanguineoNegocio.
	 */
	@Override
	public ManterTipoSanguineoNegocio getNegocios() {
		return manterTipoSanguineoNegocio;
	}
}
