/*
 * Connects Ciclo to ConversorEntidade through an injected ManterCicloNegocio and a fixed name key;
 * it holds no state beyond that injected reference.
 */
package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.sitab.negocio.ManterCicloNegocio;
import br.unb.web.sitab.pojo.Ciclo;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Classe ConversorCiclo
 * 
 */
@Named
public class ConversorCiclo extends ConversorEntidade<Ciclo> {

	@Inject
	private ManterCicloNegocio manterCicloNegocio;

	/**
	 * getNome returns this unchanged on every call.
	 */
	public static final String TABELA_CICLO_TODOS = "TABELA_CICLO_TODOS";

	public String getNome() {
		return TABELA_CICLO_TODOS;
	}

	@Override
	public ManterCicloNegocio getNegocios() {
		return manterCicloNegocio;
	}
}
