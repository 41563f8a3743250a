/*
 * Stateless JPA DAO for bank branches. The filter hooks build the WHERE conditions and ORDER BY
 * clause for paged searches, and two methods find other branches with the same name, bank and bank
 * code. Both duplicate checks trim the name and code before comparing them, and they exclude the
 * branch's own code so that an alteration does not match itself.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.web.sitab.pojo.AgenciaBanco;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class AgenciaBancoDAOImpl extends GlobalComExtintoDAOImpl<AgenciaBanco, Integer> implements AgenciaBancoDAO {

	@Override
	protected void processarFiltrarWhere(AgenciaBanco current) {
		// The parameter manager is initialised before any condition is added to it.
		super.getGerenciadorParametros().init();
		String denominacao = current.getDenominacao();

		if (denominacao != null && !"".equals(denominacao)) {
			// Substring match on the name, so Centro matches any name containing it; the value is
			// not trimmed, and a blank-but-non-empty value still filters.
			super.getGerenciadorParametros().and(" this.denominacao like ? ", "%" + denominacao + "%");
		}
		
		// The code is trimmed only for the blank check, and the untrimmed value is compared
		// exactly.
		if (current.getCodigoFebraban() != null && !current.getCodigoFebraban().trim().equals("")) {
			super.getGerenciadorParametros().and(" this.codigoFebraban = ? ", current.getCodigoFebraban());
		}
		
		// A bank with null or zero code adds no bank filter.
		if (current.getTbBanco() != null && current.getTbBanco().getCodigo() != null && current.getTbBanco().getCodigo() != 0) {
			super.getGerenciadorParametros().and(" this.tbBanco = ? ", current.getTbBanco());
		}
	}

	@Override
	protected String getFiltrarOrderBy(AgenciaBanco current, Pagina pagina) {

		// The direction word is computed first and reused in whichever clause is chosen.
		String orderBy = pagina.isSortAscending() ? "ASC" : "DESC";
		
		if (pagina.getSortFieldName() != null && pagina.getSortFieldName().trim().length() != 0) {
			if ("codigo".equals(pagina.getSortFieldName())) {
				orderBy = " ORDER BY this.codigo " + orderBy;
			} else if ("codigoFebraban".equals(pagina.getSortFieldName())) {
				orderBy = " ORDER BY this.codigoFebraban " + orderBy;
			} else{
				// Any other non-blank field name sorts by bank name and then branch name, so
				// descending gives ORDER BY this.tbBanco.denominacao DESC, this.denominacao DESC.
				orderBy = " ORDER BY this.tbBanco.denominacao " + orderBy + ", this.denominacao " + orderBy;
			}
		} else {
			// With no sort field the default order is ascending by bank name and then branch name,
			// whatever the page direction is.
			orderBy = " ORDER BY this.tbBanco.denominacao ASC, this.denominacao ASC ";
		}
		return orderBy;
	}
	
	/**
	 * Returns true when another branch matches the name, bank code and bank number together.
	 */
	public boolean verificarSeRegistroJaExiste(AgenciaBanco entidade) {
		ArrayList<Object> parametros = new ArrayList<Object>();
		
		StringBuilder expression = new StringBuilder("SELECT this FROM AgenciaBanco this ");
		expression.append(" where ");
		
		expression.append(" ( ");
		expression.append(" this.denominacao = ? and this.tbBanco.codigo = ? and this.codigoFebraban = ? ");
		parametros.add(entidade.getDenominacao() != null ? entidade.getDenominacao().trim() : null);
		parametros.add(entidade.getTbBanco() != null ? entidade.getTbBanco().getCodigo() : null);
		parametros.add(entidade.getCodigoFebraban() != null ? entidade.getCodigoFebraban().trim() : null);
		expression.append(" ) ");
		
		/* verifica se é a mesma entidade que se deseja incluir */
		if (entidade.getCodigo() != null && entidade.getCodigo() > 0) {
			expression.append(" and this.codigo <> ? ");
			parametros.add(entidade.getCodigo());
		}
		List<AgenciaBanco> resultado = super.buscarPorJPQL(expression.toString(), parametros.toArray());
		return (resultado.size() > 0 ? true : false);
	}
	
	public List<AgenciaBanco> buscarRepetido(AgenciaBanco entidade) {
		List<Object> parametros = new ArrayList<Object>();

		// 0 = 0 lets every later condition start with AND.
		String query = "SELECT this FROM AgenciaBanco this WHERE 0 = 0" ;

		/* verifica se é a mesma entidade (para alteracao) */
		if (entidade.getCodigo() != null) { 
			query += " AND this.codigo <> ?"; 
			parametros.add(entidade.getCodigo()); 
		}

		// All three fields must match together for a record to count as a duplicate.
		query += " AND ( this.denominacao = ? and this.tbBanco.codigo = ? and this.codigoFebraban = ? ) " ;
		parametros.add(entidade.getDenominacao() != null ? entidade.getDenominacao().trim() : null);
		parametros.add(entidade.getTbBanco() != null ? entidade.getTbBanco().getCodigo() : null);
		parametros.add(entidade.getCodigoFebraban() != null ? entidade.getCodigoFebraban().trim() : null);
		
		return super.buscarPorJPQL(query, parametros.toArray());

	}
	
}
