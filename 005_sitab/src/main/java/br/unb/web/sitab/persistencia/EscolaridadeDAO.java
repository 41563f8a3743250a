/*
 * Local EJB contract for Escolaridade persistence: duplicate search, listing of non-extinct
 * records, and listing sorted by a chosen column and direction.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.sitab.pojo.Escolaridade;

import java.util.List;

import javax.ejb.Local;

@Local
public interface EscolaridadeDAO extends IGenericJpaDAO<Escolaridade, Integer> {
	List<Escolaridade> buscarRepetido(Escolaridade entidade);
	List<Escolaridade> buscarTodosNaoExtintos();
	List<Escolaridade> buscarTodosSort(String sort, String coluna);
}
