package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.sitab.negocio.ManterMotivoTrancamentoNegocio;
import br.unb.web.sitab.pojo.MotivoTrancamento;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Converte um objeto do tipo MotivoTrancamento (EE), onde atribui
 * o id como value. Na apresentaçao do value na tela,
 * chama o getDescricao via reflection para mostrar a label.
 * 
 */
@Named
public class ConversorMotivoTrancamento extends ConversorEntidade<MotivoTrancamento> {


	@Inject private ManterMotivoTrancamentoNegocio manterMotivoTrancamentoNegocio;
	/**
	 * The value equals the identifier text. Changing the string changes what getNome returns,
	 * while renaming only the constant does not.
	 */
	public static final String TABELA_MOTIVO_TRANCAMENTO_TODOS = "TABELA_MOTIVO_TRANCAMENTO_TODOS";

	
	public String getNome() {
		return TABELA_MOTIVO_TRANCAMENTO_TODOS;
	}

	@Override
	public ManterMotivoTrancamentoNegocio getNegocios() {
		return manterMotivoTrancamentoNegocio;
	}
	
}
