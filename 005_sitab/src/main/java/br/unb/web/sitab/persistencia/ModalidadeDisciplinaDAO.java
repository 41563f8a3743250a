/*
 * Local EJB contract for ModalidadeDisciplina persistence, extending the generic JPA DAO with a
 * duplicate search.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.sitab.pojo.ModalidadeDisciplina;

import java.util.List;

import javax.ejb.Local;

@Local
public interface ModalidadeDisciplinaDAO extends IGenericJpaDAO<ModalidadeDisciplina, Integer> {

	List<ModalidadeDisciplina> buscarRepetido(ModalidadeDisciplina entidade);
}
