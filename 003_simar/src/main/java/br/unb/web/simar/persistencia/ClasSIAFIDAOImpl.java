/*
 * Filters SIAFI classifications by code and description into pages, sorting by code or description
 * and otherwise by code.
 */
package br.unb.web.simar.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.simar.pojo.ClasSIAFI;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

/**
 * <p>
 * <b>DAO Impl: ClasSIAFI</b>
 * </p>
 * 
 */
@Stateless
public class ClasSIAFIDAOImpl extends GlobalDAOImpl<ClasSIAFI, Integer> implements ClasSIAFIDAO {

	@Override
	public Paginador<ClasSIAFI> filtrar(ClasSIAFI filtro, Pagina pagina) {
		List<Object> parametros = new ArrayList<Object>();

		// 0 = 0 lets each optional condition start with AND, with parameters collected in
		// placeholder order.
		String query = "SELECT this FROM ClasSIAFI this WHERE 0 = 0 ";

		if (filtro.getCodigo() != null && filtro.getCodigo() > 0) {
			query += " AND this.codigo = ? ";
			parametros.add(filtro.getCodigo());
		}
		// Blank descriptions are skipped after trimming, but a non-blank one is bound untrimmed
		// inside % wildcards, so surrounding spaces stay part of the pattern.
		if (filtro.getDescricao() != null && !filtro.getDescricao().trim().equals("")) {
			query += " AND this.descricao LIKE ? ";
			parametros.add("%" + filtro.getDescricao() + "%");
		}

		query += this.getFiltrarOrderBy(filtro, pagina);

		return super.buscarPorJPQL(query, pagina, parametros.toArray());
	}

	@Override
	protected void processarFiltrarWhere(ClasSIAFI current) {
		this.getGerenciadorParametros().init();
	}

	@Override
	protected String getFiltrarOrderBy(ClasSIAFI entidade, Pagina pagina) {
		// An unrecognised sort field keeps the default ascending order by codigo.
		String orderBy = " ORDER BY this.codigo ";
		if ("codigo".equals(pagina.getSortFieldName())) {
			orderBy = " order by this.codigo" + (pagina.isSortAscending() ? " asc " : " desc ");
		}
		else if ("descricao".equals(pagina.getSortFieldName())) {
			orderBy = " order by this.descricao" + (pagina.isSortAscending() ? " asc " : " desc ");
		}
		return orderBy;
	}
}
