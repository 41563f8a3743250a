/*
 * Supplies CategoriaDisciplina query pieces to the GlobalComExtintoDAOImpl base and answers the
 * duplicate check. verificarSeRegistroJaExiste is true when buscarRepetido finds any other record
 * whose denominacao equals the trimmed input.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.web.sitab.pojo.CategoriaDisciplina;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class CategoriaDisciplinaDAOImpl extends GlobalComExtintoDAOImpl<CategoriaDisciplina, Integer> implements CategoriaDisciplinaDAO {

	@Override
	protected void processarFiltrarWhere(CategoriaDisciplina current) {
		getGerenciadorParametros().init();
		String denominacao = current.getDenominacao();
		if (denominacao != null && !"".equals(denominacao)) {
			// Partial match on the untrimmed value; an empty string is skipped, but a string of
			// spaces is still applied.
			getGerenciadorParametros().and(" this.denominacao like ? ", "%" + denominacao + "%");
		}
	}

	@Override
	protected String getFiltrarOrderBy(CategoriaDisciplina current, Pagina pagina) {
		String orderBy = "";

		if (pagina.isSortAscending()) {
			orderBy = "ASC";
		} else {
			orderBy = "DESC";
		}

		// A blank sort field gives denominacao ascending whatever the flag, and "denominacao"
		// gives that column in the chosen direction. Anything else sorts by extinto, e.g.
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
	public List<CategoriaDisciplina> buscarRepetido(CategoriaDisciplina entidade) {
		List<Object> parametros = new ArrayList<Object>();

		String query = "SELECT this FROM CategoriaDisciplina this WHERE 0 = 0";

		// Excluding the record's own codigo means an edit that keeps the same name is not reported
		// as a duplicate; a new record with null codigo is checked against all rows.
		if (entidade.getCodigo() != null) {
			query += " AND this.codigo <> ?";
			parametros.add(entidade.getCodigo());
		}

		query += " AND this.denominacao = ?";
		parametros.add(entidade.getDenominacao().trim());

		return super.buscarPorJPQL(query, parametros.toArray());
	}

	@Override
	public boolean verificarSeRegistroJaExiste(CategoriaDisciplina entidade) {
		return buscarRepetido(entidade).size() > 0;
	}
}
