/*
 * Data access for Projecao as a stateless local bean on GlobalComExtintoDAOImpl. Protected
 * overrides build the filter and ORDER BY for paged searches. buscarRepetido finds clashing rows,
 * and verificarSeRegistroJaExiste turns that list into a boolean. Two listing queries return all
 * rows or only the non-extinto ones, ordered by denominacao.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.web.sitab.pojo.Projecao;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class ProjecaoDAOImpl extends GlobalComExtintoDAOImpl<Projecao, Integer> implements ProjecaoDAO {

	@Override
	protected void processarFiltrarWhere(final Projecao current) {
		// After init(), both fields become substring LIKE conditions; a denominacao of "Sul" binds
		// "%Sul%".
		this.getGerenciadorParametros().init();
		String denominacao = current.getDenominacao();

		if ((denominacao != null) && !"".equals(denominacao)) {
			this.getGerenciadorParametros().and(" this.denominacao like ? ", "%" + denominacao + "%");
		}
		
		if ((current.getSigla() != null) && !current.getSigla().trim().equals("")) {
			this.getGerenciadorParametros().and(" this.sigla like ? ", "%" + current.getSigla() + "%");
		}
	}

	@Override
	protected String getFiltrarOrderBy(final Projecao entidade, final Pagina pagina) {

		// This default serves a null or unrecognised field name and sorts by sigla without a
		// direction. The codigo branch appends the field name itself, so "codigo" descending gives
		// " order by this.codigo desc ".
		String orderBy = " order by this.sigla ";
		if ("codigo".equals(pagina.getSortFieldName())) {

			orderBy = " order by this." + pagina.getSortFieldName() + (pagina.isSortAscending() ? " asc " : " desc ");
		} else if ("sigla".equals(pagina.getSortFieldName())) {

			orderBy = " order by this.sigla" + (pagina.isSortAscending() ? " asc " : " desc ");
		} else if ("denominacao".equals(pagina.getSortFieldName())) {

			orderBy = " order by this.denominacao" + (pagina.isSortAscending() ? " asc " : " desc ");
		}else if ("extinto".equals(pagina.getSortFieldName())) {

			orderBy = " order by this.extinto" + (pagina.isSortAscending() ? " asc " : " desc ");
		}

		return orderBy;
	}

	@Override
	public List<Projecao> buscarRepetido(final Projecao entidade) {
		List<Object> parametros = new ArrayList<Object>();

		String query = "SELECT this FROM Projecao this WHERE 0 = 0";

		// Here sigla and denominacao are joined by AND, so a clash needs both to match. With sigla
		// "AB", codigo 5 and denominacao "X", the query ends "AND this.sigla = ? AND this.codigo
		// <> ? AND (this.denominacao = ?)" with parameters "AB", 5, "X". denominacao is bound
		// untrimmed.
		if (entidade.getSigla() != null) {
			query += " AND this.sigla = ?";
			parametros.add(entidade.getSigla());
		}

		if (entidade.getCodigo() != null) {
			query += " AND this.codigo <> ?";
			parametros.add(entidade.getCodigo());
		}

		query += " AND (this.denominacao = ?)";
		parametros.add(entidade.getDenominacao());

		return super.buscarPorJPQL(query, parametros.toArray());
	}

	@Override
	public List<Projecao> buscarTodos() {
		return buscarPorJPQL("SELECT this FROM Projecao this ORDER BY this.denominacao");
	}

	@Override
	public List<Projecao> buscarTodosNaoExtintos() {
		return buscarPorJPQL("SELECT this FROM Projecao this WHERE this.extinto = false ORDER BY this.denominacao");
	}

	@Override
	public boolean verificarSeRegistroJaExiste(Projecao entidade) {
		// True when buscarRepetido returns at least one row.
		return this.buscarRepetido(entidade).size() > 0;
	}
}
