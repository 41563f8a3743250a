/*
 * Local EJB contract for TipoSanguineo persistence, extending the generic JPA DAO with a paginated
 * filter, a duplicate lookup for an entity and a buscarTodos ordered by denominacao.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.sitab.pojo.TipoSanguineo;

import java.util.List;

import javax.ejb.Local;

@Local
public interface TipoSanguineoDAO extends IGenericJpaDAO<TipoSanguineo, Integer> {

	public Paginador<TipoSanguineo> filtrar(TipoSanguineo filtro, Pagina pagina);
	
	public List<TipoSanguineo> buscarRepetido(TipoSanguineo entidade);

	/**
	 * Sobrescrito para fazer buscas ordenadas por denominação.
	 */
	@Override
	public List<TipoSanguineo> buscarTodos();
	
}
