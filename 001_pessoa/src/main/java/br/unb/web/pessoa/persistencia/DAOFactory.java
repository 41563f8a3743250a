/*
 * Request-scoped CDI bean with no members; one instance per request.
 */
package br.unb.web.pessoa.persistencia;

import javax.enterprise.context.RequestScoped;

@RequestScoped
public class DAOFactory {
}
