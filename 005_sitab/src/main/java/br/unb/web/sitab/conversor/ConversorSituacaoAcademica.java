package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.sitab.negocio.ManterSituacaoAcademicaNegocio;
import br.unb.web.sitab.pojo.SituacaoAcademica;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Converte um objeto do tipo SituacaoAcademica (EE), onde atribui
 * o id como value. Na apresentaçao do value na tela,
 * chama o getDescricao via reflection para mostrar a label.
 * 
 */
@Named
public class ConversorSituacaoAcademica extends ConversorEntidade<SituacaoAcademica> {

	/**
	 * Set by field injection, so it is null in an instance that was built with new rather than by
	 * the container.
	 */
	@Inject private ManterSituacaoAcademicaNegocio manterSituacaoAcademicaNegocio;
	public static final String TABELA_SITUACAO_ACADEMICA_TODOS = "TABELA_SITUACAO_ACADEMICA_TODOS";
	
	public String getNome() {
		return TABELA_SITUACAO_ACADEMICA_TODOS;
	}

	/**
	 * Narrows the base-class return type to ManterSituacaoAcademicaNegocio.
	 */
	@Override
	public ManterSituacaoAcademicaNegocio getNegocios() {
		return manterSituacaoAcademicaNegocio;
	}
}
