/*
 * Binds MateriaCFE to ConversorEntidade by returning the injected ManterMateriaCFENegocio and a
 * constant key string.
 */
package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.sitab.negocio.ManterMateriaCFENegocio;
import br.unb.web.sitab.pojo.MateriaCFE;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Classe ConversorMateriaCFE
 * 
 */
@Named
public class ConversorMateriaCFE extends ConversorEntidade<MateriaCFE> {

	@Inject
	private ManterMateriaCFENegocio manterMateriaCFENegocio;

	/**
	 * Public static final, so the key can be referenced without the bean; getNome returns it
	 * unchanged.
	 */
	public static final String TABELA_MATERIA_CFE_TODOS = "TABELA_MATERIA_CFE_TODOS";

	public String getNome() {
		return TABELA_MATERIA_CFE_TODOS;
	}

	@Override
	public ManterMateriaCFENegocio getNegocios() {
		return manterMateriaCFENegocio;
	}
}
