/*
 * Ties AreaTecnicaCME to ConversorEntidade: getNegocios hands back the injected business object
 * and getNome returns a fixed key.
 */
package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.sitab.negocio.ManterAreaTecnicaCMENegocio;
import br.unb.web.sitab.pojo.AreaTecnicaCME;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Classe ConversorAreaTecnicaCME
 * 
 */
@Named
public class ConversorAreaTecnicaCME extends ConversorEntidade<AreaTecnicaCME> {

	@Inject
	private ManterAreaTecnicaCMENegocio manterAreaTecnicaCMENegocio;

	/**
	 * The value lacks the TABELA_ prefix that the constant's name has, and getNome returns the
	 * value, not the name.
	 */
	public static final String TABELA_AREA_TECNICA_CME_TODOS = "AREA_TECNICA_CME_TODOS";

	public String getNome() {
		return TABELA_AREA_TECNICA_CME_TODOS;
	}

	@Override
	public ManterAreaTecnicaCMENegocio getNegocios() {
		return manterAreaTecnicaCMENegocio;
	}
}
