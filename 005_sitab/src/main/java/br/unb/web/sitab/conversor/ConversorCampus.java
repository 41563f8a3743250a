/*
 * Attaches Campus to ConversorEntidade, exposing the injected ManterCampusNegocio and the constant
 * key campusTodos.
 */
package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.sitab.negocio.ManterCampusNegocio;
import br.unb.web.sitab.pojo.Campus;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Classe ConversorCampus
 * 
 */
@Named
public class ConversorCampus extends ConversorEntidade<Campus> {

	/**
	 * Set by CDI injection; getNegocios returns whatever is held here, which is null before
	 * injection.
	 */
	@Inject
	private ManterCampusNegocio manterCampusNegocio;

	public static final String TABELA_CAMPUS_TODOS = "campusTodos";

	public String getNome() {
		return TABELA_CAMPUS_TODOS;
	}

	@Override
	public ManterCampusNegocio getNegocios() {
		return manterCampusNegocio;
	}
}
