/*
 * Stand-in for the maker's framework (br.unb.fast), which no registry serves: only the members that
 * the project calls, written from their callers.
 */
package br.unb.fast.core.exception;

/**
 * Erro de negócio: chave de mensagem (ou o próprio texto) e, opcionalmente, os nomes que ela cita.
 * Como exceção de aplicação herdada, chega ao chamador de um EJB sem embrulho e sem desfazer a
 * transação; as subclasses que declaram a sua própria anotação decidem por si.
 */
@javax.ejb.ApplicationException(rollback = false, inherited = true)
public class FastRuntimeException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private final String chave;

	private final String nomes;

	public FastRuntimeException(String chave) {
		this(chave, null);
	}

	public FastRuntimeException(String chave, String nomes) {
		super(nomes == null ? chave : chave + " " + nomes);
		this.chave = chave;
		this.nomes = nomes;
	}

	public String getChave() {
		return chave;
	}

	public String getNomes() {
		return nomes;
	}
}
