/*
 * Stateless DAO for MotivoAnulacao built on GlobalComExtintoDAOImpl. It filters by a name
 * substring, sorts by name or extinto, and checks for another record with the same trimmed name.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.web.sitab.pojo.MotivoAnulacao;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class MotivoAnulacaoDAOImpl extends GlobalComExtintoDAOImpl<MotivoAnulacao, Integer> implements MotivoAnulacaoDAO {

	@Override
	protected void processarFiltrarWhere(MotivoAnulacao current) {
		getGerenciadorParametros().init();

		String denominacao = current.getDenominacao();
		if (denominacao != null && !"".equals(denominacao)) {
			getGerenciadorParametros().and(" this.denominacao like ? ", "%" + denominacao + "%");
		}
	}

	@Override
	protected String getFiltrarOrderBy(MotivoAnulacao current, Pagina pagina) {
		// Any sort field except denominacao sorts by extinto. With no sort field the order is
		// denominacao ASC, whatever the direction.
		String orderBy = pagina.isSortAscending() ? "ASC" : "DESC";

		if (pagina.getSortFieldName() != null && pagina.getSortFieldName().trim().length() != 0) {

			if ("denominacao".equals(pagina.getSortFieldName())) {
				orderBy = " ORDER BY this.denominacao " + orderBy;
			} else {
				orderBy = " ORDER BY this.extinto " + orderBy;
			}
		} else {
			orderBy = " ORDER BY this.denominacao ASC ";
		}
		return orderBy;
	}

	@Override
	public List<MotivoAnulacao> buscarRepetido(MotivoAnulacao entidade) {
		List<Object> parametros = new ArrayList<Object>();
		String query = "SELECT this FROM MotivoAnulacao this WHERE 0 = 0";

		// Skipping its own codigo lets an existing record be saved with an unchanged name. A null
		// name makes trim() throw NullPointerException.
		if (entidade.getCodigo() != null) {
			query += " AND this.codigo <> ?";
			parametros.add(entidade.getCodigo());
		}

		query += " AND this.denominacao = ?";
		parametros.add(entidade.getDenominacao().trim());

		return super.buscarPorJPQL(query, parametros.toArray());
	}

	@Override
	public boolean verificarSeRegistroJaExiste(MotivoAnulacao entidade) {
		// True as soon as one other record has the same name.
		return buscarRepetido(entidade).size() > 0;
	}
}
