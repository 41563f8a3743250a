/*
 * Local EJB contract for TipoParticipacao persistence, adding to the generic JPA DAO a lookup of
 * duplicate records for an entity.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.sitab.pojo.TipoParticipacao;

import java.util.List;

import javax.ejb.Local;

@Local
public interface TipoParticipacaoDAO extends IGenericJpaDAO<TipoParticipacao, Integer> {

	public List<TipoParticipacao> buscarRepetido(TipoParticipacao entidade);
}
