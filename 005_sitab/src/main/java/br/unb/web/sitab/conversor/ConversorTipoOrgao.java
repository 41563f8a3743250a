package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.sitab.negocio.ManterTipoOrgaoNegocio;
import br.unb.web.sitab.pojo.TipoOrgao;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Converte um objeto do tipo TipoOrgao (EE), onde atribui
 * o id como value. Na apresentaçao do value na tela,
 * chama o getDescricao via reflection para mostrar a label.
 *
 */
@Named
public class ConversorTipoOrgao extends ConversorEntidade<TipoOrgao> {

	/**
	 * Filled only through injection; getNegocios returns null for an instance the container did
	 * not create.
	 */
	@Inject private ManterTipoOrgaoNegocio manterTipoOrgaoNegocio;
	public static final String TABELA_TIPO_ORGAO_TODOS = "TABELA_TIPO_ORGAO_TODOS";
	
	public String getNome() {
		return TABELA_TIPO_ORGAO_TODOS;
	}

	@Override
	public ManterTipoOrgaoNegocio getNegocios() {
		return manterTipoOrgaoNegocio;
	}
	
}
