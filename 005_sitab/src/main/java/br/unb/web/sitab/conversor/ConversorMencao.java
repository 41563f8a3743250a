package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.sitab.negocio.ManterMencaoNegocio;
import br.unb.web.sitab.pojo.Mencao;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Converte um objeto do tipo Mencao (EE), onde atribui
 * o id como value. Na apresentação do value na tela,
 * chama o getDescricao via reflection para mostrar a label.
 * 
 */
@Named
public class ConversorMencao extends ConversorEntidade<Mencao> {

	@Inject private ManterMencaoNegocio manterMencaoNegocio;
	/**
	 * The text equals the constant's identifier, so renaming only the Java constant leaves the
	 * name returned by getNome unchanged.
	 */
	public static final String TABELA_MENCAO_TODOS = "TABELA_MENCAO_TODOS";
	
	public String getNome() {
		return TABELA_MENCAO_TODOS;
	}

	@Override
	public ManterMencaoNegocio getNegocios() {
		return manterMencaoNegocio;
	}
}
