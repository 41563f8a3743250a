/*
 * Data access for FormaIngresso records, extending GlobalComExtintoDAOImpl. Paged listings can
 * filter by denominacao and sigla substrings and sort by several attributes. A record counts as
 * repeated when another one shares either its denominacao or its sigla, which
 * verificarSeRegistroJaExiste turns into a boolean.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.web.sitab.pojo.FormaIngresso;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class FormaIngressoDAOImpl extends GlobalComExtintoDAOImpl<FormaIngresso, Integer> implements FormaIngressoDAO {

    @Override
    protected void processarFiltrarWhere(FormaIngresso current) {
        this.getGerenciadorParametros().init();
        String denominacao = current.getDenominacao();
        if (denominacao != null && !"".equals(denominacao)) {
            this.getGerenciadorParametros().and(" this.denominacao like ? ", "%" + denominacao + "%");
        }
        // This test trims sigla but the pattern uses the raw value. When both filters are given
        // they are ANDed, so a row must contain both substrings.
        if (current.getSigla() != null && !current.getSigla().trim().equals("")) {
            this.getGerenciadorParametros().and(" this.sigla like ? ", "%" + current.getSigla() + "%");
        } 
    }

    @Override
    protected String getFiltrarOrderBy(FormaIngresso current, Pagina pagina) {
    	// The default order is sigla ASC. "denominacaoIngles" and "codigoEquivalente" sort by
    	// their own attributes, and unknown non-blank names sort by extinto.
    	String orderBy = pagina.isSortAscending() ?  "ASC" : "DESC" ;
		if (pagina.getSortFieldName() != null
				&& pagina.getSortFieldName().trim().length() != 0) {
			if("sigla".equals(pagina.getSortFieldName())){
				orderBy = " ORDER BY this.sigla " + orderBy;
			} else if ("denominacao".equals(pagina.getSortFieldName())) {
				orderBy = " ORDER BY this.denominacao " + orderBy;
			} else if ("denominacaoIngles".equals(pagina.getSortFieldName())) {
				orderBy = " ORDER BY this.denominacaoIngles " + orderBy;
			} else if ("codigoEquivalente".equals(pagina.getSortFieldName())) {
                orderBy = " ORDER BY this.codigoEquivalente " + orderBy; 
            } else{
				orderBy = " ORDER BY this.extinto " + orderBy; 
			}
		} else {
			orderBy = " ORDER BY this.sigla ASC ";
		}
		return orderBy;
	}

    @Override
    public List<FormaIngresso> buscarRepetido(final FormaIngresso entidade) {
        final List<Object> parametros = new ArrayList<Object>();
        String query = "SELECT this FROM FormaIngresso this WHERE 0 = 0";
        
        if (entidade.getCodigo() != null) {
            query += " AND this.codigo <> ?";
            parametros.add(entidade.getCodigo());
        }
        
        // The parentheses keep the OR inside, so the codigo exclusion applies to both
        // alternatives. Example: an existing record with sigla "VE" clashes with a new one whose
        // sigla is "VE", whatever its denominacao. Both fields must be non-null because trim is
        // called on them.
        query += " AND (this.denominacao = ?";
        parametros.add(entidade.getDenominacao().trim());
        query += " OR this.sigla = ?)";
        parametros.add(entidade.getSigla().trim());
        
        return super.buscarPorJPQL(query, parametros.toArray());
    }
    
    @Override
	public boolean verificarSeRegistroJaExiste(final FormaIngresso entidade) {
		return buscarRepetido(entidade).size() > 0;
	}
}
