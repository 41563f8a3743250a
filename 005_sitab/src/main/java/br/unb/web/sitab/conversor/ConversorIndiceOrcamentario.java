/*
 * Links IndiceOrcamentario to ConversorEntidade through the injected
 * ManterIndiceOrcamentarioNegocio and a constant key, and adds getNomeDenominacao, which returns
 * the literal anoMes.
 */
package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.sitab.negocio.ManterIndiceOrcamentarioNegocio;
import br.unb.web.sitab.pojo.IndiceOrcamentario;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Classe ConversorIndiceOrcamentario
 * 
 */
@Named
public class ConversorIndiceOrcamentario extends ConversorEntidade<IndiceOrcamentario> {

	@Inject
	private ManterIndiceOrcamentarioNegocio manterIndiceOrcamentarioNegocio;

	public static final String TABELA_INDICE_ORCAMENTARIO_TODOS = "TABELA_INDICE_ORCAMENTARIO_TODOS";

	public String getNome() {
		return TABELA_INDICE_ORCAMENTARIO_TODOS;
	}

	@Override
	public ManterIndiceOrcamentarioNegocio getNegocios() {
		return manterIndiceOrcamentarioNegocio;
	}

	/**
	 * Returns the same literal on every call; unlike TABELA_INDICE_ORCAMENTARIO_TODOS it has no
	 * public constant, so other code cannot reference it statically.
	 */
	public String getNomeDenominacao() {
		return "anoMes";
	}
}
