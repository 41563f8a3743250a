/*
 * Stateless DAO for MateriaCFE built on GlobalComExtintoDAOImpl. It adds filter conditions to the
 * shared parameter manager, picks an ORDER BY clause from the page's sort field, and runs a JPQL
 * search for other records with the same code or name. verificarSeRegistroJaExiste only tests
 * whether that search returns anything.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.web.sitab.pojo.MateriaCFE;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class MateriaCFEDAOImpl extends GlobalComExtintoDAOImpl<MateriaCFE, Integer> implements MateriaCFEDAO {

	@Override
	protected void processarFiltrarWhere(MateriaCFE current) {
		// The parameter manager is initialised before any condition is added. Each condition is
		// ANDed and wrapped in % so it matches anywhere in the column.
		getGerenciadorParametros().init();

		String denominacao = current.getDenominacao();
		if (denominacao != null && !"".equals(denominacao)) {
			getGerenciadorParametros().and(" this.denominacao like ? ", "%" + denominacao + "%");
		}

		if (current.getCodigoMateria() != null && !current.getCodigoMateria().trim().equals("")) {
			getGerenciadorParametros().and(" this.codigoMateria like ? ", "%" + current.getCodigoMateria() + "%");
		}
	}

	@Override
	protected String getFiltrarOrderBy(MateriaCFE current, Pagina pagina) {
		// The direction is worked out first. An unrecognised sort field still uses it but sorts by
		// extinto, while no sort field forces codigoMateria ASC.
		String orderBy = pagina.isSortAscending() ? "ASC" : "DESC";

		if (pagina.getSortFieldName() != null && pagina.getSortFieldName().trim().length() != 0) {

			if ("codigoMateria".equals(pagina.getSortFieldName())) {
				orderBy = " ORDER BY this.codigoMateria " + orderBy;
			} else if ("denominacao".equals(pagina.getSortFieldName())) {
				orderBy = " ORDER BY this.denominacao " + orderBy;
			} else {
				orderBy = " ORDER BY this.extinto " + orderBy;
			}
		} else {
			orderBy = " ORDER BY this.codigoMateria ASC ";
		}
		return orderBy;
	}

	@Override
	public List<MateriaCFE> buscarRepetido(MateriaCFE entidade) {
		List<Object> parametros = new ArrayList<Object>();
		String query = "SELECT this FROM MateriaCFE this WHERE 0 = 0";

		// Leaving out the entity's own codigo on an update stops it from matching itself.
		if (entidade.getCodigo() != null) {
			query += " AND this.codigo <> ?";
			parametros.add(entidade.getCodigo());
		}

		// No wildcards are added, so this LIKE matches the trimmed code exactly unless the code
		// contains % or _. The code and the name must both be non-null, or trim() throws.
		query += " AND (this.codigoMateria LIKE ?";
		parametros.add(entidade.getCodigoMateria().trim());
		query += " OR this.denominacao = ?)";
		parametros.add(entidade.getDenominacao().trim());

		return super.buscarPorJPQL(query, parametros.toArray());
	}

	@Override
	public boolean verificarSeRegistroJaExiste(MateriaCFE entidade) {
		return buscarRepetido(entidade).size() > 0;
	}

}
