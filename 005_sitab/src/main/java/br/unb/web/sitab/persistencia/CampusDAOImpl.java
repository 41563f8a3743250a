/*
 * Supplies Campus query pieces to the GlobalComExtintoDAOImpl base: a denominacao filter and
 * ordering for paged filtering, and a duplicate lookup by trimmed denominacao. It also gives two
 * listings ordered by denominacao, one limited to records with extinto false.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.web.sitab.pojo.Campus;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class CampusDAOImpl extends GlobalComExtintoDAOImpl<Campus, Integer> implements CampusDAO {

	@Override
	protected void processarFiltrarWhere(Campus current) {
		getGerenciadorParametros().init();
		String denominacao = current.getDenominacao();
		if (denominacao != null && !"".equals(denominacao)) {
			// The untrimmed name is wrapped for a partial match, e.g. "Norte" gives "%Norte%";
			// null or empty adds no condition.
			getGerenciadorParametros().and(" this.denominacao like ? ", "%" + denominacao + "%");
		}
	}

	@Override
	protected String getFiltrarOrderBy(Campus current, Pagina pagina) {
		String orderBy = "";

		if (pagina.isSortAscending()) {
			orderBy = "ASC";
		} else {
			orderBy = "DESC";
		}

		// No sort field always means denominacao ascending; any name other than "denominacao"
		// sorts by extinto in the requested direction.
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
	public List<Campus> buscarRepetido(Campus entidade) {
		List<Object> parametros = new ArrayList<Object>();

		String query = "SELECT this FROM Campus this WHERE 0 = 0";

		// A set codigo excludes the record itself, so saving an unchanged existing campus finds no
		// duplicate; denominacao must be non-null because it is trimmed.
		if (entidade.getCodigo() != null) {
			query += " AND this.codigo <> ?";
			parametros.add(entidade.getCodigo());
		}
		query += " AND this.denominacao = ?";
		parametros.add(entidade.getDenominacao().trim());

		return super.buscarPorJPQL(query, parametros.toArray());
	}
	
	@Override
	public List<Campus> buscarTodos(){
		return buscarPorJPQL("SELECT this FROM Campus this ORDER BY this.denominacao");
	}
	
	@Override
	public List<Campus> buscarTodosNaoExtintos(){
		return buscarPorJPQL(" SELECT this FROM Campus this WHERE this.extinto = false ORDER BY this.denominacao ");
	}

	
}
