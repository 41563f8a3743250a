package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.sitab.negocio.ManterNecessidadeEspecialNegocio;
import br.unb.web.sitab.pojo.NecessidadeEspecial;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Converte um objeto do tipo NecessidadeEspecial (EE), onde atribui
 * o id como value. Na apresentaçao do value na tela,
 * chama o getDescricao via reflection para mostrar a label.
 * 
 */
@Named
public class ConversorNecessidadeEspecial extends ConversorEntidade<NecessidadeEspecial> {

	/**
	 * Injected by the container. getNegocios returns this field as is, so it yields null when the
	 * instance is not container-managed.
	 */
	@Inject private ManterNecessidadeEspecialNegocio manterNecessidadeEspecialNegocio;
	public static final String TABELA_NECESSIDADE_ESPECIAL_TODOS = "TABELA_NECESSIDADE_ESPECIAL_TODOS";
	
	public String getNome() {
		return TABELA_NECESSIDADE_ESPECIAL_TODOS;
	}

	/**
	 * Covariant return type of the base-class accessor.
	 */
	@Override
	public ManterNecessidadeEspecialNegocio getNegocios() {
		return manterNecessidadeEspecialNegocio;
	}
}
