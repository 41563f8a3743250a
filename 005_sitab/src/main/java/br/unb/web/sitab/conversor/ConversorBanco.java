/*
 * Attaches the Banco entity to ConversorEntidade by exposing the injected ManterBancoNegocio and
 * the key bancosTodos.
 */
package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.sitab.negocio.ManterBancoNegocio;
import br.unb.web.sitab.pojo.Banco;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Conversor de bancos.
 * 
 */
@Named
public class ConversorBanco extends ConversorEntidade<Banco> {

	@Inject
	private ManterBancoNegocio manterBancoNegocio;

	/**
	 * The key is the camel-case value bancosTodos, not the constant's upper-case name.
	 */
	public static final String TABELA_BANCOS_TODOS = "bancosTodos";

	public String getNome() {
		return TABELA_BANCOS_TODOS;
	}

	@Override
	public ManterBancoNegocio getNegocios() {
		return manterBancoNegocio;
	}
}
