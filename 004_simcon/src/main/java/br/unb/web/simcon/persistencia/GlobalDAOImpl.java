/*
 * Base JPA DAO that ties GenericJpaDAO subclasses to the SimconPU persistence unit: the container
 * injects the EntityManager, and getEntityManager hands it to subclasses such as
 * FonteRecursoDAOImpl.
 */
package br.unb.web.simcon.persistencia;

import br.unb.fast.core.camada.persistencia.AbstractPojo;
import br.unb.fast.core.camada.persistencia.orm.GenericJpaDAO;

import java.io.Serializable;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

public class GlobalDAOImpl<T extends AbstractPojo, ID extends Serializable> extends GenericJpaDAO<T, ID> {

	@PersistenceContext(unitName = "SimconPU")
	private EntityManager emSimcon;

	protected EntityManager getEntityManager() {
		return emSimcon;
	}

}
