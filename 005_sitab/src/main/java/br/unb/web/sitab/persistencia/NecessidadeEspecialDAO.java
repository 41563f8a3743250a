/*
 * Local EJB contract for NecessidadeEspecial persistence: the generic JPA operations plus a
 * duplicate lookup and a full listing sorted by denominacao.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.sitab.pojo.NecessidadeEspecial;

import java.util.List;

import javax.ejb.Local;

@Local
public interface NecessidadeEspecialDAO extends IGenericJpaDAO<NecessidadeEspecial, Integer> {
	List<NecessidadeEspecial> buscarRepetido(NecessidadeEspecial entidade);
	List<NecessidadeEspecial> buscarTodosSort(String sort);
}
