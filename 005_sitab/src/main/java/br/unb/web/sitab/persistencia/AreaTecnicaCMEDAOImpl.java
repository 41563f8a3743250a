/*
 * Stateless JPA DAO for CME technical areas. The filter hook adds a substring match on the name,
 * and the order hook sorts by name or by the extinct flag. buscarRepetido finds other areas with
 * the same trimmed name, leaving out the entity's own code when it has one.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.web.sitab.pojo.AreaTecnicaCME;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class AreaTecnicaCMEDAOImpl extends GlobalComExtintoDAOImpl<AreaTecnicaCME, Integer>
		implements AreaTecnicaCMEDAO {

	@Override
	protected void processarFiltrarWhere(AreaTecnicaCME current) {
		super.getGerenciadorParametros().init();
		String denominacao = current.getDenominacao();

		if (denominacao != null && !"".equals(denominacao)) {
			super.getGerenciadorParametros().and(" this.denominacao like ? ", "%" + denominacao + "%");
		}

	}

	@Override
	protected String getFiltrarOrderBy(AreaTecnicaCME current, Pagina pagina) {

		String orderBy = pagina.isSortAscending() ? "ASC" : "DESC";

		if (pagina.getSortFieldName() != null && pagina.getSortFieldName().trim().length() != 0) {
			if ("denominacao".equals(pagina.getSortFieldName())) {
				orderBy = " ORDER BY this.denominacao " + orderBy;
			} else {
				// Any non-blank sort field other than denominacao sorts by the extinct flag.
				orderBy = " ORDER BY this.extinto " + orderBy;
			}
		} else {
			// With no sort field, the default is ascending by name, regardless of the page
			// direction.
			orderBy = " ORDER BY this.denominacao ASC ";
		}
		return orderBy;
	}

	public List<AreaTecnicaCME> buscarRepetido(AreaTecnicaCME entidade) {
		List<Object> parametros = new ArrayList<Object>();

		String query = "SELECT this FROM AreaTecnicaCME this WHERE 0 = 0";

		/* verifica se é a mesma entidade (para alteracao) */
		if (entidade.getCodigo() != null) {
			query = query + " AND this.codigo <> ?";
			parametros.add(entidade.getCodigo());
		}

		// The name is compared exactly after trimming; a null name throws NullPointerException.
		query = query + " AND this.denominacao = ?";
		parametros.add(entidade.getDenominacao().trim());

		return super.buscarPorJPQL(query, parametros.toArray());

	}

}
