/*
 * Base type for this package's pessoa exceptions; each constructor forwards its chave, its cause,
 * or both to FastException.
 */
package br.unb.web.pessoa.exception;

import br.unb.fast.core.exception.FastException;

import javax.ejb.ApplicationException;

/**
 * The container hands it to callers without wrapping and rolls back the transaction.
 */
@ApplicationException(rollback=true)
public class ComponentePessoaException extends FastException {
	private static final long serialVersionUID = 1L;

	public ComponentePessoaException(String chave) {
		super(chave);
	}
	public ComponentePessoaException(Throwable ex) {
		super(ex);
	}
	public ComponentePessoaException(Throwable ex, String chave) {
		super(ex,chave);
	}
}
