/*
 * Fits Escolaridade into the generic ConversorEntidade base; getNegocios and getNome simply return
 * the injected business object and a constant key.
 */
package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.sitab.negocio.ManterEscolaridadeNegocio;
import br.unb.web.sitab.pojo.Escolaridade;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Classe ConversorEscolaridade
 * 
 */
@Named
public class ConversorEscolaridade extends ConversorEntidade<Escolaridade> {

	@Inject
	private ManterEscolaridadeNegocio manterEscolaridadeNegocio;

	public static final String TABELA_ESCOLARIDADE_TODOS = "TABELA_ESCOLARIDADE_TODOS";

	public String getNome() {
		return TABELA_ESCOLARIDADE_TODOS;
	}

	/**
	 * The return type is the concrete ManterEscolaridadeNegocio, so callers holding this class
	 * need no cast.
	 */
	@Override
	public ManterEscolaridadeNegocio getNegocios() {
		return manterEscolaridadeNegocio;
	}
}
