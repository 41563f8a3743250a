/*
 * Stand-in for the maker's framework (br.unb.fast), which no registry serves: only the members that
 * the project calls, written from their callers.
 */
package br.unb.fast.core.camada.negocio;

import java.io.Serializable;

/**
 * A manutenção de CrudNegocioImpl num session bean, sob as transações do contêiner.
 */
public abstract class CrudNegocioEJBImpl<T> extends CrudNegocioImpl<T> implements Serializable {

	private static final long serialVersionUID = 1L;
}
