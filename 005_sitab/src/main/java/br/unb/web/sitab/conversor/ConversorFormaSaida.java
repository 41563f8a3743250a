/*
 * Attaches FormaSaida to the ConversorEntidade base; its two accessors just return the injected
 * business object and a constant key string.
 */
package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.sitab.negocio.ManterFormaSaidaNegocio;
import br.unb.web.sitab.pojo.FormaSaida;

import javax.inject.Inject;
import javax.inject.Named;

@Named
public class ConversorFormaSaida extends ConversorEntidade<FormaSaida> {

	/**
	 * Null until CDI injects it.
	 */
	@Inject
	private ManterFormaSaidaNegocio manterFormaSaidaNegocio;

	/**
	 * Static key whose value matches its own name.
	 */
	public static final String TABELA_FORMA_SAIDA_TODOS = "TABELA_FORMA_SAIDA_TODOS";

	public String getNome() {
		return TABELA_FORMA_SAIDA_TODOS;
	}

	@Override
	public ManterFormaSaidaNegocio getNegocios() {
		return manterFormaSaidaNegocio;
	}
}
