/*
 * Links the AreaConhecimento entity type to the generic ConversorEntidade base, giving it the
 * injected ManterAreaConhecimentoNegocio through getNegocios and a fixed key string through
 * getNome.
 */
package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.sitab.negocio.ManterAreaConhecimentoNegocio;
import br.unb.web.sitab.pojo.AreaConhecimento;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Classe ConversorAreaConhecimento
 * 
 */
@Named
public class ConversorAreaConhecimento extends ConversorEntidade<AreaConhecimento> {

	/**
	 * Filled by the CDI container; it stays null on an instance built with new.
	 */
	@Inject
	private ManterAreaConhecimentoNegocio manterAreaConhecimentoNegocio;

	public static final String TABELA_AREACONHECIMENTOS_TODOS = "TABELA_AREACONHECIMENTOS_TODOS";

	public String getNome() {
		return TABELA_AREACONHECIMENTOS_TODOS;
	}

	@Override
	public ManterAreaConhecimentoNegocio getNegocios() {
		return manterAreaConhecimentoNegocio;
	}
}
