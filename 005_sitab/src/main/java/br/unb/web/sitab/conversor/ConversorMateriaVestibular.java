/*
 * Ties MateriaVestibular to the ConversorEntidade base, supplying the injected
 * ManterMateriaVestibularNegocio through getNegocios and a constant key through getNome; the class
 * has no other logic.
 */
package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.sitab.negocio.ManterMateriaVestibularNegocio;
import br.unb.web.sitab.pojo.MateriaVestibular;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Classe ConversorMateriaVestibular
 * 
 */
@Named
public class ConversorMateriaVestibular extends ConversorEntidade<MateriaVestibular> {

	@Inject
	private ManterMateriaVestibularNegocio manterMateriaVestibularNegocio;

	public static final String TABELA_MATERIA_VESTIBULAR_TODOS = "TABELA_MATERIA_VESTIBULAR_TODOS";

	public String getNome() {
		return TABELA_MATERIA_VESTIBULAR_TODOS;
	}

	/**
	 * Declared with the concrete business type, so direct callers get
	 * ManterMateriaVestibularNegocio without a cast.
	 */
	@Override
	public ManterMateriaVestibularNegocio getNegocios() {
		return manterMateriaVestibularNegocio;
	}
}
