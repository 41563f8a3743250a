/*
 * Base DAO binding GenericJpaDAO to the PessoalibPessoaPU unit, like GlobalDAOImpl but with an
 * extended persistence context.
 */
package br.unb.web.pessoa.persistencia;

import br.unb.fast.core.camada.persistencia.AbstractPojo;
import br.unb.fast.core.camada.persistencia.orm.GenericJpaDAO;

import java.io.Serializable;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.PersistenceContextType;

public class GlobalDAOEstendidaImpl<T extends AbstractPojo, ID extends Serializable> extends GenericJpaDAO<T, ID> {

	/**
	 * EXTENDED keeps loaded entities managed across transactions instead of detaching them when
	 * each transaction ends.
	 */
	@PersistenceContext(unitName = "PessoalibPessoaPU", type = PersistenceContextType.EXTENDED)
	private EntityManager emPessoa;

	@Override
	protected EntityManager getEntityManager() {
		return emPessoa;
	}

}
