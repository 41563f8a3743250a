/*
 * Data access for EstadoCivil records on GlobalComExtintoDAOImpl. Paged listings get a denominacao
 * substring filter and an ordering from the two hooks. buscarRepetido finds other records with the
 * same trimmed name, and buscarTodosSort returns every record ordered by denominacao in the
 * requested direction.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.web.sitab.pojo.EstadoCivil;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class EstadoCivilDAOImpl extends GlobalComExtintoDAOImpl<EstadoCivil, Integer> implements EstadoCivilDAO{
	@Override
	protected void processarFiltrarWhere(EstadoCivil current) {
		this.getGerenciadorParametros().init();
		String denominacao = current.getDenominacao();
		if (denominacao != null && !"".equals(denominacao)) {
			this.getGerenciadorParametros().and(" this.denominacao like ? ", "%" + denominacao + "%");
		}
	}
	
	@Override
	protected String getFiltrarOrderBy(EstadoCivil entidade, Pagina pagina){
		// Only "denominacao" has its own branch, and any other non-blank field sorts by extinto. A
		// blank field yields denominacao ASC and ignores the requested direction.
		String orderBy = pagina.isSortAscending() ?  "ASC" : "DESC" ;
		if (pagina.getSortFieldName() != null
				&& pagina.getSortFieldName().trim().length() != 0) {
			if ("denominacao".equals(pagina.getSortFieldName())) {
				orderBy = " ORDER BY this.denominacao " + orderBy;
			} else{
				orderBy = " ORDER BY this.extinto " + orderBy; 
			}
		} else {
			orderBy = " ORDER BY this.denominacao ASC ";
		}
		return orderBy;
	}
	
	@Override
	public List<EstadoCivil> buscarRepetido(final EstadoCivil entidade) {
		final List<Object> parametros = new ArrayList<Object>();
		// When codigo is set, the record itself is excluded, so saving an edit without renaming is
		// not reported as a duplicate.
		String query = "SELECT this FROM EstadoCivil this WHERE 0 = 0";
		
		if (entidade.getCodigo() != null) {
			query += " AND this.codigo <> ?";
			parametros.add(entidade.getCodigo());
		}
		
		query += " AND this.denominacao = ?";
		parametros.add(entidade.getDenominacao().trim());
		
		return super.buscarPorJPQL(query, parametros.toArray());
	}
	
	@Override
    public List<EstadoCivil> buscarTodosSort(String sort) {
        // Sorts only by denominacao. "desc" in any letter case gives descending order and anything
        // else ascending; a null sort throws NullPointerException.
        String query = "SELECT this FROM EstadoCivil this ORDER BY this.denominacao ";
        if (sort.equalsIgnoreCase("desc"))
            query += " DESC";
        else
            query += " ASC";
        return super.buscarPorJPQL(query);
    }
	
	
}
