/*
 * Local EJB contract for MotivoTrancamento persistence: the generic JPA DAO plus a duplicate
 * search.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.sitab.pojo.MotivoTrancamento;

import java.util.List;

import javax.ejb.Local;

@Local
public interface MotivoTrancamentoDAO extends IGenericJpaDAO<MotivoTrancamento, Integer> {

	List<MotivoTrancamento> buscarRepetido(MotivoTrancamento entidade);

}
