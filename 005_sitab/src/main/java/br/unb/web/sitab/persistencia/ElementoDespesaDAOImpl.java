/*
 * Data access for ElementoDespesa records on GlobalComExtintoDAOImpl. Paged listings get optional
 * substring filters on denominacao and codigoElementoDespesa, plus an ordering over several
 * attributes. buscarRepetido detects name clashes with other records, which
 * verificarSeRegistroJaExiste reduces to a boolean.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.web.sitab.pojo.ElementoDespesa;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class ElementoDespesaDAOImpl extends GlobalComExtintoDAOImpl<ElementoDespesa, Integer> implements ElementoDespesaDAO{
	@Override
	protected void processarFiltrarWhere(ElementoDespesa current) {
		this.getGerenciadorParametros().init();
		String denominacao = current.getDenominacao();
		if (denominacao != null && !"".equals(denominacao)) {
			this.getGerenciadorParametros().and(" this.denominacao like ? ", "%" + denominacao + "%");
		}
		// Unlike the denominacao test, this one trims before checking, but the pattern wraps the
		// untrimmed value, so "3390" becomes "%3390%". When both conditions are present they are
		// joined with AND.
		if (current.getCodigoElementoDespesa() != null && !current.getCodigoElementoDespesa().trim().equals("")) {
			this.getGerenciadorParametros().and(" this.codigoElementoDespesa like ? ", "%" +current.getCodigoElementoDespesa() + "%");
		}
	}
	
	@Override
	protected String getFiltrarOrderBy(ElementoDespesa current, Pagina pagina) {
		String orderBy = pagina.isSortAscending() ?  "ASC" : "DESC" ;
		if (pagina.getSortFieldName() != null
				&& pagina.getSortFieldName().trim().length() != 0) {
			// Page field names map to attributes, and "ano" sorts by codAno. Any non-blank name
			// not listed falls through to extinto. With no field the order is codAno ASC, whatever
			// direction was requested.
			if ("ano".equals(pagina.getSortFieldName())) {
				orderBy = " ORDER BY this.codAno " + orderBy;
			} else if("codigoElementoDespesa".equals(pagina.getSortFieldName())){
				orderBy = " ORDER BY this.codigoElementoDespesa " + orderBy; 
			} else if("denominacao".equals(pagina.getSortFieldName())){
				orderBy = " ORDER BY this.denominacao " + orderBy; 
			} else if("grupo".equals(pagina.getSortFieldName())){
				orderBy = " ORDER BY this.grupo " + orderBy; 
			} else if("situacao".equals(pagina.getSortFieldName())){
				orderBy = " ORDER BY this.situacao " + orderBy; 
			} else {
				orderBy = " ORDER BY this.extinto " + orderBy;
			}
		} else {
			orderBy = " ORDER BY this.codAno ASC ";
		}
		return orderBy;
	}
	
	@Override
	public List<ElementoDespesa> buscarRepetido(final ElementoDespesa entidade) {
		final List<Object> parametros = new ArrayList<Object>();
		String query = "SELECT this FROM ElementoDespesa this WHERE 0 = 0";
		
		if (entidade.getCodigo() != null) {
			query += " AND this.codigo <> ?";
			parametros.add(entidade.getCodigo());
		}
		
		// Only denominacao is compared; codigoElementoDespesa plays no part in the duplicate
		// check.
		query += " AND this.denominacao = ?";
		parametros.add(entidade.getDenominacao().trim());
		
		return super.buscarPorJPQL(query, parametros.toArray());
	}

	@Override
	public boolean verificarSeRegistroJaExiste(ElementoDespesa entidade) {
		return buscarRepetido(entidade).size() > 0;
	}
	
}
