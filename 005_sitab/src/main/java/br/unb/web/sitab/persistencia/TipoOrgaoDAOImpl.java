package br.unb.web.sitab.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.web.sitab.pojo.TipoOrgao;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class TipoOrgaoDAOImpl extends GlobalComExtintoDAOImpl<TipoOrgao, Integer> implements TipoOrgaoDAO {

	/**
	 * Only denominacao takes part in the filter, matched as a substring.
	 */
	@Override
    protected void processarFiltrarWhere(TipoOrgao current) {

        // Runs before any and() so the conditions go into a freshly initialised manager.
        getGerenciadorParametros().init();

        String denominacao = current.getDenominacao();
        // Only null or exactly empty is skipped; a value of spaces still adds a condition.
        if (denominacao != null && !"".equals(denominacao)) {
        	getGerenciadorParametros().and(" this.denominacao like ? ", "%" + denominacao + "%");
        }
        
    }
	
	/**
	 * Sem campo de ordenação informado, ordena por denominação ascendente.
	 */
    @Override
    protected String getFiltrarOrderBy(TipoOrgao current, Pagina pagina) {
    	// Direction first, then replaced by the full clause. Example: sort field "denominacao"
    	// descending gives " ORDER BY this.denominacao DESC".
    	String orderBy = pagina.isSortAscending() ? "ASC" : "DESC";
    	if(pagina.getSortFieldName() != null && pagina.getSortFieldName().trim().length() != 0) {
    		if("denominacao".equals(pagina.getSortFieldName())) {
    			orderBy = " ORDER BY this.denominacao "+orderBy;
    		}
    		else {
    			// Any other sort field name falls back to ordering by extinto in the requested
    			// direction.
    			orderBy = " ORDER BY this.extinto "+orderBy;
    		}
    	}
    	else {
    		// With no sort field, the direction flag is ignored and the order is always ascending.
    		orderBy = " ORDER BY this.denominacao ASC ";
    	}
		return orderBy;    	
    }
	
    /**
     * Verifica se as informações passadas como parâmetro já estão cadastradas no banco de dados
     * @param entidade a ser verificada
     * @return lista dos registros repetidos, vazia se não houver nenhum
     */
    @Override
    public List<TipoOrgao> buscarRepetido(TipoOrgao entidade) {

		List<Object> parametros = new ArrayList<Object>();

		// "0 = 0" lets every later condition start with AND, whether or not codigo is set.
		String query = "SELECT this FROM TipoOrgao this WHERE 0 = 0"; 
		
		// A saved entity is excluded by its own codigo, so editing it does not match itself; a new
		// one (null codigo) is compared with all rows.
		if (entidade.getCodigo() != null) {
			query = query + " AND this.codigo <> ?";
			parametros.add(entidade.getCodigo());
		}
		
		query = query + " AND this.denominacao = ?";
		// denominacao must not be null, because trim() is called on it.
		parametros.add(entidade.getDenominacao().trim());
	    
		return super.buscarPorJPQL(query, parametros.toArray()); 
	}

	/**
	 * Sobrescrito para fazer buscas ordenadas por denominação.
	 */
	@Override
	public List<TipoOrgao> buscarTodos() {
		return buscarPorJPQL("SELECT this FROM TipoOrgao this ORDER BY this.denominacao");
	}
	
}
