/*
 * Registers CotaIngresso with the generic ConversorEntidade base by returning the injected
 * ManterCotaIngressoNegocio and a constant key string.
 */
package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.sitab.negocio.ManterCotaIngressoNegocio;
import br.unb.web.sitab.pojo.CotaIngresso;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Classe ConversorCotaIngresso
 * 
 */
@Named
public class ConversorCotaIngresso extends ConversorEntidade<CotaIngresso> {

	/**
	 * Injected by the container; this class never assigns it itself.
	 */
	@Inject
	private ManterCotaIngressoNegocio manterCotaIngressoNegocio;

	public static final String TABELA_COTA_INGRESSO_TODOS = "TABELA_COTA_INGRESSO_TODOS";

	/**
	 * The result is constant and the same for every instance.
	 */
	public String getNome() {
		return TABELA_COTA_INGRESSO_TODOS;
	}

	@Override
	public ManterCotaIngressoNegocio getNegocios() {
		return manterCotaIngressoNegocio;
	}
}
