/*
 * Attaches Local to ConversorEntidade with an injected ManterLocalNegocio and a constant key, and
 * adds getNomeCodigo, which returns a fixed string.
 */
package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.sitab.negocio.ManterLocalNegocio;
import br.unb.web.sitab.pojo.Local;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Classe ConversorLocal
 * 
 */
@Named
public class ConversorLocal extends ConversorEntidade<Local> {

	@Inject
	private ManterLocalNegocio manterLocalNegocio;

	public static final String TABELA_LOCAL_TODOS = "TABELA_LOCAL_TODOS";

	public String getNome() {
		return TABELA_LOCAL_TODOS;
	}

	@Override
	public ManterLocalNegocio getNegocios() {
		return manterLocalNegocio;
	}

	/**
	 * Returns the literal codigoLocal on every call; no constant exists for it.
	 */
	public String getNomeCodigo() {
		return "codigoLocal";
	}
}
