/*
 * Supplies CondicaoAluno query pieces to the GlobalComExtintoDAOImpl base, plus a duplicate check
 * on trimmed denominacao that excludes the record's own codigo.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.web.sitab.pojo.CondicaoAluno;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class CondicaoAlunoDAOImpl extends GlobalComExtintoDAOImpl<CondicaoAluno, Integer> implements CondicaoAlunoDAO {

	@Override
	protected void processarFiltrarWhere(CondicaoAluno current) {
		getGerenciadorParametros().init();
		String denominacao = current.getDenominacao();
		if (denominacao != null && !"".equals(denominacao)) {
			// Untrimmed partial match, e.g. "Reg" becomes "%Reg%"; null or empty adds nothing.
			getGerenciadorParametros().and(" this.denominacao like ? ", "%" + denominacao + "%");
		}
	}

	@Override
	protected String getFiltrarOrderBy(CondicaoAluno current, Pagina pagina) {
		String orderBy = "";

		if (pagina.isSortAscending()) {
			orderBy = "ASC";
		} else {
			orderBy = "DESC";
		}

		// Here denominacao is the fallback: only "extinto" picks the extinto column, and any other
		// name, e.g. "codigo", sorts by denominacao in the chosen direction. A blank name forces
		// ascending.
		if (pagina.getSortFieldName() == null || pagina.getSortFieldName().trim().length() == 0) {
			orderBy = " ORDER BY this.denominacao ASC ";
		} else if ("extinto".equals(pagina.getSortFieldName())) {
			orderBy = " ORDER BY this.extinto " + orderBy;
		} else {
			orderBy = " ORDER BY this.denominacao " + orderBy;
		}
		return orderBy;
	}

	@Override
	public List<CondicaoAluno> buscarRepetido(CondicaoAluno entidade) {
		List<Object> parametros = new ArrayList<Object>();

		String query = "SELECT this FROM CondicaoAluno this WHERE 0 = 0";

		if (entidade.getCodigo() != null) {
			query += " AND this.codigo <> ?";
			parametros.add(entidade.getCodigo());
		}

		query += " AND this.denominacao = ?";
		parametros.add(entidade.getDenominacao().trim());

		return super.buscarPorJPQL(query, parametros.toArray());
	}

	@Override
	public boolean verificarSeRegistroJaExiste(CondicaoAluno entidade) {
		return buscarRepetido(entidade).size() > 0;
	}
}
