/*
 * Persists Titulacao on the GlobalComExtintoDAOImpl base. It supplies filter conditions on
 * denominacao and sigla, a sort clause that defaults to sigla, and a duplicate lookup in which a
 * clash on either field counts.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.web.sitab.pojo.Titulacao;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class TitulacaoDAOImpl extends GlobalComExtintoDAOImpl<Titulacao, Integer> implements TitulacaoDAO {

	@Override
    protected void processarFiltrarWhere(Titulacao current) {

        getGerenciadorParametros().init();

        String denominacao = current.getDenominacao();
        if (denominacao != null && !"".equals(denominacao)) {
        	getGerenciadorParametros().and(" this.denominacao like ? ", "%" + denominacao + "%");
        }
        // Sigla is skipped when it is blank after trimming, while denominacao is skipped only when
        // exactly empty, so a denominacao of spaces still becomes a LIKE condition.
        if (current.getSigla() != null && !current.getSigla().trim().equals("")) {
        	getGerenciadorParametros().and(" this.sigla like ? ", "%" + current.getSigla() + "%");
        }
    }
    
    @Override
    protected String getFiltrarOrderBy(Titulacao current, Pagina pagina) {
    	String orderBy = pagina.isSortAscending() ? "ASC" : "DESC";
    	if(pagina.getSortFieldName() != null && pagina.getSortFieldName().trim().length() != 0) {
    		if("sigla".equals(pagina.getSortFieldName())) {
    			orderBy = " ORDER BY this.sigla "+orderBy;
    		}
    		else if("denominacao".equals(pagina.getSortFieldName())) {
    			orderBy = " ORDER BY this.denominacao "+orderBy;
    		}
    		else {
    			orderBy = " ORDER BY this.extinto "+orderBy;
    		}
    	}
    	else {
    		// With no sort field the order is sigla ascending, whatever direction the page asks
    		// for; unrecognised fields sort by extinto.
    		orderBy = " ORDER BY this.sigla ASC ";
    	}
		return orderBy;    	
    }
	
    /**
     * Verifica se as informações passadas como parâmetro já estão cadastradas no banco de dados
     * @param entidade a ser verificada
     * @return lista dos registros repetidos, vazia se não houver nenhum
     */
    @Override
    public List<Titulacao> buscarRepetido(Titulacao entidade) {

		List<Object> parametros = new ArrayList<Object>();

		String query = "SELECT this FROM Titulacao this WHERE 0 = 0"; 
		
		if (entidade.getCodigo() != null) {
			query = query + " AND this.codigo <> ?";
			parametros.add(entidade.getCodigo());
		}
		
		// The parentheses keep the codigo exclusion applied to both alternatives; without them a
		// saved entity would match its own row through the sigla branch. Editing codigo 5 with
		// sigla "Dr" finds only other rows with that sigla or denominacao.
		query = query + " AND (this.denominacao = ?";
		parametros.add(entidade.getDenominacao().trim());
		
		query = query + " OR this.sigla = ?)";
		parametros.add(entidade.getSigla().trim());
	    
		return super.buscarPorJPQL(query, parametros.toArray()); 
	}
	
}
