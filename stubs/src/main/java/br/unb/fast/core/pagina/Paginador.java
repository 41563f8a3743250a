/*
 * Stand-in for the maker's framework (br.unb.fast), which no registry serves: only the members that
 * the project calls, written from their callers.
 */
package br.unb.fast.core.pagina;

import java.io.Serializable;
import java.util.List;

/**
 * Os registros de uma página e o total de registros da consulta.
 */
public class Paginador<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	private final long total;

	private final List<T> itens;

	public Paginador(Pagina pagina, long total, List<T> itens) {
		this.total = total;
		this.itens = itens;
	}

	public long getTotal() {
		return total;
	}

	public List<T> getItens() {
		return itens;
	}
}
