/*
 * Local EJB interface for Campus, adding a duplicate lookup plus full and non-extinct listings to
 * the generic JPA DAO.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.sitab.pojo.Campus;

import java.util.List;

import javax.ejb.Local;

@Local
public interface CampusDAO extends IGenericJpaDAO<Campus, Integer> {


	public List<Campus> buscarRepetido(Campus entidade);

	public List<Campus> buscarTodos();

	public List<Campus> buscarTodosNaoExtintos();
}
