/*
 * Stand-in for the maker's framework (br.unb.fast), which no registry serves: only the members that
 * the project calls, written from their callers.
 */
package br.unb.fast.core.pagina;

import java.io.Serializable;

/**
 * A página pedida por uma tela: o primeiro registro, quantos registros e a ordenação.
 * Tamanho zero traz todos os registros.
 */
public class Pagina implements Serializable {

	private static final long serialVersionUID = 1L;

	private int primeiroRegistro;

	private int tamanho;

	private String sortFieldName;

	private boolean sortAscending = true;

	public Pagina() {
	}

	public Pagina(int primeiroRegistro, int tamanho, String sortFieldName, boolean sortAscending) {
		this.primeiroRegistro = primeiroRegistro;
		this.tamanho = tamanho;
		this.sortFieldName = sortFieldName;
		this.sortAscending = sortAscending;
	}

	public int getPrimeiroRegistro() {
		return primeiroRegistro;
	}

	public int getTamanho() {
		return tamanho;
	}

	public String getSortFieldName() {
		return sortFieldName;
	}

	public boolean isSortAscending() {
		return sortAscending;
	}
}
