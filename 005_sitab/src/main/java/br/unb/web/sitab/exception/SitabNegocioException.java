/*
 * Business-rule exception carrying a key string. Its EJB @ApplicationException(rollback = true)
 * makes the container roll back the current transaction and deliver it to the caller as thrown
 * rather than wrapped.
 */
package br.unb.web.sitab.exception;

import br.unb.fast.core.exception.FastRuntimeException;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true)
/**
 * Classe que representa a generalizacao de uma exception
 * 
 * 
 */
public class SitabNegocioException extends FastRuntimeException {

    private static final long serialVersionUID = 2715782016752175175L;

    public SitabNegocioException(String chave) {
        super(chave);
    }

    public SitabNegocioException(String chave, String nomes) {
        super(chave, nomes);
    }

}
