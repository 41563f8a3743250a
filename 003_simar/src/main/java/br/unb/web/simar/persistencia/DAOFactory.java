package br.unb.web.simar.persistencia;

import javax.enterprise.context.RequestScoped;

/*
 * <p>
 * <b>DAO Factory: DAOFactory</b>
 * </p>
 */
@RequestScoped
public class DAOFactory {
}
