/*
 * Local EJB interface for CategoriaDisciplina, adding a duplicate lookup to the generic JPA DAO.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.sitab.pojo.CategoriaDisciplina;

import java.util.List;

import javax.ejb.Local;

@Local
public interface CategoriaDisciplinaDAO extends IGenericJpaDAO<CategoriaDisciplina, Integer> {

	List<CategoriaDisciplina> buscarRepetido(CategoriaDisciplina entidade);

}
