package br.unb.web.pessoa.persistencia;

import br.unb.fast.core.camada.persistencia.AbstractPojo;
import br.unb.fast.core.camada.persistencia.orm.GenericJpaDAO;

import java.io.Serializable;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * O nome do persistence context é definido pela anotation @PersistenceContext,
 * este deve ser único na aplicação. Este irá relacionado a um Entity Manager.
 * O Entity Manager é o responsável por gerenciar os pojos utilizado na
 * persistencia no contexto de uma aplicação web.
 * Os DAOs do sistema devem herdar desta classe e obter o EntityManager
 * pelo método getEntityManager.
 * Um EntityManager nunca deve ser gerenciado manualmente dentro da classe DAO, utilize
 * sempre este método.
 */
public class GlobalDAOImpl<T extends AbstractPojo, ID extends Serializable> extends GenericJpaDAO<T, ID> {

	/**
	 * Transaction-scoped context injected by the container. Subclasses reach the database through
	 * getEntityManager, never through their own EntityManager.
	 */
	@PersistenceContext(unitName = "PessoalibPessoaPU")
	private EntityManager emPessoa;

	@Override
	protected EntityManager getEntityManager() {
		return emPessoa;
	}

}
