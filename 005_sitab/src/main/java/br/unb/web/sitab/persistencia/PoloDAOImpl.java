/*
 * Data access for Polo as a stateless local bean built on GlobalComExtintoDAOImpl. The two
 * protected overrides supply the filter conditions and the ORDER BY text for paged searches.
 * buscarRepetido runs its own JPQL to find other Polo rows with the same denominacao.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.web.sitab.pojo.Polo;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class PoloDAOImpl extends GlobalComExtintoDAOImpl<Polo, Integer> implements PoloDAO {

	@Override
	protected void processarFiltrarWhere(final Polo current) {
		// The parameter manager gets init() before any condition is appended. A denominacao of
		// "Rio" is bound as "%Rio%" and matches any denominacao containing it. A null or empty
		// value adds no condition.
		this.getGerenciadorParametros().init();
		String denominacao = current.getDenominacao();

		if ((denominacao != null) && !"".equals(denominacao)) {
			this.getGerenciadorParametros().and(" this.denominacao like ? ", "%" + denominacao + "%");
		}

	}

	@Override
	protected String getFiltrarOrderBy(Polo current, Pagina pagina) {
        String orderBy = pagina.isSortAscending() ? "ASC" : "DESC";
        
        // With sortFieldName "cidade" and descending order this yields " ORDER BY this.cidade
        // DESC". An unknown name falls back to extinto. A null or blank name ignores the direction
        // and sorts by denominacao ascending.
        if (pagina.getSortFieldName() != null && pagina.getSortFieldName().trim().length() != 0) {
        	if("end".equals(pagina.getSortFieldName())){
        		orderBy = " ORDER BY this.end " + orderBy;
        	} else if("cidade".equals(pagina.getSortFieldName())){
        		orderBy = " ORDER BY this.cidade " + orderBy;
        	} else if("uf".equals(pagina.getSortFieldName())){
        		orderBy = " ORDER BY this.uf " + orderBy;
        	} else if("cep".equals(pagina.getSortFieldName())){
        		orderBy = " ORDER BY this.cep " + orderBy;
        	} else if("denominacao".equals(pagina.getSortFieldName())){
        		orderBy = " ORDER BY this.denominacao " + orderBy;
        	} else{
        		orderBy = " ORDER BY this.extinto " + orderBy;
        	}
        } else {
        	orderBy = " ORDER BY this.denominacao ASC ";
        }
        
        return orderBy;
	}

	@Override
	public List<Polo> buscarRepetido(final Polo entidade) {
		List<Object> parametros = new ArrayList<Object>();

		// 0 = 0 keeps the WHERE valid so each later condition can start with AND. The ? markers
		// are positional and bound in the order values enter parametros, so the two must stay in
		// step.
		String query = "SELECT this FROM Polo this WHERE 0 = 0";

		// Se estiver alterando, est√° o recebendo uma entidade com o codigo atual
		if (entidade.getCodigo() != null) {
			query += " AND this.codigo <> ?";
			parametros.add(entidade.getCodigo());
		}

		query += " AND (this.denominacao = ?)";
		// denominacao must be non-null; it is trimmed before the exact comparison.
		parametros.add(entidade.getDenominacao().trim());

		return super.buscarPorJPQL(query, parametros.toArray());
	}

}
