package br.unb.web.siger.vo;

/**
 * Uma coluna de uma visão ou tabela, como a descrevem os metadados JDBC.
 */
public class ColunaVO {

	private String nome;
	
	private String tipo;
	
	private int tamanho;

	public ColunaVO(String nome, String tipo, int tamanho) {
		this.nome = nome;
		this.tipo = tipo;
		this.tamanho = tamanho;
	}

	public String getNome() {
		return nome;
	}

	public String getTipo() {
		return tipo;
	}

	public int getTamanho() {
		return tamanho;
	}
}
