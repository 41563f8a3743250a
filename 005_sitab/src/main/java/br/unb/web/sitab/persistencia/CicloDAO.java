/*
 * Local EJB interface for Ciclo, adding a duplicate lookup to the generic JPA DAO.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.sitab.pojo.Ciclo;

import java.util.List;

import javax.ejb.Local;

@Local
public interface CicloDAO extends IGenericJpaDAO<Ciclo, Integer> {

	public List<Ciclo> buscarRepetido(Ciclo entidade);

}
