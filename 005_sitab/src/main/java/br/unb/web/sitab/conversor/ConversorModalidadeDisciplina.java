package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.sitab.negocio.ManterModalidadeDisciplinaNegocio;
import br.unb.web.sitab.pojo.ModalidadeDisciplina;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Converte um objeto do tipo ModalidadeDisciplina (EE), onde atribui
 * o id como value. Na apresentaçao do value na tela,
 * chama o getDescricao via reflection para mostrar a label.
 * 
 */
@Named
public class ConversorModalidadeDisciplina extends ConversorEntidade<ModalidadeDisciplina> {

	/**
	 * Set by field injection, so it stays null in an instance created with new instead of by the
	 * container.
	 */
	@Inject private ManterModalidadeDisciplinaNegocio manterModalidadeDisciplinaNegocio;
	public static final String TABELA_MODALIDADE_DISCIPLINA_TODOS = "TABELA_MODALIDADE_DISCIPLINA_TODOS";
	
	public String getNome() {
		return TABELA_MODALIDADE_DISCIPLINA_TODOS;
	}

	/**
	 * Narrows the base-class return type to the ModalidadeDisciplina business class, so callers
	 * need no cast.
	 */
	@Override
	public ManterModalidadeDisciplinaNegocio getNegocios() {
		return manterModalidadeDisciplinaNegocio;
	}
}
