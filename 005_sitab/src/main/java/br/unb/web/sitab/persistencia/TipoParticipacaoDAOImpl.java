/*
 * Persists TipoParticipacao on the GlobalComExtintoDAOImpl base, overriding its filter-condition
 * and sort-clause hooks and adding a duplicate check by denominacao. verificarSeRegistroJaExiste
 * reuses buscarRepetido, so both follow one duplicate rule.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.web.sitab.pojo.TipoParticipacao;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class TipoParticipacaoDAOImpl extends GlobalComExtintoDAOImpl<TipoParticipacao, Integer> implements TipoParticipacaoDAO {

	@Override
    protected void processarFiltrarWhere(TipoParticipacao current) {

        getGerenciadorParametros().init();

        String denominacao = current.getDenominacao();
        if (denominacao != null && !"".equals(denominacao)) {
        	getGerenciadorParametros().and(" this.denominacao like ? ", "%" + denominacao + "%");
        }
        
    }
    
    @Override
    protected String getFiltrarOrderBy(TipoParticipacao current, Pagina pagina) {
    	// The direction is used only when a sort field is given; with a blank field the result is
    	// always ascending by denominacao.
    	String orderBy = pagina.isSortAscending() ? "ASC" : "DESC";
    	if(pagina.getSortFieldName() != null && pagina.getSortFieldName().trim().length() != 0) {
    		if("denominacao".equals(pagina.getSortFieldName())) {
    			orderBy = " ORDER BY this.denominacao "+orderBy;
    		}
    		else {
    			// Any other non-blank field, for example codigo, sorts by extinto.
    			orderBy = " ORDER BY this.extinto "+orderBy;
    		}
    	}
    	else {
    		orderBy = " ORDER BY this.denominacao ASC ";
    	}
		return orderBy;    	
    }
	
    @Override
    public List<TipoParticipacao> buscarRepetido(TipoParticipacao entidade) {

		List<Object> parametros = new ArrayList<Object>();

		String query = "SELECT this FROM TipoParticipacao this WHERE 0 = 0"; 
		
		// With a null codigo no row is excluded; otherwise the entity's own row is left out, so
		// saving it again unchanged does not count as a duplicate.
		if (entidade.getCodigo() != null) {
			query = query + " AND this.codigo <> ?";
			parametros.add(entidade.getCodigo());
		}
		
		query = query + " AND this.denominacao = ?";
		// denominacao must be non-null; it is trimmed and then compared exactly, so " Doador "
		// matches a stored "Doador".
		parametros.add(entidade.getDenominacao().trim());
	    
		return super.buscarPorJPQL(query, parametros.toArray()); 
	}
    
	@Override
	public boolean verificarSeRegistroJaExiste(TipoParticipacao entidade) {
		return buscarRepetido(entidade).size() > 0;
	}
	
}
