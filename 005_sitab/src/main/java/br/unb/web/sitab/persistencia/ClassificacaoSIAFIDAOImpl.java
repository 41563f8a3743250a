/*
 * Supplies ClassificacaoSIAFI query pieces to the GlobalComExtintoDAOImpl base: a trimmed partial
 * filter on denominacao and ordering among three columns. Its duplicate lookup counts a clash when
 * either the name or the classification code matches another record.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.web.sitab.pojo.ClassificacaoSIAFI;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class ClassificacaoSIAFIDAOImpl extends GlobalComExtintoDAOImpl<ClassificacaoSIAFI, Integer> implements ClassificacaoSIAFIDAO {

	@Override
	protected void processarFiltrarWhere(ClassificacaoSIAFI current) {
		getGerenciadorParametros().init();
		if (current.getDenominacao() != null && !current.getDenominacao().trim().equals("")) {
			// The value is trimmed first, so "  Despesa " matches as "%Despesa%" and a value of
			// only spaces adds no condition.
			getGerenciadorParametros().and(" this.denominacao LIKE ? ", "%" + current.getDenominacao().trim() + "%");
		}
	}

	@Override
	protected String getFiltrarOrderBy(ClassificacaoSIAFI current, Pagina pagina) {
		String orderBy = "";

		if (pagina.isSortAscending()) {
			orderBy = "ASC";
		} else {
			orderBy = "DESC";
		}

		if (pagina.getSortFieldName() == null || pagina.getSortFieldName().trim().length() == 0) {
			orderBy = " ORDER BY this.denominacao ASC ";
		} else if ("this.codigoClassificacao".equals(pagina.getSortFieldName())) {
			orderBy = " ORDER BY this.codigoClassificacao " + orderBy;
		} else if ("this.extinto".equals(pagina.getSortFieldName())) {
			orderBy = " ORDER BY this.extinto " + orderBy;
		} else {
			orderBy = " ORDER BY this.denominacao " + orderBy;
		}
		return orderBy;
	}
		
	
	@Override
	public List<ClassificacaoSIAFI> buscarRepetido(ClassificacaoSIAFI entidade) {
		List<Object> parametros = new ArrayList<Object>();

		String query = "SELECT this FROM ClassificacaoSIAFI this WHERE 0 = 0";

		if (entidade.getCodigo() != null) {
			query += " AND this.codigo <> ?";
			parametros.add(entidade.getCodigo());
		}
		// The OR is parenthesised so the self-exclusion on codigo applies to both alternatives.
		query += " AND (this.denominacao = ?";
		parametros.add(entidade.getDenominacao().trim());
		
		query += " OR this.codigoClassificacao = ?)";
		parametros.add(entidade.getCodigoClassificacao());
		
		return super.buscarPorJPQL(query, parametros.toArray());
	}
}
