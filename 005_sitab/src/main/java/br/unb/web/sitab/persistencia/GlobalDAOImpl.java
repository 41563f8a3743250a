/*
 * Base DAO that binds the generic JPA DAO to the SitabApoioPU persistence unit and supplies a
 * default combo ordering derived from the filter's declared fields.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.AbstractPojo;
import br.unb.fast.core.camada.persistencia.orm.GenericJpaDAO;

import java.io.Serializable;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

public class GlobalDAOImpl<T extends AbstractPojo, ID extends Serializable>
        extends GenericJpaDAO<T, ID> {

    /**
     * Container-injected EntityManager for SitabApoioPU, exposed through getEntityManager.
     */
    @PersistenceContext(unitName = "SitabApoioPU")
    private EntityManager emApoio;

    protected EntityManager getEntityManager() {
        return emApoio;
    }

    /**
     * Example: a filter class declaring both sigla and denominacao yields ORDER BY this.sigla,
     * this.denominacao. One declaring only denominacao fails the first two lookups and yields
     * ORDER BY this.denominacao.
     */
    protected String getComboOrderBy(T filtro, String tipoCombo) {

        try {
            if (filtro.getClass().getDeclaredField("sigla") != null
                    && filtro.getClass().getDeclaredField("denominacao") != null) {
                return "ORDER BY this.sigla, this.denominacao";
            }
        } catch (Exception e) {

        }

        try {
            if (filtro.getClass().getDeclaredField("sigla") != null) {
                return "ORDER BY this.sigla";
            }
        } catch (Exception e) {

        }

        try {
            if (filtro.getClass().getDeclaredField("denominacao") != null) {
                return "ORDER BY this.denominacao";
            }
        } catch (Exception e) {

        }

        return "";

    }

}
