/*
 * Data access for CriterioSelecao records on top of GlobalComExtintoDAOImpl. It fills the where
 * and order hooks used by paged listings. buscarRepetido builds a parameterised JPQL query for
 * name clashes, and verificarSeRegistroJaExiste reduces that result to a boolean.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.web.sitab.pojo.CriterioSelecao;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class CriterioSelecaoDAOImpl extends GlobalComExtintoDAOImpl<CriterioSelecao, Integer> implements CriterioSelecaoDAO{

	@Override
	protected void processarFiltrarWhere(CriterioSelecao current) {
		this.getGerenciadorParametros().init();
		String denominacao = current.getDenominacao();
		// The emptiness test does not trim, so a denominacao made only of spaces still adds a LIKE
		// condition. A value of "sel" becomes the parameter "%sel%" and matches any denominacao
		// containing it.
		if (denominacao != null && !"".equals(denominacao)) {
			this.getGerenciadorParametros().and(" this.denominacao like ? ", "%" + denominacao + "%");
		}
		
	}
	
	@Override
	public List<CriterioSelecao> buscarRepetido(final CriterioSelecao entidade) {
		final List<Object> parametros = new ArrayList<Object>();
		// 0 = 0 is always true and lets every later clause start with AND, whether or not the
		// codigo clause is added.
		String query = "SELECT this FROM CriterioSelecao this WHERE 0 = 0";
		
		if (entidade.getCodigo() != null) {
			query += " AND this.codigo <> ?";
			parametros.add(entidade.getCodigo());
		}
		
		query += " AND this.denominacao = ?";
		parametros.add(entidade.getDenominacao().trim());
		
		return super.buscarPorJPQL(query, parametros.toArray());
	}
	
	@Override
	public boolean verificarSeRegistroJaExiste(final CriterioSelecao entidade) {
		// True as soon as one other record has the same denominacao.
		return buscarRepetido(entidade).size() > 0;
	}

	@Override
	protected String getFiltrarOrderBy(CriterioSelecao current, Pagina pagina) {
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
}
