/*
 * Binds NivelAcademico entities to screen select lists through the ConversorEntidade base,
 * registering the list as nivelAcademicoTodos, a camel-case value unlike the constant's own name,
 * and handing the injected business object to the base class through the overridden getNegocios.
 */
package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.sitab.negocio.ManterNivelAcademicoNegocio;
import br.unb.web.sitab.pojo.NivelAcademico;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Esse conversor deve servir para mapear e transformar em tela os objetos NivelAcademico (EE).
 * 
 */
@Named
public class ConversorNivelAcademico extends ConversorEntidade<NivelAcademico> {

	@Inject private ManterNivelAcademicoNegocio manterNivelAcademicoNegocio;
	
	public static final String TABELA_NIVELACADEMICO_TODOS = "nivelAcademicoTodos";
	
	public String getNome() {
		return TABELA_NIVELACADEMICO_TODOS;
	}
	
	@Override
	public ManterNivelAcademicoNegocio getNegocios() {
		return manterNivelAcademicoNegocio;
	}

}
