/*
 * Declares the local EJB contract for TipoOrgao persistence. On top of the generic JPA DAO it adds
 * a paginated filter, a duplicate lookup for a given entity, and a buscarTodos overridden to order
 * by denominacao.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.sitab.pojo.TipoOrgao;

import java.util.List;

import javax.ejb.Local;

@Local
public interface TipoOrgaoDAO extends IGenericJpaDAO<TipoOrgao, Integer> {

	public Paginador<TipoOrgao> filtrar(TipoOrgao filtro, Pagina pagina);
	
	public List<TipoOrgao> buscarRepetido(TipoOrgao entidade);
	
	/**
	 * Sobrescrito para fazer buscas ordenadas por denominação.
	 */
	@Override
	public List<TipoOrgao> buscarTodos();
}
