/*
 * Request-scoped CDI bean with no fields or methods of its own.
 */
package br.unb.web.simcon.persistencia;

import javax.enterprise.context.RequestScoped;

@RequestScoped
public class DAOFactory {


}
