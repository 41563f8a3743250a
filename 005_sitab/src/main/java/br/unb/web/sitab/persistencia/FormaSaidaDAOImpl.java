/*
 * Data access for FormaSaida records on GlobalComExtintoDAOImpl. The hooks give paged listings
 * substring filters on denominacao and sigla and a choice of sort attribute. buscarRepetido flags
 * another record that shares the denominacao or the sigla, and verificarSeRegistroJaExiste reports
 * whether one exists.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.web.sitab.pojo.FormaSaida;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class FormaSaidaDAOImpl extends GlobalComExtintoDAOImpl<FormaSaida, Integer> implements FormaSaidaDAO {

    @Override
    protected void processarFiltrarWhere(FormaSaida current) {
        this.getGerenciadorParametros().init();
        String denominacao = current.getDenominacao();
        if (denominacao != null && !"".equals(denominacao)) {
            this.getGerenciadorParametros().and(" this.denominacao like ? ", "%" + denominacao + "%");
        }
        // The emptiness check trims but the LIKE pattern keeps any spaces. "T" becomes "%T%", and
        // together with a denominacao filter both must match.
        if (current.getSigla() != null && !current.getSigla().trim().equals("")) {
            this.getGerenciadorParametros().and(" this.sigla like ? ", "%" + current.getSigla() + "%");
        } 
    }

    @Override
    protected String getFiltrarOrderBy(FormaSaida current, Pagina pagina) {
    	// With no sort field the order is sigla ASC regardless of direction. "sigla",
    	// "denominacao" and "codigoEquivalente" have their own branches, and every other non-blank
    	// name sorts by extinto.
    	String orderBy = pagina.isSortAscending() ?  "ASC" : "DESC" ;
		if (pagina.getSortFieldName() != null
				&& pagina.getSortFieldName().trim().length() != 0) {
			if("sigla".equals(pagina.getSortFieldName())){
				orderBy = " ORDER BY this.sigla " + orderBy;
			} else if ("denominacao".equals(pagina.getSortFieldName())) {
				orderBy = " ORDER BY this.denominacao " + orderBy;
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
    public List<FormaSaida> buscarRepetido(final FormaSaida entidade) {
        final List<Object> parametros = new ArrayList<Object>();
        String query = "SELECT this FROM FormaSaida this WHERE 0 = 0";
        
        if (entidade.getCodigo() != null) {
            query += " AND this.codigo <> ?";
            parametros.add(entidade.getCodigo());
        }
        
        // The OR is grouped so "codigo <> ?" still applies to both comparisons. With codigo 3,
        // parameters are [3, denominacao, sigla] in the order of the placeholders. A match on
        // either trimmed value counts as a duplicate, and both getters must return non-null
        // values.
        query += " AND (this.denominacao = ?";
        parametros.add(entidade.getDenominacao().trim());
        query += " OR this.sigla = ?)";
        parametros.add(entidade.getSigla().trim());
        
        return super.buscarPorJPQL(query, parametros.toArray());
    }
    
    @Override
	public boolean verificarSeRegistroJaExiste(final FormaSaida entidade) {
		return buscarRepetido(entidade).size() > 0;
	}
}
