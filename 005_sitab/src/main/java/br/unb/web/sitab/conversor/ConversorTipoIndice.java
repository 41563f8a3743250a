package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.sitab.negocio.ManterTipoIndiceNegocio;
import br.unb.web.sitab.pojo.TipoIndice;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Converte um objeto do tipo TipoIndice (EE), onde atribui
 * o id como value. Na apresentaçao do value na tela,
 * chama o getDescricao via reflection para mostrar a label.
 * 
 */
@Named
public class ConversorTipoIndice extends ConversorEntidade<TipoIndice> {

	@Inject private ManterTipoIndiceNegocio manterTipoIndiceNegocio;
	/**
	 * The value equals the identifier text, so getNome returns exactly TABELA_TIPO_INDICE_TODOS.
	 */
	public static final String TABELA_TIPO_INDICE_TODOS = "TABELA_TIPO_INDICE_TODOS";
	
	public String getNome() {
		return TABELA_TIPO_INDICE_TODOS;
	}

	@Override
	public ManterTipoIndiceNegocio getNegocios() {
		return manterTipoIndiceNegocio;
	}
}
