/*
 * Data access for CotaIngresso records, built on GlobalComExtintoDAOImpl. Two hooks supply the
 * paged listing's substring filter on denominacao and its ORDER BY clause. buscarRepetido runs a
 * JPQL query for other records with the same trimmed denominacao, and verificarSeRegistroJaExiste
 * turns that list into a yes/no answer.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.web.sitab.pojo.CotaIngresso;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class CotaIngressoDAOImpl extends GlobalComExtintoDAOImpl<CotaIngresso, Integer> implements CotaIngressoDAO{
	@Override
	protected void processarFiltrarWhere(CotaIngresso current) {
		this.getGerenciadorParametros().init();
		String denominacao = current.getDenominacao();
		if (denominacao != null && !"".equals(denominacao)) {
			this.getGerenciadorParametros().and(" this.denominacao like ? ", "%" + denominacao + "%");
		}
	}
	
	@Override
	protected String getFiltrarOrderBy(CotaIngresso current, Pagina pagina) {
		// The direction is used only when a sort field is given; a blank or all-space field forces
		// denominacao ASC. Example: field "extinto" with descending order gives " ORDER BY
		// this.extinto DESC", and any other non-blank field sorts by denominacao.
		String orderBy = pagina.isSortAscending() ?  "ASC" : "DESC" ;
		if (pagina.getSortFieldName() != null
				&& pagina.getSortFieldName().trim().length() != 0) {
			if ("extinto".equals(pagina.getSortFieldName())) {
				orderBy = " ORDER BY this.extinto " + orderBy;
			} else{
				orderBy = " ORDER BY this.denominacao " + orderBy; 
			}
		} else {
			orderBy = " ORDER BY this.denominacao ASC ";
		}
		return orderBy;
	}
	
	@Override
	public List<CotaIngresso> buscarRepetido(final CotaIngresso entidade) {
		final List<Object> parametros = new ArrayList<Object>();
		String query = "SELECT this FROM CotaIngresso this WHERE 0 = 0";
		
		if (entidade.getCodigo() != null) {
			query += " AND this.codigo <> ?";
			parametros.add(entidade.getCodigo());
		}
		
		query += " AND this.denominacao = ?";
		parametros.add(entidade.getDenominacao().trim());
		
		return super.buscarPorJPQL(query, parametros.toArray());
	}
	
	@Override
	public boolean verificarSeRegistroJaExiste(final CotaIngresso entidade) {
		return buscarRepetido(entidade).size() > 0;
	}
	
}
