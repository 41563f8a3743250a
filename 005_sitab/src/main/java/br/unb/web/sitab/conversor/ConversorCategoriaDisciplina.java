/*
 * Fits CategoriaDisciplina into the generic ConversorEntidade base; getNegocios supplies the
 * injected business object and getNome the table key, and the class keeps no other state.
 */
package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.sitab.negocio.ManterCategoriaDisciplinaNegocio;
import br.unb.web.sitab.pojo.CategoriaDisciplina;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Classe ConversorCategoriaDisciplina
 * 
 */
@Named
public class ConversorCategoriaDisciplina extends ConversorEntidade<CategoriaDisciplina> {

	@Inject
	private ManterCategoriaDisciplinaNegocio manterCategoriaDisciplinaNegocio;

	/**
	 * The value is the same text as the constant's own name.
	 */
	public static final String TABELA_CATEGORIA_DISCIPLINA_TODOS = "TABELA_CATEGORIA_DISCIPLINA_TODOS";

	public String getNome() {
		return TABELA_CATEGORIA_DISCIPLINA_TODOS;
	}

	@Override
	public ManterCategoriaDisciplinaNegocio getNegocios() {
		return manterCategoriaDisciplinaNegocio;
	}
}
