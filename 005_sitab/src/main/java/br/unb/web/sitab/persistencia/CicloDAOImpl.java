/*
 * Supplies Ciclo query pieces to the GlobalComExtintoDAOImpl base: a partial denominacao filter
 * and ordering by denominacao or extinto. It also gives a duplicate lookup on trimmed denominacao,
 * which verificarSeRegistroJaExiste turns into a boolean.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.web.sitab.pojo.Ciclo;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class CicloDAOImpl extends GlobalComExtintoDAOImpl<Ciclo, Integer> implements CicloDAO {

	@Override
	protected void processarFiltrarWhere(Ciclo current) {
		getGerenciadorParametros().init();
		String denominacao = current.getDenominacao();
		if (denominacao != null && !"".equals(denominacao)) {
			getGerenciadorParametros().and(" this.denominacao like ? ", "%" + denominacao + "%");
		}
	}

	@Override
	protected String getFiltrarOrderBy(Ciclo current, Pagina pagina) {
		String orderBy = "";

		if (pagina.isSortAscending()) {
			orderBy = "ASC";
		} else {
			orderBy = "DESC";
		}

		// A null or blank sort field gives " ORDER BY this.denominacao ASC " even when descending
		// was asked for; unknown field names fall through to extinto.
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
	public List<Ciclo> buscarRepetido(Ciclo entidade) {
		List<Object> parametros = new ArrayList<Object>();

		String query = "SELECT this FROM Ciclo this WHERE 0 = 0";

		if (entidade.getCodigo() != null) {
			query += " AND this.codigo <> ?";
			parametros.add(entidade.getCodigo());
		}

		// Only the input is trimmed before the exact match, so " Anual " is compared as "Anual"
		// against the stored names as they are.
		query += " AND this.denominacao = ?";
		parametros.add(entidade.getDenominacao().trim());

		return super.buscarPorJPQL(query, parametros.toArray());
	}
	
	@Override
	public boolean verificarSeRegistroJaExiste(Ciclo entidade) {
		return buscarRepetido(entidade).size() > 0;
	}
	
}
