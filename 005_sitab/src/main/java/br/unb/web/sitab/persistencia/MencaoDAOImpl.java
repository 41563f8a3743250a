/*
 * Stateless DAO for Mencao built on GlobalComExtintoDAOImpl. Besides the filter and sort hooks, it
 * offers a duplicate search on name or acronym, which verificarSeRegistroJaExiste uses. It also
 * has fixed JPQL lookups: all non-extinct records ordered by name or by codigo, and the single
 * record with codigo 15.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.web.sitab.pojo.Mencao;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class MencaoDAOImpl extends GlobalComExtintoDAOImpl<Mencao, Integer> implements MencaoDAO {

	@Override
	protected void processarFiltrarWhere(Mencao current) {
		getGerenciadorParametros().init();

		String denominacao = current.getDenominacao();
		if (denominacao != null && !"".equals(denominacao)) {
			getGerenciadorParametros().and(" this.denominacao like ? ", "%" + denominacao + "%");
		}

		if (current.getSigla() != null && !current.getSigla().trim().equals("")) {
			getGerenciadorParametros().and(" this.sigla like ? ", "%" + current.getSigla() + "%");
		}
	}

	@Override
	protected String getFiltrarOrderBy(Mencao current, Pagina pagina) {
		// Unknown sort fields sort by extinto. No sort field gives sigla ASC.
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
	public List<Mencao> buscarTodosNaoExtintos() {
		// Returns only records with extinto false, sorted by name.
		// buscarTodosNaoExtintosOrderByCodigo returns the same set sorted by codigo.
		return super.buscarPorJPQL("SELECT this FROM Mencao this WHERE extinto = false ORDER BY denominacao ASC");
	}

	@Override
	public List<Mencao> buscarRepetido(Mencao entidade) {
		List<Object> parametros = new ArrayList<Object>();
		String query = "SELECT this FROM Mencao this WHERE 0 = 0";

		// Excluding the entity's own codigo lets an update keep its name and acronym. A match on
		// either field alone counts as a repeat, and a null name or sigla makes trim() throw.
		if (entidade.getCodigo() != null) {
			query += " AND this.codigo <> ?";
			parametros.add(entidade.getCodigo());
		}

		query += " AND (this.denominacao = ?";
		parametros.add(entidade.getDenominacao().trim());
		query += " OR this.sigla = ?)";
		parametros.add(entidade.getSigla().trim());

		return super.buscarPorJPQL(query, parametros.toArray());
	}

	@Override
	public boolean verificarSeRegistroJaExiste(Mencao entidade) {
		return buscarRepetido(entidade).size() > 0;
	}

	@Override
	public List<Mencao> buscarTodosNaoExtintosOrderByCodigo() {
		return super.buscarPorJPQL("SELECT this FROM Mencao this WHERE extinto = false ORDER BY codigo ASC");
	}

	@Override
	public Mencao buscarStatusSemMencao() {
		String query = "SELECT this FROM Mencao this WHERE 0 = 0";
		query += " AND this.codigo = 15";

		List<Mencao> resultado = super.buscarPorJPQL(query);
		
		// Any result count other than exactly one, including none, yields null instead of a row.
		if (resultado != null && resultado.size() == 1) {
			return resultado.get(0);
		}

		return null;
	}

}
