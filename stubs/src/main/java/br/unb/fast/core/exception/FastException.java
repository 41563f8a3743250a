/*
 * Stand-in for the maker's framework (br.unb.fast), which no registry serves: only the members that
 * the project calls, written from their callers.
 */
package br.unb.fast.core.exception;

/**
 * Erro verificado: chave de mensagem ou texto, e a causa quando houver.
 */
public class FastException extends Exception {

	private static final long serialVersionUID = 1L;

	public FastException(String chave) {
		super(chave);
	}

	public FastException(Throwable causa) {
		super(causa);
	}

	public FastException(Throwable causa, String chave) {
		super(chave, causa);
	}
}
