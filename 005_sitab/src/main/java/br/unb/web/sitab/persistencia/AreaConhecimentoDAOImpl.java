/*
 * Stateless JPA DAO for knowledge areas. The filter hooks add substring conditions on name and
 * equivalent code and choose the sort column for paged searches, while buscarRepetido finds other
 * areas that share the code or the name, and verificarSeRegistroJaExiste reduces that list to a
 * boolean.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.web.sitab.pojo.AreaConhecimento;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class AreaConhecimentoDAOImpl extends GlobalComExtintoDAOImpl<AreaConhecimento, Integer> implements AreaConhecimentoDAO {

	@Override
	protected void processarFiltrarWhere(AreaConhecimento current) {
		super.getGerenciadorParametros().init();
		String denominacao = current.getDenominacao();

		if (denominacao != null && !"".equals(denominacao)) {
			super.getGerenciadorParametros().and(" this.denominacao like ? ", "%" + denominacao + "%");
		}
		
		if (current.getCodigoEquivalente() != null && !current.getCodigoEquivalente().trim().equals("")) {
			// Equivalent code is matched as a substring, not exactly, and the untrimmed value goes
			// into the pattern.
			super.getGerenciadorParametros().and(" this.codigoEquivalente like ? ", "%" + current.getCodigoEquivalente() + "%");
		}
	}

	@Override
	protected String getFiltrarOrderBy(AreaConhecimento current, Pagina pagina) {

		String orderBy = pagina.isSortAscending() ? "ASC" : "DESC";

		if (pagina.getSortFieldName() != null && pagina.getSortFieldName().trim().length() != 0) {
			if ("codigoEquivalente".equals(pagina.getSortFieldName())) {
				orderBy = " ORDER BY this.codigoEquivalente " + orderBy;
			} else if ("denominacao".equals(pagina.getSortFieldName())) {
				orderBy = " ORDER BY this.denominacao " + orderBy;
			} else {
				// Any unrecognised non-blank field name falls back to sorting by the extinct flag.
				orderBy = " ORDER BY this.extinto " + orderBy;
			}
		} else {
			// With no sort field, the default is ascending by equivalent code, regardless of the
			// page direction.
			orderBy = " ORDER BY this.codigoEquivalente ASC ";
		}
		return orderBy;
	}
	
	public List<AreaConhecimento> buscarRepetido(AreaConhecimento entidade) {
		List<Object> parametros = new ArrayList<Object>();

		String query = "SELECT this FROM AreaConhecimento this WHERE 0 = 0" ;

		/* verifica se é a mesma entidade (para alteracao) */
		if (entidade.getCodigo() != null) {
			query = query + " AND this.codigo <> ?";
			parametros.add(entidade.getCodigo());
		}

		// A match on either the equivalent code or the name counts as a duplicate; the parentheses
		// keep the OR from escaping the self-exclusion condition.
		query = query + " AND (this.codigoEquivalente = ?";
		// A null equivalent code or name throws NullPointerException from trim.
		parametros.add(entidade.getCodigoEquivalente().trim());

		query = query + " OR this.denominacao = ?)";
		parametros.add(entidade.getDenominacao().trim());

		return super.buscarPorJPQL(query, parametros.toArray());

	}
	
	public boolean verificarSeRegistroJaExiste(AreaConhecimento entidade){
		// True when at least one other area shares the code or the name.
		return buscarRepetido(entidade).size() > 0;
	}

}
