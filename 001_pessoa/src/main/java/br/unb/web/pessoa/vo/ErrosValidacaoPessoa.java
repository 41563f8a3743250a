package br.unb.web.pessoa.vo;

import java.io.Serializable;

/**
 * Um erro da validação de importação: código 1 quando o campo foi corrigido ou limpo, 2 quando o
 * erro é grave e a importação não deve seguir.
 */
public class ErrosValidacaoPessoa implements Serializable {

	private static final long serialVersionUID = 1L;

	private int codigo;

	private String mensagem;

	public ErrosValidacaoPessoa(int codigo, String mensagem) {
		this.codigo = codigo;
		this.mensagem = mensagem;
	}

	public int getCodigo() {
		return codigo;
	}

	public String getMensagem() {
		return mensagem;
	}
}
