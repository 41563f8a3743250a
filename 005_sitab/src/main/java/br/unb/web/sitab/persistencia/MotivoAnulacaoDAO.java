/*
 * Local EJB contract for MotivoAnulacao persistence: the generic JPA DAO plus a duplicate search.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.sitab.pojo.MotivoAnulacao;

import java.util.List;

import javax.ejb.Local;

@Local
public interface MotivoAnulacaoDAO extends IGenericJpaDAO<MotivoAnulacao, Integer>{

	List<MotivoAnulacao> buscarRepetido(MotivoAnulacao entidade);

}
