/*
 * Persists TipoSanguineo on the GlobalComExtintoDAOImpl base. Unlike its sibling DAOs it builds
 * its own paginated filter query: it appends the WHERE conditions, then the clause from
 * getFiltrarOrderBy, and hands both to the paged buscarPorJPQL overload.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.sitab.pojo.TipoSanguineo;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class TipoSanguineoDAOImpl extends GlobalComExtintoDAOImpl<TipoSanguineo, Integer> implements TipoSanguineoDAO {

	@Override
	public Paginador<TipoSanguineo> filtrar(TipoSanguineo filtro, Pagina pagina) {

		List<Object> parametros = new ArrayList<Object>();

		String query = " SELECT this FROM TipoSanguineo this WHERE 0=0";
		
		// A blank or whitespace-only denominacao adds no condition, but the LIKE pattern keeps the
		// untrimmed text, so "A " becomes "%A %".
		if(filtro.getDenominacao()!= null && !filtro.getDenominacao().trim().equals("")){
			query += " AND this.denominacao LIKE ?";
			parametros.add("%"+filtro.getDenominacao()+"%");			
		}

		query += getFiltrarOrderBy(filtro, pagina);
		
		return super.buscarPorJPQL(query, pagina, parametros.toArray());
	}
	
	@Override
	protected String getFiltrarOrderBy(TipoSanguineo entidade, Pagina pagina) {
		// With no sort field, or one other than denominacao and extinto, the clause has no
		// explicit direction; calling equals on the literal keeps a null field name from failing.
		String orderBy = " ORDER BY this.denominacao ";
		
		if("denominacao".equals(pagina.getSortFieldName())) {
			orderBy = " order by this.denominacao" + (pagina.isSortAscending() ? " asc " : " desc ");
		}else if("extinto".equals(pagina.getSortFieldName())) {
			orderBy = " order by this.extinto" + (pagina.isSortAscending() ? " asc " : " desc ");
		}
		
		return orderBy;
	}
	
    @Override
    public List<TipoSanguineo> buscarRepetido(TipoSanguineo entidade) {

		List<Object> parametros = new ArrayList<Object>();

		String query = "SELECT this FROM TipoSanguineo this WHERE 0 = 0"; 
		
		// The entity's own codigo is excluded when present, and the trimmed denominacao, which
		// must be non-null, is matched exactly.
		if (entidade.getCodigo() != null) {
			query = query + " AND this.codigo <> ?";
			parametros.add(entidade.getCodigo());
		}
		
		query = query + " AND this.denominacao = ?";
		parametros.add(entidade.getDenominacao().trim());
	    
		return super.buscarPorJPQL(query, parametros.toArray()); 
	}
    

	/**
	 * Sobrescrito para fazer buscas ordenadas por denominação.
	 */
	@Override
	public List<TipoSanguineo> buscarTodos() {
		return buscarPorJPQL("select this from TipoSanguineo this order by this.denominacao");
	}
	
}
