/*
 * Local EJB contract for Projecao: generic JPA operations with an Integer key, a duplicate lookup,
 * and two listing queries.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.sitab.pojo.Projecao;

import java.util.List;

import javax.ejb.Local;

@Local
public interface ProjecaoDAO extends IGenericJpaDAO<Projecao, Integer> {

	public List<Projecao> buscarRepetido(Projecao entidade);

	@Override
	public List<Projecao> buscarTodos();

	public List<Projecao> buscarTodosNaoExtintos();
	
}
