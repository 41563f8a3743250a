package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.sitab.negocio.ManterTipoParticipacaoNegocio;
import br.unb.web.sitab.pojo.TipoParticipacao;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Converte um objeto do tipo TipoParticipacao (EE), onde atribui
 * o id como value. Na apresentaçao do value na tela,
 * chama o getDescricao via reflection para mostrar a label.
 * 
 */
@Named
public class ConversorTipoParticipacao extends ConversorEntidade<TipoParticipacao> {

	/**
	 * Set by field injection, so it stays null when the instance is created with new instead of by
	 * the container.
	 */
	@Inject private ManterTipoParticipacaoNegocio manterTipoParticipacaoNegocio;
	public static final String TABELA_TIPO_PARTICIPACAO_TODOS = "TABELA_TIPO_PARTICIPACAO_TODOS";
	
	public String getNome() {
		return TABELA_TIPO_PARTICIPACAO_TODOS;
	}

	/**
	 * Covariant override returning the injected business object.
	 */
	@Override
	public ManterTipoParticipacaoNegocio getNegocios() {
		return manterTipoParticipacaoNegocio;
	}
	
}
