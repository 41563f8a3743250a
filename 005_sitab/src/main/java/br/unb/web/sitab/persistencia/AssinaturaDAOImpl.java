/*
 * Builds the Assinatura queries for the GlobalComExtintoDAOImpl base: a filter by codigoPessoa,
 * ordering by descricao or extinto, and two JPQL lookups. buscarRepetido treats a duplicate as the
 * same trimmed descricao, limited to one person when a person code is given.
 * verificarSeRegistroJaExiste only tests whether that list is non-empty.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.web.sitab.pojo.Assinatura;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class AssinaturaDAOImpl extends GlobalComExtintoDAOImpl<Assinatura, Integer> implements AssinaturaDAO {

	@Override
	protected void processarFiltrarWhere(Assinatura current) {
		getGerenciadorParametros().init();
		Integer codigoPessoa = current.getCodigoPessoa();
		// Null, zero and negative person codes add no condition, so the filter then matches every
		// record.
		if (codigoPessoa != null && codigoPessoa > 0) {
			getGerenciadorParametros().and(" this.codigoPessoa = ? ", codigoPessoa);
		}
	}

	@Override
	protected String getFiltrarOrderBy(Assinatura current, Pagina pagina) {
		String orderBy = "";

		if (pagina.isSortAscending()) {
			orderBy = "ASC";
		} else {
			orderBy = "DESC";
		}

		// With no sort field the order is descricao ascending regardless of direction; any field
		// other than "descricao" sorts by extinto.
		if (pagina.getSortFieldName() == null || pagina.getSortFieldName().trim().length() == 0) {
			orderBy = " ORDER BY this.descricao ASC ";
		} else if ("descricao".equals(pagina.getSortFieldName())) {
			orderBy = " ORDER BY this.descricao " + orderBy;
		} else {
			orderBy = " ORDER BY this.extinto " + orderBy;
		}
		return orderBy;
	}

	@Override
	public List<Assinatura> buscarRepetido(Assinatura entidade) {
		List<Object> parametros = new ArrayList<Object>();

		String query = "SELECT this FROM Assinatura this WHERE 0 = 0";

		if (entidade.getCodigo() != null) {
			query += " AND this.codigo <> ?";
			parametros.add(entidade.getCodigo());
		}

		query += " AND this.descricao = ?";
		parametros.add(entidade.getDescricao().trim());

		// A person code of null or 0 drops the person condition, so the duplicate check then
		// compares descricao across all people.
		if (entidade.getCodigoPessoa() != null && entidade.getCodigoPessoa() != 0) {
			query += " AND this.codigoPessoa = ?";
			parametros.add(entidade.getCodigoPessoa());
		}

		return super.buscarPorJPQL(query, parametros.toArray());
	}
	
	@Override
	public List<Assinatura> pessoaPossuiAssinatura(Assinatura entidade) {
		List<Object> parametros = new ArrayList<Object>();

		String query = "SELECT this FROM Assinatura this WHERE 0 = 0";

		// With a null codigoPessoa no condition is added and every Assinatura is returned, so a
		// non-empty result then does not mean that person has one.
		if (entidade.getCodigoPessoa() != null) {
			query += " AND this.codigoPessoa = ?";
			parametros.add(entidade.getCodigoPessoa());
		}

		return super.buscarPorJPQL(query, parametros.toArray());
	}

	@Override
	public boolean verificarSeRegistroJaExiste(Assinatura entidade) {
		return buscarRepetido(entidade).size() > 0;
	}
}
