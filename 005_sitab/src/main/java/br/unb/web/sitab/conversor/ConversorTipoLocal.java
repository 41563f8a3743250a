package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.sitab.negocio.ManterTipoLocalNegocio;
import br.unb.web.sitab.pojo.TipoLocal;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Converte um objeto do tipo TipoLocal (EE), onde atribui
 * o id como value. Na apresentaçao do value na tela,
 * chama o getDescricao via reflection para mostrar a label.
 * 
 */
@Named
public class ConversorTipoLocal extends ConversorEntidade<TipoLocal> {

	/**
	 * Injected by the container. getNegocios passes it on unchanged, null included.
	 */
	@Inject private ManterTipoLocalNegocio manterTipoLocalNegocio;
	public static final String TABELA_TIPO_LOCAL_TODOS = "TABELA_TIPO_LOCAL_TODOS";
	
	public String getNome() {
		return TABELA_TIPO_LOCAL_TODOS;
	}

	@Override
	public ManterTipoLocalNegocio getNegocios() {
		return manterTipoLocalNegocio;
	}
}
