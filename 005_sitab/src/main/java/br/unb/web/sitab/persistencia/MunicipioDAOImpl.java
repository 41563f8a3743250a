/*
 * Stateless DAO for Municipio built on GlobalComExtintoDAOImpl. Its filter hook ANDs substring
 * matches on IBGE code, name and state acronym, and its sort hook maps page fields to columns. The
 * combo hooks limit choices to non-extinct municipalities of the filter's state, and when editing
 * they also keep the current id visible. Lookups by state, by name fragment and of all non-extinct
 * rows are plain JPQL, and verificarSeRegistroJaExiste relies on buscarRepetido.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.GerenciadorParametros;
import br.unb.fast.core.pagina.Pagina;
import br.unb.web.sitab.pojo.Municipio;
import br.unb.web.sitab.pojo.UnidadeFederacao;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class MunicipioDAOImpl extends GlobalComExtintoDAOImpl<Municipio, Integer> implements MunicipioDAO {

	@Override
	protected void processarFiltrarWhere(Municipio current) {
		getGerenciadorParametros().init();

		// Código IBGE
		String codigoIBGE = current.getCodigoIBGE();
		if (codigoIBGE != null && !"".equals(codigoIBGE)) {
			getGerenciadorParametros().and(" this.codigoIBGE like ? ", "%" + codigoIBGE + "%");
		}

		// Municipio
		if (current.getDenominacao() != null && !current.getDenominacao().trim().equals("")) {
			getGerenciadorParametros().and(" this.denominacao like ? ", "%" + current.getDenominacao() + "%");
		}

		// UF
		if (current.getTbUnidadeFederacao() != null && current.getTbUnidadeFederacao().getSigla() != null
				&& !current.getTbUnidadeFederacao().getSigla().trim().equals("")) {
			// The state is matched by a substring of its acronym, and only when a state is set and
			// its acronym is not blank.
			getGerenciadorParametros().and(" this.tbUnidadeFederacao.sigla like ? ", "%" + current.getTbUnidadeFederacao().getSigla() + "%");
		}
	}

	@Override
	protected String getFiltrarOrderBy(Municipio current, Pagina pagina) {
		// The page field tbUnidadeFederacao sorts by the state's acronym, and unknown fields sort
		// by extinto. With no field the list is ordered by acronym ASC only, so this clause sets
		// no order among municipalities of the same state.
		String orderBy = pagina.isSortAscending() ? "ASC" : "DESC";

		if (pagina.getSortFieldName() != null && pagina.getSortFieldName().trim().length() != 0) {

			if ("codigoIBGE".equals(pagina.getSortFieldName())) {
				orderBy = " ORDER BY this.codigoIBGE " + orderBy;
			} else if ("denominacao".equals(pagina.getSortFieldName())) {
				orderBy = " ORDER BY this.denominacao " + orderBy;
			} else if ("tbUnidadeFederacao".equals(pagina.getSortFieldName())) {
				orderBy = " ORDER BY this.tbUnidadeFederacao.sigla " + orderBy;
			} else {
				orderBy = " ORDER BY this.extinto " + orderBy;
			}
		} else {
			orderBy = " ORDER BY this.tbUnidadeFederacao.sigla ASC ";
		}
		return orderBy;
	}

	@Override
	public List<Municipio> buscarRepetido(Municipio entidade) {
		List<Object> parametros = new ArrayList<Object>();
		String query = "SELECT this FROM Municipio this WHERE 0 = 0";

		if (entidade.getCodigo() != null) {
			query += " AND this.codigo <> ? ";
			parametros.add(entidade.getCodigo());
		}

		// A municipality repeats when another row has the same trimmed name in the same state, or
		// the same IBGE code. tbUnidadeFederacao and the name must be non-null.
		query += " AND ((this.denominacao = ? AND this.tbUnidadeFederacao.codigo = ?) OR this.codigoIBGE = ?)";
		parametros.add(entidade.getDenominacao().trim());
		parametros.add(entidade.getTbUnidadeFederacao().getCodigo());
		parametros.add(entidade.getCodigoIBGE());

		return super.buscarPorJPQL(query, parametros.toArray());
	}

	@Override
	public List<Municipio> buscarMunicipiosPorUf(UnidadeFederacao entidade) {
		List<Object> parametros = new ArrayList<Object>();

		// Matches on the state's codigo, includes extinct municipalities, and orders them by name.
		String query = "SELECT this FROM Municipio this WHERE this.tbUnidadeFederacao.codigo = ? order by this.denominacao ASC";
		parametros.add(entidade.getCodigo());

		return super.buscarPorJPQL(query, parametros.toArray());
	}

	@Override
	public List<Municipio> buscarTodosNaoExtintos() {
		String query = "SELECT this FROM Municipio this WHERE this.extinto = false";
		return super.buscarPorJPQL(query);
	}

	@Override
	public List<Municipio> buscarPorNome(String nome) {
		List<Object> parametros = new ArrayList<Object>();

		String query = "SELECT this FROM Municipio this WHERE this.denominacao LIKE ?";
		// A null nome makes trim() throw. An empty one yields "%%", which matches every
		// municipality.
		parametros.add("%" + nome.trim() + "%");
		
		return super.buscarPorJPQL(query, parametros.toArray());
	}

	@Override
	protected void processarComboWhereInclusao(GerenciadorParametros gerenciadorParametros, Integer id, Municipio filtro, String tipoCombo) {
		gerenciadorParametros.and("extinto = ?", Boolean.FALSE);
		gerenciadorParametros.and("this.tbUnidadeFederacao = ?", filtro.getTbUnidadeFederacao());
	}
	
	@Override
	protected void processarComboWhereAlteracao(GerenciadorParametros gerenciadorParametros, Integer id, Municipio filtro, String tipoCombo) {
		// The parentheses keep the non-extinct and same-state pair together, so the OR below adds
		// the current id as an alternative. For example, id 10 gives (extinto false AND state) OR
		// codigo 10, so an extinct or other-state selection still appears.
		gerenciadorParametros.abreParenteses();
		gerenciadorParametros.and("extinto = ?", Boolean.FALSE);
		gerenciadorParametros.and("this.tbUnidadeFederacao = ?", filtro.getTbUnidadeFederacao());
		gerenciadorParametros.fechaParenteses();
		if (id!=null) {
			gerenciadorParametros.or("this.codigo = ?", id);
		}
	}
	
	@Override
	protected String getComboOrderBy(Municipio filtro, String tipoCombo) {
		return "ORDER BY this.denominacao ASC";
	}
	
	@Override
	public boolean verificarSeRegistroJaExiste(Municipio entidade) {
		return buscarRepetido(entidade).size() > 0;
	}

}
