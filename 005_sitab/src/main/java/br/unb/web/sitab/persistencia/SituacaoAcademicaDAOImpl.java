/*
 * Data access for SituacaoAcademica as a stateless local bean on GlobalComExtintoDAOImpl.
 * Protected overrides supply the denominacao filter and the ORDER BY for paged searches.
 * buscarRepetido finds other rows with the same denominacao, and verificarSeRegistroJaExiste
 * reduces that to a boolean.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.web.sitab.pojo.SituacaoAcademica;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class SituacaoAcademicaDAOImpl extends GlobalComExtintoDAOImpl<SituacaoAcademica, Integer> implements SituacaoAcademicaDAO {

	@Override
	protected void processarFiltrarWhere(final SituacaoAcademica current) {
		// init() precedes the single optional LIKE condition, and a null or empty denominacao adds
		// none.
		this.getGerenciadorParametros().init();
		String denominacao = current.getDenominacao();

		if ((denominacao != null) && !"".equals(denominacao)) {
			this.getGerenciadorParametros().and(" this.denominacao like ? ", "%" + denominacao + "%");
		}
	}

	@Override
	protected String getFiltrarOrderBy(SituacaoAcademica current, Pagina pagina) {
        String orderBy = pagina.isSortAscending() ? "ASC" : "DESC";
        
        // The fallback is reversed from the other DAOs: only "extinto" sorts by extinto, and any
        // other non-blank name sorts by denominacao in the requested direction. A null or blank
        // name sorts by denominacao ascending.
        if (pagina.getSortFieldName() != null && pagina.getSortFieldName().trim().length() != 0) {
        	if("extinto".equals(pagina.getSortFieldName())){
        		orderBy = " ORDER BY this.extinto " + orderBy;
        	} else{
        		orderBy = " ORDER BY this.denominacao " + orderBy;
        	}
        } else {
        	orderBy = " ORDER BY this.denominacao ASC ";
        }
        
        return orderBy;
	}

	@Override
	public List<SituacaoAcademica> buscarRepetido(final SituacaoAcademica entidade) {
		List<Object> parametros = new ArrayList<Object>();

		// 0 = 0 lets each condition start with AND. When codigo is set, the row being edited is
		// excluded from the result.
		String query = "SELECT this FROM SituacaoAcademica this WHERE 0 = 0";

		// Se estiver alterando, est√° o recebendo uma entidade com o codigo atual
		if (entidade.getCodigo() != null) {
			query += " AND this.codigo <> ?";
			parametros.add(entidade.getCodigo());
		}

		query += " AND this.denominacao = ?";
		// denominacao must be non-null; it is trimmed before the exact comparison.
		parametros.add(entidade.getDenominacao().trim());

		return super.buscarPorJPQL(query, parametros.toArray());
	}
	
	@Override
    public boolean verificarSeRegistroJaExiste(SituacaoAcademica entidade) {
        // True when buscarRepetido returns at least one row.
        return this.buscarRepetido(entidade).size() > 0;
    }
}
