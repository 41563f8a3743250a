/*
 * Binds ElementoDespesa to ConversorEntidade by returning an injected ManterElementoDespesaNegocio
 * and a constant name key.
 */
package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.sitab.negocio.ManterElementoDespesaNegocio;
import br.unb.web.sitab.pojo.ElementoDespesa;

import javax.inject.Inject;
import javax.inject.Named;

@Named
public class ConversorElementoDespesa extends ConversorEntidade<ElementoDespesa> {

	/**
	 * Field injection; the reference stays null until the CDI container has built and injected the
	 * bean.
	 */
	@Inject
	private ManterElementoDespesaNegocio manterElementoDespesaNegocio;

	public static final String TABELA_ELEMENTO_DESPESA_TODOS = "TABELA_ELEMENTO_DESPESA_TODOS";

	public String getNome() {
		return TABELA_ELEMENTO_DESPESA_TODOS;
	}

	@Override
	public ManterElementoDespesaNegocio getNegocios() {
		return manterElementoDespesaNegocio;
	}
}
