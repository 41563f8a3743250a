/*
 * Declares a request-scoped CDI bean with no members of its own.
 */
package br.unb.web.sitab.persistencia;

import javax.enterprise.context.RequestScoped;

@RequestScoped
public class DAOFactory {

}
