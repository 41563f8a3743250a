/*
 * Distinct exception type whose three constructors pass a chave, a cause, or both unchanged to
 * ComponentePessoaException.
 */
package br.unb.web.pessoa.exception;

import javax.ejb.ApplicationException;

/**
 * Thrown from a bean method, it reaches the caller unwrapped and rolls the transaction back.
 */
@ApplicationException(rollback=true)
public class CPFBrasileiroObrigatorioException extends ComponentePessoaException {

	private static final long serialVersionUID = 1L;

	public CPFBrasileiroObrigatorioException(String chave) {
		super(chave);
	}

	public CPFBrasileiroObrigatorioException(Throwable ex) {
		super(ex);
	}

	public CPFBrasileiroObrigatorioException(Throwable ex, String chave) {
		super(ex,chave);
	}
}
