/*
 * Data access for TipoLocal as a stateless local bean on GlobalComExtintoDAOImpl. Protected
 * overrides supply the denominacao filter and the ORDER BY for paged searches. buscarRepetido
 * finds other rows with the same denominacao, and verificarSeRegistroJaExiste reduces that to a
 * boolean. buscarTodosNaoExtintos lists the rows not marked extinto.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.web.sitab.pojo.TipoLocal;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class TipoLocalDAOImpl extends GlobalComExtintoDAOImpl<TipoLocal, Integer> implements TipoLocalDAO {

	
	@Override
	protected void processarFiltrarWhere(final TipoLocal current) {
		// init() precedes the single optional condition; a denominacao of "Sala" binds "%Sala%",
		// and a null or empty value adds none.
		this.getGerenciadorParametros().init();
		String denominacao = current.getDenominacao();

		if ((denominacao != null) && !"".equals(denominacao)) {
			this.getGerenciadorParametros().and(" this.denominacao like ? ", "%" + denominacao + "%");
		}

	}

	@Override
	protected String getFiltrarOrderBy(TipoLocal current, Pagina pagina) {
        String orderBy = pagina.isSortAscending() ? "ASC" : "DESC";
        
        // Only denominacao is recognised, and any other non-blank name sorts by extinto. A null or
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
	public List<TipoLocal> buscarRepetido(final TipoLocal entidade) {

		List<Object> parametros = new ArrayList<Object>();

		// 0 = 0 lets each condition start with AND, and the parameters are bound in the order they
		// are added.
		String query = "SELECT this FROM TipoLocal this WHERE 0 = 0";

		// Se estiver alterando, est√° o recebendo uma entidade com o codigo atual
		if (entidade.getCodigo() != null) {
			query += " AND this.codigo <> ?";
			parametros.add(entidade.getCodigo());
		}

		query += " AND this.denominacao = ?";
		// denominacao must be non-null; it is trimmed before the exact match.
		parametros.add(entidade.getDenominacao().trim());

		return super.buscarPorJPQL(query, parametros.toArray());
	}

	@Override
	public List<TipoLocal> buscarTodosNaoExtintos() {
		// Keeps only rows whose extinto flag is false, ordered by denominacao.
		return buscarPorJPQL("SELECT this FROM TipoLocal this WHERE this.extinto = false ORDER BY this.denominacao");
	}
	
	@Override
	public boolean verificarSeRegistroJaExiste(TipoLocal entidade) {
		// True when buscarRepetido returns at least one row.
		return this.buscarRepetido(entidade).size() > 0;
	}
}
