/*
 * Local EJB contract for Mencao persistence: the generic JPA DAO plus a duplicate search,
 * non-extinct lists sorted two ways, and a single fixed-record lookup.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.sitab.pojo.Mencao;

import java.util.List;

import javax.ejb.Local;

@Local
public interface MencaoDAO extends IGenericJpaDAO<Mencao, Integer> {

	List<Mencao> buscarRepetido(Mencao entidade);

	List<Mencao> buscarTodosNaoExtintos();

	Mencao buscarStatusSemMencao();

	List<Mencao> buscarTodosNaoExtintosOrderByCodigo();

}
