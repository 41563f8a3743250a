package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.sitab.negocio.ManterTitulacaoNegocio;
import br.unb.web.sitab.pojo.Titulacao;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Esse conversor deve servir para mapear e transformar em tela os objetos Titulacao (EE).
 * 
 */
@Named
public class ConversorTitulacao extends ConversorEntidade<Titulacao> {

	@Inject private ManterTitulacaoNegocio manterTitulacaoNegocio;
	public static final String TABELA_TITULACAO_TODOS = "TABELA_TITULACAO_TODOS";

	public String getNome() {
		return TABELA_TITULACAO_TODOS;
	}

	/**
	 * Covariant override. It returns the injected field, which is null if the container did not
	 * inject it.
	 */
	@Override
	public ManterTitulacaoNegocio getNegocios() {
		return manterTitulacaoNegocio;
	}

}
