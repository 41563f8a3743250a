/*
 * Plugs AreaTematica into ConversorEntidade, supplying the injected ManterAreaTematicaNegocio and
 * a constant name key.
 */
package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.sitab.negocio.ManterAreaTematicaNegocio;
import br.unb.web.sitab.pojo.AreaTematica;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Classe ConversorAreaTematica
 * 
 */
@Named
public class ConversorAreaTematica extends ConversorEntidade<AreaTematica> {

	@Inject
	private ManterAreaTematicaNegocio manterAreaTematicaNegocio;

	/**
	 * Public and static, so other code can name the same key that getNome returns without needing
	 * an instance.
	 */
	public static final String TABELA_AREA_TEMATICA_TODOS = "TABELA_AREA_TEMATICA_TODOS";

	public String getNome() {
		return TABELA_AREA_TEMATICA_TODOS;
	}

	@Override
	public ManterAreaTematicaNegocio getNegocios() {
		return manterAreaTematicaNegocio;
	}
}
