/*
 * Binds FormaIngresso to ConversorEntidade with an injected ManterFormaIngressoNegocio and a
 * constant key returned by getNome.
 */
package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.sitab.negocio.ManterFormaIngressoNegocio;
import br.unb.web.sitab.pojo.FormaIngresso;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Declared as a named CDI bean, so the container creates it and performs the field injection
 * below.
 */
@Named
public class ConversorFormaIngresso extends ConversorEntidade<FormaIngresso> {

	@Inject
	private ManterFormaIngressoNegocio manterFormaIngressoNegocio;

	public static final String TABELA_FORMA_INGRESSO_TODOS = "TABELA_FORMA_INGRESSO_TODOS";

	public String getNome() {
		return TABELA_FORMA_INGRESSO_TODOS;
	}

	@Override
	public ManterFormaIngressoNegocio getNegocios() {
		return manterFormaIngressoNegocio;
	}

}
