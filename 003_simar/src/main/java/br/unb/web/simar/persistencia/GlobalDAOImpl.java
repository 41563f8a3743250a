/*
 * Base for the Simar DAOs, giving each subclass the entity manager injected for persistence unit
 * SimarPU.
 */
package br.unb.web.simar.persistencia;

import br.unb.fast.core.camada.persistencia.AbstractPojo;
import br.unb.fast.core.camada.persistencia.orm.GenericJpaDAO;

import java.io.Serializable;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

public class GlobalDAOImpl<T extends AbstractPojo, ID extends Serializable> extends GenericJpaDAO<T, ID> {

	@PersistenceContext(unitName = "SimarPU")
	private EntityManager emSimar;

	/**
	 * Subclasses build their JPQL and native queries on this manager.
	 */
	protected EntityManager getEntityManager() {
		return this.emSimar;
	}

}
