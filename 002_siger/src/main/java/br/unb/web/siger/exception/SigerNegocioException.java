/*
 * Runtime exception for business-rule failures, built from a message key handed to
 * FastRuntimeException; its annotation sets rollback to false.
 */
package br.unb.web.siger.exception;

import br.unb.fast.core.annotation.ApplicationException;
import br.unb.fast.core.exception.FastRuntimeException;

@ApplicationException(rollback = false)
public class SigerNegocioException extends FastRuntimeException {

	private static final long serialVersionUID = -7114532008085422530L;

	public SigerNegocioException(String chave) {
		super(chave);
	}
}
