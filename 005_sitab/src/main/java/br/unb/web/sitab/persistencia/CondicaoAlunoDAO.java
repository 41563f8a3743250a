/*
 * Local EJB interface for CondicaoAluno, adding a duplicate lookup to the generic JPA DAO
 * contract.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.sitab.pojo.CondicaoAluno;

import java.util.List;

import javax.ejb.Local;

@Local
public interface CondicaoAlunoDAO  extends IGenericJpaDAO<CondicaoAluno, Integer>{

	public List<CondicaoAluno> buscarRepetido(CondicaoAluno entidade);

}
