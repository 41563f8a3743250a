/*
 * Builds the listing filter, the sort clause and the overlap and duplicate searches for
 * VagasMonitorTutor on top of GlobalDAOImpl. The filter and order-by hooks feed the inherited
 * listing through getGerenciadorParametros() and the Pagina sort settings. The two search methods
 * each build their own query text with a matching parameter list and run it through buscarPorJPQL.
 * verificarSeRegistroJaExiste depends on buscarPeriodosCadastrados, so changing that query changes
 * what counts as an existing record.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.web.sitab.pojo.VagasMonitorTutor;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class VagasMonitorTutorDAOImpl extends GlobalDAOImpl<VagasMonitorTutor, Integer> implements VagasMonitorTutorDAO {

	@Override
	protected void processarFiltrarWhere(VagasMonitorTutor current) {
		// Resets the shared parameter manager first, so conditions from an earlier filter call do
		// not carry into this one.
		getGerenciadorParametros().init();

		if (current.getPeriodoInicio() != null) {
			getGerenciadorParametros().and(" this.periodoInicio = ? ", current.getPeriodoInicio());
		}
		if (current.getPeriodoFim() != null) {
			getGerenciadorParametros().and(" this.periodoFim = ? ", current.getPeriodoFim());
		}
		if (current.getOrgaoInterno() != null && current.getOrgaoInterno().getDenominacao() != null
				&& !current.getOrgaoInterno().getDenominacao().trim().equals("")) {
			// The name is wrapped in % on both sides, so "Quim" matches any denominacao that
			// contains it; a blank name adds no condition, and the untrimmed text is what gets
			// matched.
			getGerenciadorParametros().and(" this.orgaoInterno.denominacao like ? ",
					"%" + current.getOrgaoInterno().getDenominacao() + "%");
		}
	}

	@Override
	protected String getFiltrarOrderBy(VagasMonitorTutor entidade, Pagina pagina) {
		// This is the default when the sort field is null or unknown; it has no direction keyword,
		// so the database's default direction applies.
		String orderBy = " ORDER BY this.orgaoInterno.denominacao ";

		// Each branch maps a known field name to a fixed column, so only literal text from this
		// method reaches the query.
		if ("orgaoInterno".equals(pagina.getSortFieldName())) {
			orderBy = " ORDER BY this.orgaoInterno.denominacao" + (pagina.isSortAscending() ? " asc " : " desc ");
		}
		if ("periodoInicio".equals(pagina.getSortFieldName())) {
			orderBy = " ORDER BY this.periodoInicio" + (pagina.isSortAscending() ? " asc " : " desc ");
		}
		if ("periodoFim".equals(pagina.getSortFieldName())) {
			orderBy = " ORDER BY this.periodoFim" + (pagina.isSortAscending() ? " asc " : " desc ");
		}
		if ("qtdMonitoresGraduacao".equals(pagina.getSortFieldName())) {
			orderBy = " ORDER BY this.qtdMonitoresGraduacao" + (pagina.isSortAscending() ? " asc " : " desc ");
		}
		if ("qtdMonitoresPosGraduacao".equals(pagina.getSortFieldName())) {
			orderBy = " ORDER BY this.qtdMonitoresPosGraduacao" + (pagina.isSortAscending() ? " asc " : " desc ");
		}
		if ("qtdTutoresGraduacao".equals(pagina.getSortFieldName())) {
			orderBy = " ORDER BY this.qtdTutoresGraduacao" + (pagina.isSortAscending() ? " asc " : " desc ");
		}
		if ("qtdTutoresPosGraduacao".equals(pagina.getSortFieldName())) {
			orderBy = " ORDER BY this.qtdTutoresPosGraduacao" + (pagina.isSortAscending() ? " asc " : " desc ");
		}

		return orderBy;
	}

	@Override
	public List<VagasMonitorTutor> buscarIntersecaoEntrePeriodos(VagasMonitorTutor entidade) {
		List<Object> parametros = new ArrayList<Object>();
		// The always-true 0 = 0 lets every optional condition be appended with a leading AND; if
		// no condition is added, every row is returned.
		String query = "SELECT this FROM VagasMonitorTutor this WHERE 0 = 0";

		if (entidade.getCodigoVagasMonitorTutor() != null) {
			// Excludes the record itself so that an edited row does not match its own stored copy.
			// Parameters are added in the same order as the ? placeholders, and the two must stay
			// in step.
			query += " AND this.codigoVagasMonitorTutor <> ?";
			parametros.add(entidade.getCodigoVagasMonitorTutor());
		}

		if (entidade.getOrgaoInterno().getCodigo() != null) {
			query += " AND this.orgaoInterno.codigo = ?";
			parametros.add(entidade.getOrgaoInterno().getCodigo());
		}
		if (entidade.getPeriodoFim() != null) {
			// Two periods overlap when each starts no later than the other ends. A stored 10–20
			// against a candidate 15–30 passes, because 10 <= 30 and 20 >= 15; a stored 31–40
			// fails the first test.
			query += " AND this.periodoInicio <= ? ";
			parametros.add(entidade.getPeriodoFim());
		}
		if (entidade.getPeriodoInicio() != null) {
			query += " AND this.periodoFim >= ? ";
			parametros.add(entidade.getPeriodoInicio());
		}

		return super.buscarPorJPQL(query, parametros.toArray());
	}

	@Override
	public List<VagasMonitorTutor> buscarPeriodosCadastrados(VagasMonitorTutor entidade) {
		List<Object> parametros = new ArrayList<Object>();
		String query = "SELECT this FROM VagasMonitorTutor this WHERE 0 = 0";

		if (entidade.getCodigoVagasMonitorTutor() != null) {
			query += " AND this.codigoVagasMonitorTutor <> ?";
			parametros.add(entidade.getCodigoVagasMonitorTutor());
		}

		if (entidade.getOrgaoInterno().getCodigo() != null) {
			query += " AND this.orgaoInterno.codigo = ?";
			parametros.add(entidade.getOrgaoInterno().getCodigo());
		}
		if (entidade.getPeriodoInicio() != null) {
			// Unlike the overlap search, this one requires the start and end to be exactly equal.
			query += " AND this.periodoInicio = ? ";
			parametros.add(entidade.getPeriodoInicio());
		}
		// A periodoFim of 99999 is skipped in the same way as null, so only the unit and the start
		// are matched.
		if (entidade.getPeriodoFim() != null && entidade.getPeriodoFim() != 99999) {
			query += " AND this.periodoFim = ? ";
			parametros.add(entidade.getPeriodoFim());
		}

		return super.buscarPorJPQL(query, parametros.toArray());
	}

	@Override
	public boolean verificarSeRegistroJaExiste(VagasMonitorTutor entidade) {
		// Returns true when any other record shares the unit and the exact period.
		return this.buscarPeriodosCadastrados(entidade).size() > 0;
	}

}
