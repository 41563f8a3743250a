/*
 * Maps CondicaoAluno onto ConversorEntidade, handing over the injected business object through
 * getNegocios and a fixed key through getNome.
 */
package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.sitab.negocio.ManterCondicaoAlunoNegocio;
import br.unb.web.sitab.pojo.CondicaoAluno;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Classe ConversorCondicaoAluno
 * 
 */
@Named
public class ConversorCondicaoAluno extends ConversorEntidade<CondicaoAluno> {

	@Inject
	private ManterCondicaoAlunoNegocio manterCondicaoAlunoNegocio;

	/**
	 * Public constant, so other code can refer to the key statically without obtaining this bean.
	 */
	public static final String TABELA_CONDICAO_ALUNO_TODOS = "TABELA_CONDICAO_ALUNO_TODOS";

	public String getNome() {
		return TABELA_CONDICAO_ALUNO_TODOS;
	}

	@Override
	public ManterCondicaoAlunoNegocio getNegocios() {
		return manterCondicaoAlunoNegocio;
	}
}
