/*
 * Data access for RegiaoBrasil as a stateless local bean on GlobalComExtintoDAOImpl. Protected
 * overrides build substring filters on denominacao and sigla, and the ORDER BY for paged searches.
 * buscarRepetido finds other rows sharing either field, and verificarSeRegistroJaExiste reduces
 * that list to a boolean.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.web.sitab.pojo.RegiaoBrasil;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class RegiaoBrasilDAOImpl extends GlobalComExtintoDAOImpl<RegiaoBrasil, Integer> implements RegiaoBrasilDAO {

	@Override
	protected void processarFiltrarWhere(final RegiaoBrasil current) {
		// After init(), each non-empty field adds a LIKE condition joined by AND; sigla "N" binds
		// "%N%".
		this.getGerenciadorParametros().init();
		String denominacao = current.getDenominacao();

		if ((denominacao != null) && !"".equals(denominacao)) {
			this.getGerenciadorParametros().and(" this.denominacao like ? ", "%" + denominacao + "%");
		}
		
		if ((current.getSigla() != null) && !current.getSigla().trim().equals("")) {
			this.getGerenciadorParametros().and(" this.sigla like ? ", "%" + current.getSigla() + "%");
		}

	}

	@Override
	protected String getFiltrarOrderBy(RegiaoBrasil current, Pagina pagina) {
        String orderBy = pagina.isSortAscending() ? "ASC" : "DESC";
        
        // sigla and denominacao are recognised, and any other non-blank name sorts by extinto. A
        // null or blank name sorts by sigla ascending.
        if (pagina.getSortFieldName() != null && pagina.getSortFieldName().trim().length() != 0) {
        	if("sigla".equals(pagina.getSortFieldName())){
        		orderBy = " ORDER BY this.sigla " + orderBy;
        	} else if("denominacao".equals(pagina.getSortFieldName())){
        		orderBy = " ORDER BY this.denominacao " + orderBy;
        	} else{
        		orderBy = " ORDER BY this.extinto " + orderBy;
        	}
        } else {
        	orderBy = " ORDER BY this.sigla ASC ";
        }
        
        return orderBy;
	}

	@Override
	public List<RegiaoBrasil> buscarRepetido(final RegiaoBrasil entidade) {
		List<Object> parametros = new ArrayList<Object>();

		String query = "SELECT this FROM RegiaoBrasil this WHERE 0 = 0";

		// Se estiver alterando, est√° o recebendo uma entidade com o codigo atual
		if (entidade.getCodigo() != null) {
			query += " AND this.codigo <> ?";
			parametros.add(entidade.getCodigo());
		}

		// denominacao and sigla must both be non-null and are trimmed. The bracketed OR marks a
		// row as repeated if either matches, and the codigo exclusion still applies to both. For
		// example, codigo 3, denominacao "Norte" and sigla "N" bind 3, "Norte", "N".
		query += " AND (this.denominacao = ?";
		parametros.add(entidade.getDenominacao().trim());
		
		query += " OR this.sigla = ?)";
		parametros.add(entidade.getSigla().trim());

		return super.buscarPorJPQL(query, parametros.toArray());
	}

	@Override
    public boolean verificarSeRegistroJaExiste(RegiaoBrasil entidade) {
        // True when buscarRepetido returns at least one row.
        return this.buscarRepetido(entidade).size() > 0;
    }
}
