/*
 * Couples CriterioSelecao to ConversorEntidade: the base receives the injected
 * ManterCriterioSelecaoNegocio from getNegocios and a fixed name from getNome, with no further
 * logic.
 */
package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.sitab.negocio.ManterCriterioSelecaoNegocio;
import br.unb.web.sitab.pojo.CriterioSelecao;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Classe ConversorCriterioSelecao
 * 
 */
@Named
public class ConversorCriterioSelecao extends ConversorEntidade<CriterioSelecao> {

	@Inject
	private ManterCriterioSelecaoNegocio manterCriterioSelecaoNegocio;

	/**
	 * Static final key whose value repeats its own constant name.
	 */
	public static final String TABELA_CRITERIO_SELECAO_TODOS = "TABELA_CRITERIO_SELECAO_TODOS";

	public String getNome() {
		return TABELA_CRITERIO_SELECAO_TODOS;
	}

	@Override
	public ManterCriterioSelecaoNegocio getNegocios() {
		return manterCriterioSelecaoNegocio;
	}
}
