/*
 * Stand-in for the maker's framework (br.unb.fast), which no registry serves: only the members that
 * the project calls, written from their callers.
 */
package br.unb.fast.core.camada.persistencia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acumula o trecho WHERE de uma consulta e os valores dos seus "?", na ordem em que aparecem.
 */
public class GerenciadorParametros implements Serializable {

	private static final long serialVersionUID = 1L;

	private final StringBuilder clausula = new StringBuilder();

	private final List<Object> valores = new ArrayList<Object>();

	public void init() {
		clausula.setLength(0);
		valores.clear();
	}

	public void and(String condicao, Object valor) {
		conectar("AND", condicao);
		valores.add(valor);
	}

	public void or(String condicao, Object valor) {
		conectar("OR", condicao);
		valores.add(valor);
	}

	/**
	 * Texto sem conector e sem valor.
	 */
	public void append(String texto) {
		clausula.append(' ').append(texto.trim());
	}

	public void abreParenteses() {
		conectar("AND", "(");
	}

	public void fechaParenteses() {
		clausula.append(" )");
	}

	/**
	 * O conector fica de fora no início do trecho e logo após um parêntese aberto.
	 */
	private void conectar(String conector, String condicao) {
		String atual = clausula.toString().trim();
		if (!atual.isEmpty() && !atual.endsWith("(")) {
			clausula.append(' ').append(conector);
		}
		clausula.append(' ').append(condicao.trim());
	}

	public String getClausula() {
		return clausula.toString().trim();
	}

	public List<Object> getValores() {
		return valores;
	}
}
