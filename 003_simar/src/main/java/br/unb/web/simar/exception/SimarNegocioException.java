/*
 * Business-rule exception that carries a message key and is marked rollback = false;
 * ManterGrupoMaterialNegocioImpl throws it with a ready Portuguese message as the key.
 */
package br.unb.web.simar.exception;

import br.unb.fast.core.annotation.ApplicationException;
import br.unb.fast.core.exception.FastRuntimeException;

@ApplicationException(rollback = false)
public class SimarNegocioException extends FastRuntimeException {

	private static final long serialVersionUID = 568001628844855928L;

	public SimarNegocioException(String chave) {
		super(chave);
	}
}
