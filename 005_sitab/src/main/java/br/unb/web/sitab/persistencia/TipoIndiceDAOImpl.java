/*
 * Data access for TipoIndice as a stateless local bean on GlobalComExtintoDAOImpl. Protected
 * overrides build substring filters on denominacao and sigla, and the ORDER BY for paged searches.
 * buscarRepetido finds other rows sharing either field, and buscarTodosOrdem lists every row by
 * sigla.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.web.sitab.pojo.TipoIndice;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class TipoIndiceDAOImpl extends GlobalComExtintoDAOImpl<TipoIndice, Integer> implements TipoIndiceDAO {

	@Override
	protected void processarFiltrarWhere(final TipoIndice current) {
		// After init(), each non-empty field adds a LIKE condition joined by AND; sigla "IPCA"
		// binds "%IPCA%".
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
	protected String getFiltrarOrderBy(TipoIndice current, Pagina pagina) {
        String orderBy = pagina.isSortAscending() ? "ASC" : "DESC";
        
        // sigla and denominacao are recognised, and any other non-blank name sorts by extinto. A
        // null or blank name sorts by sigla ascending regardless of direction.
        if (pagina.getSortFieldName() != null && pagina.getSortFieldName().trim().length() != 0) {
        	if("sigla".equals(pagina.getSortFieldName())){
        		orderBy = " ORDER BY this.sigla " + orderBy;
        	} else if("denominacao".equals(pagina.getSortFieldName())){
        		orderBy = " ORDER BY this.denominacao " + orderBy;
        	} else{
        		orderBy = " ORDER BY this.extinto " + orderBy;
        	}
        } else {
        	orderBy = " ORDER BY this.sigla ASC ";
        }
        
        return orderBy;
	}

	@Override
	public List<TipoIndice> buscarRepetido(final TipoIndice entidade) {
		List<Object> parametros = new ArrayList<Object>();

		// 0 = 0 lets each condition start with AND, and the ? markers are bound in the order
		// values enter parametros.
		String query = "SELECT this FROM TipoIndice this WHERE 0 = 0";

		// Se estiver alterando, está o recebendo uma entidade com o codigo atual
		if (entidade.getCodigo() != null) {
			query += " AND this.codigo <> ?";
			parametros.add(entidade.getCodigo());
		}

		// denominacao and sigla must both be non-null and are trimmed. The bracketed OR flags a
		// row matching either field, while the codigo exclusion applies to both.
		query += " AND (this.denominacao = ?";
		parametros.add(entidade.getDenominacao().trim());
		
		query += " OR this.sigla = ?)";
		parametros.add(entidade.getSigla().trim());

		return super.buscarPorJPQL(query, parametros.toArray());
	}

	@Override
	public List<TipoIndice> buscarTodosOrdem() {
		// Returns every row, extinto ones included, ordered by sigla in the default direction.
		String query = "SELECT this FROM TipoIndice this ORDER BY this.sigla";
		
		return super.buscarPorJPQL(query);
	}
}
