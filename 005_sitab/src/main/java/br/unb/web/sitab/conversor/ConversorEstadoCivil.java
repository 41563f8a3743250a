/*
 * Connects EstadoCivil to ConversorEntidade, supplying the injected ManterEstadoCivilNegocio and a
 * fixed key, and keeps no state beyond the injected field.
 */
package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.sitab.negocio.ManterEstadoCivilNegocio;
import br.unb.web.sitab.pojo.EstadoCivil;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Classe ConversorEstadoCivil
 * 
 */
@Named
public class ConversorEstadoCivil extends ConversorEntidade<EstadoCivil> {

	@Inject
	private ManterEstadoCivilNegocio manterEstadoCivilNegocio;

	/**
	 * The value equals the constant's name, and getNome returns it on every call.
	 */
	public static final String TABELA_ESTADO_CIVIL_TODOS = "TABELA_ESTADO_CIVIL_TODOS";

	public String getNome() {
		return TABELA_ESTADO_CIVIL_TODOS;
	}

	@Override
	public ManterEstadoCivilNegocio getNegocios() {
		return manterEstadoCivilNegocio;
	}
}
