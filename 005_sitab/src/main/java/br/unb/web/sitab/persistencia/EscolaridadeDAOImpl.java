/*
 * Data access for Escolaridade records, extending GlobalComExtintoDAOImpl. It supplies the filter
 * and order hooks for paged listings and a duplicate-name search. It also has two unpaged listings
 * built straight from JPQL strings: one of non-extinct records and one whose column and direction
 * come from the caller.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.web.sitab.pojo.Escolaridade;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class EscolaridadeDAOImpl extends GlobalComExtintoDAOImpl<Escolaridade, Integer> implements EscolaridadeDAO {
	@Override
	protected void processarFiltrarWhere(Escolaridade current) {
		this.getGerenciadorParametros().init();
		String denominacao = current.getDenominacao();
		if (denominacao != null && !"".equals(denominacao)) {
			this.getGerenciadorParametros().and(" this.denominacao like ? ", "%" + denominacao + "%");
		}
	}
	
	@Override
	protected String getFiltrarOrderBy(Escolaridade current, Pagina pagina) {
		// Only "denominacao" maps to its own column. Any other non-blank field name sorts by
		// extinto, and a blank one gives denominacao ASC.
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
	public List<Escolaridade> buscarRepetido(final Escolaridade entidade) {
		final List<Object> parametros = new ArrayList<Object>();
		String query = "SELECT this FROM Escolaridade this WHERE 0 = 0";
		
		if (entidade.getCodigo() != null) {
			query += " AND this.codigo <> ?";
			parametros.add(entidade.getCodigo());
		}
		
		query += " AND this.denominacao = ?";
		parametros.add(entidade.getDenominacao().trim());
		
		return super.buscarPorJPQL(query, parametros.toArray());
	}
	
	@Override
	public List<Escolaridade> buscarTodosNaoExtintos(){
        // Returns the records with extinto false in ascending denominacao order, using a query
        // built here rather than through the filter hooks.
        String query = "SELECT this FROM Escolaridade this WHERE this.extinto = false ";
        query += " ORDER BY this.denominacao ASC ";
        return super.buscarPorJPQL(query);		
    }
	
	@Override
    public List<Escolaridade> buscarTodosSort(String sort, String coluna) {
        // only a plain attribute name may be concatenated into the query
        if (coluna == null || !coluna.matches("[A-Za-z_][A-Za-z0-9_]*"))
            coluna = "denominacao";
        // A coluna that fails the pattern, such as "nome desc", is replaced by denominacao. sort
        // must not be null. "desc" in any letter case gives DESC, and any other value, such as
        // "x", yields ASC.
        String query = "SELECT this FROM Escolaridade this ORDER BY this." + coluna;
        if (sort.equalsIgnoreCase("desc"))
            query += " DESC";
        else
            query += " ASC";
        return buscarPorJPQL(query);
    }
	
}
