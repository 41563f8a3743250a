/*
 * Implements Banco queries by building JPQL strings directly, instead of through the filter hooks
 * the sibling DAOs override. filtrar assembles its own WHERE and ORDER BY and passes the Pagina to
 * buscarPorJPQL. Each method appends parameters to a list in the same order as their ?
 * placeholders. buscarRepetido counts a bank as a duplicate if its Febraban code, name or acronym
 * matches.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.sitab.pojo.Banco;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class BancoDAOImpl extends GlobalComExtintoDAOImpl<Banco, Integer> implements BancoDAO {

	@Override
	public Paginador<Banco> filtrar(Banco entidade, Pagina pagina) {

		List<Object> parametros = new ArrayList<Object>();

		String query = "SELECT this FROM Banco this WHERE 0 = 0";

		// Text filters are trimmed and matched anywhere, e.g. sigla " BB " becomes "%BB%"; a null
		// or blank value adds no condition.
		if (entidade.getDenominacao() != null && !entidade.getDenominacao().trim().equals("")) {
			query += " AND this.denominacao LIKE ?";
			parametros.add("%" + entidade.getDenominacao().trim() + "%");
		}

		if (entidade.getSigla() != null && !entidade.getSigla().trim().equals("")) {
			query += " AND this.sigla LIKE ?";
			parametros.add("%" + entidade.getSigla().trim() + "%");
		}
		
		// The code is concatenated into a LIKE pattern, e.g. 1 gives "%1%".
		if (entidade.getCodigoFebraban() != null) {
			query += " AND this.codigoFebraban LIKE ?";
			parametros.add("%" + entidade.getCodigoFebraban() + "%");
		}
		
		if (entidade.getCodigo() != null) {
			query += " AND this.codigo = ?";
			parametros.add(entidade.getCodigo());
		}

		// Only the four listed field names produce an ORDER BY; a null or any other sort field
		// leaves the query without one.
		String orderBy = pagina.isSortAscending() ? "ASC" : "DESC";

		if ("codigoFebraban".equals(pagina.getSortFieldName())) {
			query += " order by this.codigoFebraban " + orderBy;
		} else if ("denominacao".equals(pagina.getSortFieldName())) {
			query += " order by this.denominacao " + orderBy;
		} else if ("sigla".equals(pagina.getSortFieldName())) {
			query += " order by this.sigla " + orderBy;
		} else if ("extinto".equals(pagina.getSortFieldName())) {
			query += " order by this.extinto " + orderBy;
		}

		return super.buscarPorJPQL(query, pagina, parametros.toArray());
	}

	@Override
	public List<Banco> buscarRepetido(Banco entidade) {
		List<Object> parametros = new ArrayList<Object>();

		String query = "SELECT this FROM Banco this WHERE 0 = 0";

		if (entidade.getCodigo() != null) {
			query += " AND this.codigo <> ?";
			parametros.add(entidade.getCodigo());
		}

		// The parentheses keep the self-exclusion AND applied to the whole OR group; without them
		// a record matching on sigla alone would be its own duplicate. denominacao and sigla must
		// be non-null because they are trimmed.
		query += " AND (this.codigoFebraban = ?";
		parametros.add(entidade.getCodigoFebraban());

		query += " OR this.denominacao = ?";
		parametros.add(entidade.getDenominacao().trim());

		query += " OR this.sigla = ?)";
		parametros.add(entidade.getSigla().trim());

		return super.buscarPorJPQL(query, parametros.toArray());
	}
	
	/**
	 * Returns the sigla-ascending ordering suffix, the same order buscarTodosNaoExtintos uses.
	 */
	protected String getBuscarTodosOrderBy() {
		return " order by this.sigla asc ";
	}
	
	@Override
	public List<Banco> buscarTodosNaoExtintos(){
		String query = "SELECT this FROM Banco this WHERE this.extinto = false  order by this.sigla asc ";
		return super.buscarPorJPQL(query);
	}
}
