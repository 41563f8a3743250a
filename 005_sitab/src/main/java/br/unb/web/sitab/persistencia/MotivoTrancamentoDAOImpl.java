/*
 * Stateless DAO for MotivoTrancamento built on GlobalComExtintoDAOImpl. It provides a
 * name-substring filter, a sort on extinto or name, and a same-name duplicate check.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.web.sitab.pojo.MotivoTrancamento;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class MotivoTrancamentoDAOImpl extends GlobalComExtintoDAOImpl<MotivoTrancamento, Integer> implements MotivoTrancamentoDAO {

	@Override
	protected void processarFiltrarWhere(MotivoTrancamento current) {
		getGerenciadorParametros().init();

		String denominacao = current.getDenominacao();
		if (denominacao != null && !"".equals(denominacao)) {
			getGerenciadorParametros().and(" this.denominacao like ? ", "%" + denominacao + "%");
		}
	}

	@Override
	protected String getFiltrarOrderBy(MotivoTrancamento current, Pagina pagina) {
		// Here only the field extinto sorts by extinto. Every other sort field falls to the name:
		// for example, "foo" ascending gives " ORDER BY this.denominacao ASC". No field also gives
		// denominacao ASC.
		String orderBy = pagina.isSortAscending() ? "ASC" : "DESC";

		if (pagina.getSortFieldName() != null && pagina.getSortFieldName().trim().length() != 0) {

			if ("extinto".equals(pagina.getSortFieldName())) {
				orderBy = " ORDER BY this.extinto " + orderBy;
			} else {
				orderBy = " ORDER BY this.denominacao " + orderBy;
			}
		} else {
			orderBy = " ORDER BY this.denominacao ASC ";
		}
		return orderBy;
	}

	@Override
	public List<MotivoTrancamento> buscarRepetido(MotivoTrancamento entidade) {
		List<Object> parametros = new ArrayList<Object>();
		String query = "SELECT this FROM MotivoTrancamento this WHERE 0 = 0";

		// The entity's own codigo is excluded so an update does not find itself. The comparison
		// uses the trimmed name, which must not be null.
		if (entidade.getCodigo() != null) {
			query += " AND this.codigo <> ?";
			parametros.add(entidade.getCodigo());
		}

		query += " AND this.denominacao = ?";
		parametros.add(entidade.getDenominacao().trim());

		return super.buscarPorJPQL(query, parametros.toArray());
	}

	@Override
	public boolean verificarSeRegistroJaExiste(MotivoTrancamento entidade) {
		return buscarRepetido(entidade).size() > 0;
	}

}
