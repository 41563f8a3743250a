/*
 * Distinct exception type with three constructors that forward a chave, a cause, or both unchanged
 * to ComponentePessoaException.
 */
package br.unb.web.pessoa.exception;

import javax.ejb.ApplicationException;

/**
 * The EJB container marks the current transaction for rollback when this is thrown.
 */
@ApplicationException(rollback=true)
public class CPFouIdentificacaoEstrangeiroException extends ComponentePessoaException {

	private static final long serialVersionUID = 1L;

	public CPFouIdentificacaoEstrangeiroException(String chave) {
		super(chave);
	}

	public CPFouIdentificacaoEstrangeiroException(Throwable ex) {
		super(ex);
	}

	public CPFouIdentificacaoEstrangeiroException(Throwable ex, String chave) {
		super(ex,chave);
	}
}
