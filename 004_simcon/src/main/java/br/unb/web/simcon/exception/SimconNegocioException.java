/*
 * Business runtime exception created from a key, marked as an application exception with rollback
 * set to false.
 */
package br.unb.web.simcon.exception;

import br.unb.fast.core.annotation.ApplicationException;
import br.unb.fast.core.exception.FastRuntimeException;

@ApplicationException(rollback=false)
public class SimconNegocioException extends FastRuntimeException {

	private static final long serialVersionUID = 568001628844855928L;

	public SimconNegocioException(String chave) {
		super(chave);
	}

}
