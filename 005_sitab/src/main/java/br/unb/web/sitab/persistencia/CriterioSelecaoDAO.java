/*
 * Local EJB contract for CriterioSelecao persistence: the generic JPA operations plus a search for
 * records sharing a denominacao.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.sitab.pojo.CriterioSelecao;

import java.util.List;

import javax.ejb.Local;

@Local
public interface CriterioSelecaoDAO extends IGenericJpaDAO<CriterioSelecao, Integer> {

	List<CriterioSelecao> buscarRepetido(CriterioSelecao entidade);

}
