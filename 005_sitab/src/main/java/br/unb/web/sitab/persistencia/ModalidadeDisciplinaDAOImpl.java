/*
 * Stateless DAO for ModalidadeDisciplina built on GlobalComExtintoDAOImpl. It provides substring
 * filters on name and acronym, an ORDER BY chosen from the page, and a duplicate search that
 * verificarSeRegistroJaExiste turns into a yes/no answer.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.web.sitab.pojo.ModalidadeDisciplina;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class ModalidadeDisciplinaDAOImpl extends GlobalComExtintoDAOImpl<ModalidadeDisciplina, Integer> implements ModalidadeDisciplinaDAO {

	@Override
	protected void processarFiltrarWhere(ModalidadeDisciplina current) {
		getGerenciadorParametros().init();

		String denominacao = current.getDenominacao();
		// The name is skipped only when empty, but the acronym below is trimmed before its check.
		// So a blank acronym adds no filter, while a blank name does.
		if (denominacao != null && !"".equals(denominacao)) {
			getGerenciadorParametros().and(" this.denominacao like ? ", "%" + denominacao + "%");
		}

		if (current.getSigla() != null && !current.getSigla().trim().equals("")) {
			getGerenciadorParametros().and(" this.sigla like ? ", "%" + current.getSigla() + "%");
		}
	}

	@Override
	protected String getFiltrarOrderBy(ModalidadeDisciplina current, Pagina pagina) {
		// For example, sort field sigla with descending order gives " ORDER BY this.sigla DESC".
		// Other fields sort by extinto, and no field gives sigla ASC.
		String orderBy = pagina.isSortAscending() ? "ASC" : "DESC";

		if (pagina.getSortFieldName() != null && pagina.getSortFieldName().trim().length() != 0) {

			if ("sigla".equals(pagina.getSortFieldName())) {
				orderBy = " ORDER BY this.sigla " + orderBy;
			} else if ("denominacao".equals(pagina.getSortFieldName())) {
				orderBy = " ORDER BY this.denominacao " + orderBy;
			} else {
				orderBy = " ORDER BY this.extinto " + orderBy;
			}
		} else {
			orderBy = " ORDER BY this.sigla ASC ";
		}
		return orderBy;
	}

	@Override
	public List<ModalidadeDisciplina> buscarRepetido(ModalidadeDisciplina entidade) {
		List<Object> parametros = new ArrayList<Object>();
		String query = "SELECT this FROM ModalidadeDisciplina this WHERE 0 = 0";

		if (entidade.getCodigo() != null) {
			query += " AND this.codigo <> ?";
			parametros.add(entidade.getCodigo());
		}

		// A record repeats when it shares either the trimmed name or the trimmed acronym with
		// another row. The entity's own codigo is left out above.
		query += " AND (this.denominacao = ?";
		parametros.add(entidade.getDenominacao().trim());
		query += " OR this.sigla = ?)";
		parametros.add(entidade.getSigla().trim());

		return super.buscarPorJPQL(query, parametros.toArray());
	}

	@Override
	public boolean verificarSeRegistroJaExiste(ModalidadeDisciplina entidade) {
		return buscarRepetido(entidade).size() > 0;
	}
}
