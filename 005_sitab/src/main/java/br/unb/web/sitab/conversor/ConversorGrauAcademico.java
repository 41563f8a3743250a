/*
 * Binds GrauAcademico to ConversorEntidade with an injected business object and a constant key,
 * and adds getNomeDenominacao, which returns a fixed string.
 */
package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.sitab.negocio.ManterGrauAcademicoNegocio;
import br.unb.web.sitab.pojo.GrauAcademico;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Classe ConversorGrauAcademico
 * 
 */
@Named
public class ConversorGrauAcademico extends ConversorEntidade<GrauAcademico> {

	@Inject
	private ManterGrauAcademicoNegocio manterGrauAcademicoNegocio;

	public static final String TABELA_GRAU_ACADEMICO_TODOS = "TABELA_GRAU_ACADEMICO_TODOS";

	public String getNome() {
		return TABELA_GRAU_ACADEMICO_TODOS;
	}

	@Override
	public ManterGrauAcademicoNegocio getNegocios() {
		return manterGrauAcademicoNegocio;
	}

	/**
	 * Returns a literal rather than a named constant, so the value denominacaoMasculina can only
	 * be changed here.
	 */
	public String getNomeDenominacao() {
		return "denominacaoMasculina";
	}
}
