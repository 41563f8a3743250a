package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.sitab.negocio.ManterMotivoAnulacaoNegocio;
import br.unb.web.sitab.pojo.MotivoAnulacao;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Converte um objeto do tipo MotivoAnulacao (EE), onde atribui
 * o id como value. Na apresentaçao do value na tela,
 * chama o getDescricao via reflection para mostrar a label.
 * 
 */
@Named
public class ConversorMotivoAnulacao extends ConversorEntidade<MotivoAnulacao> {

	@Inject private ManterMotivoAnulacaoNegocio manterMotivoAnulacaoNegocio;
	public static final String TABELA_MOTIVO_ANULACAO_TODOS = "TABELA_MOTIVO_ANULACAO_TODOS";
	
	public String getNome() {
		return TABELA_MOTIVO_ANULACAO_TODOS;
	}

	/**
	 * Overrides the base-class accessor with the injected business object; it returns null if
	 * injection has not happened.
	 */
	@Override
	public ManterMotivoAnulacaoNegocio getNegocios() {
		return manterMotivoAnulacaoNegocio;
	}
	
}
