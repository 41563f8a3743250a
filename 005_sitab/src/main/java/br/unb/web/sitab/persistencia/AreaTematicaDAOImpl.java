/*
 * Supplies AreaTematica query pieces to the GlobalComExtintoDAOImpl base. These are a partial
 * filter on denominacao, an ORDER BY clause for paged filtering, a listing of records with extinto
 * false, and a duplicate lookup. verificarSeRegistroJaExiste reuses buscarRepetido, so both share
 * one definition of a duplicate.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.web.sitab.pojo.AreaTematica;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class AreaTematicaDAOImpl extends GlobalComExtintoDAOImpl<AreaTematica, Integer> implements AreaTematicaDAO {

	@Override
	protected void processarFiltrarWhere(AreaTematica current) {
		getGerenciadorParametros().init();
		String denominacao = current.getDenominacao();
		if (denominacao != null && !"".equals(denominacao)) {
			// The raw, untrimmed text is wrapped for a partial match, e.g. "Bio" becomes "%Bio%";
			// an empty string adds no condition, but a string of spaces is still applied.
			getGerenciadorParametros().and(" this.denominacao like ? ", "%" + denominacao + "%");
		}
	}

	@Override
	protected String getFiltrarOrderBy(AreaTematica current, Pagina pagina) {
		String orderBy = "";

		if (pagina.isSortAscending()) {
			orderBy = "ASC";
		} else {
			orderBy = "DESC";
		}

		// A null or blank sort field always gives denominacao ascending, ignoring the direction
		// flag; any name other than "denominacao" falls through to extinto, e.g. "extinto"
		// descending gives " ORDER BY this.extinto DESC".
		if (pagina.getSortFieldName() == null || pagina.getSortFieldName().trim().length() == 0) {
			orderBy = " ORDER BY this.denominacao ASC ";
		} else if ("denominacao".equals(pagina.getSortFieldName())) {
			orderBy = " ORDER BY this.denominacao " + orderBy;
		} else {
			orderBy = " ORDER BY this.extinto " + orderBy;
		}
		return orderBy;
	}

	@Override
	public List<AreaTematica> buscarRepetido(AreaTematica entidade) {
		List<Object> parametros = new ArrayList<Object>();

		// The 0 = 0 lets every later condition start with AND. A set codigo excludes the record
		// itself, so editing a record does not match itself; denominacao must be non-null because
		// it is trimmed.
		String query = "SELECT this FROM AreaTematica this WHERE 0 = 0";

		if (entidade.getCodigo() != null) {
			query += " AND this.codigo <> ?";
			parametros.add(entidade.getCodigo());
		}

		query += " AND this.denominacao = ?";
		parametros.add(entidade.getDenominacao().trim());

		return super.buscarPorJPQL(query, parametros.toArray());
	}
	
	@Override
	public List<AreaTematica> buscarTodosNaoExtintos(){
		return super.buscarPorJPQL("SELECT this FROM AreaTematica this WHERE extinto = false ORDER BY denominacao ASC");
	}

	@Override
	public boolean verificarSeRegistroJaExiste(AreaTematica entidade) {
		return buscarRepetido(entidade).size() > 0;
	}
}
