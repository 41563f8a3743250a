/*
 * Data access for DocumentoExigido records, extending GlobalComExtintoDAOImpl. The two overridden
 * hooks give paged listings a denominacao substring filter and an ordering. buscarRepetido looks
 * for other records with the same name, and verificarSeRegistroJaExiste reports whether any exist.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.web.sitab.pojo.DocumentoExigido;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class DocumentoExigidoDAOImpl extends GlobalComExtintoDAOImpl<DocumentoExigido, Integer> implements DocumentoExigidoDAO{

	@Override
	protected void processarFiltrarWhere(DocumentoExigido current) {
		this.getGerenciadorParametros().init();
		String denominacao = current.getDenominacao();
		if (denominacao != null && !"".equals(denominacao)) {
			this.getGerenciadorParametros().and(" this.denominacao like ? ", "%" + denominacao + "%");
		}
		
	}
		
	@Override
	protected String getFiltrarOrderBy(DocumentoExigido current, Pagina pagina) {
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
	public List<DocumentoExigido> buscarRepetido(DocumentoExigido entidade) {
		final List<Object> parametros = new ArrayList<Object>();
		String query = "SELECT this FROM DocumentoExigido this WHERE 0 = 0";
		
		// Example: codigo 5 and denominacao " RG " build "... WHERE 0 = 0 AND this.codigo <> ? AND
		// this.denominacao = ?" with parameters [5, "RG"], so the record being edited never counts
		// as its own duplicate. A record with a null codigo is compared against all rows.
		// getDenominacao must not be null, since trim is called on it.
		if (entidade.getCodigo() != null) {
			query += " AND this.codigo <> ?";
			parametros.add(entidade.getCodigo());
		}
		
		query += " AND this.denominacao = ?";
		parametros.add(entidade.getDenominacao().trim());
		
		return super.buscarPorJPQL(query, parametros.toArray());
	}
	
	@Override
	public boolean verificarSeRegistroJaExiste(final DocumentoExigido entidade) {
		return buscarRepetido(entidade).size() > 0;
	}

}
