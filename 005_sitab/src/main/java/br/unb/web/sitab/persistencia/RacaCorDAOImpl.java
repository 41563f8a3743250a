/*
 * Data access for RacaCor as a stateless local bean on GlobalComExtintoDAOImpl. Protected
 * overrides supply the denominacao filter and the ORDER BY for paged searches. buscarRepetido
 * finds other rows with the same denominacao, and buscarTodosSort lists every row by denominacao
 * in a chosen direction.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.web.sitab.pojo.RacaCor;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class RacaCorDAOImpl extends GlobalComExtintoDAOImpl<RacaCor, Integer> implements RacaCorDAO {

	@Override
	protected void processarFiltrarWhere(final RacaCor current) {
		// init() precedes the single optional condition; a denominacao of "Parda" binds "%Parda%",
		// and a null or empty value adds none.
		this.getGerenciadorParametros().init();
		String denominacao = current.getDenominacao();

		if ((denominacao != null) && !"".equals(denominacao)) {
			this.getGerenciadorParametros().and(" this.denominacao like ? ", "%" + denominacao + "%");
		}

	}

	@Override
	protected String getFiltrarOrderBy(RacaCor current, Pagina pagina) {
        String orderBy = pagina.isSortAscending() ? "ASC" : "DESC";
        
        // Only denominacao is recognised. Any other non-blank name sorts by extinto, and a null or
        // blank name gives denominacao ascending.
        if (pagina.getSortFieldName() != null && pagina.getSortFieldName().trim().length() != 0) {
        	if("denominacao".equals(pagina.getSortFieldName())){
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
	public List<RacaCor> buscarRepetido(final RacaCor entidade) {

		List<Object> parametros = new ArrayList<Object>();

		// 0 = 0 lets each condition start with AND, and parameters are bound in the order they are
		// added. denominacao must be non-null and is trimmed before the exact match.
		String query = "SELECT this FROM RacaCor this WHERE 0 = 0";

		// Se estiver alterando, est√° o recebendo uma entidade com o codigo atual
		if (entidade.getCodigo() != null) {
			query += " AND this.codigo <> ?";
			parametros.add(entidade.getCodigo());
		}

		query += " AND this.denominacao = ?";
		parametros.add(entidade.getDenominacao().trim());

		return super.buscarPorJPQL(query, parametros.toArray());
	}

	@Override
	public List<RacaCor> buscarTodosSort(String sort) {
		String query = "SELECT this FROM RacaCor this ORDER BY this.denominacao ";

		// sort must be non-null. "desc" in any letter case gives DESC, and any other value gives
		// ASC.
		if (sort.equalsIgnoreCase("desc")) {
			query += " DESC";
		} else {
			query += " ASC";
		}

		return super.buscarPorJPQL(query);
	}
	
}
