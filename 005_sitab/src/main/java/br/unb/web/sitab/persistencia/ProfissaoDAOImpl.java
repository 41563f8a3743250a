/*
 * Data access for Profissao as a stateless local bean on GlobalComExtintoDAOImpl. The protected
 * overrides build substring filters on denominacaoMasc and codigoProf, and the ORDER BY for paged
 * searches. buscarRepetido looks for other rows that share the code or the denominacaoMasc.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.web.sitab.pojo.Profissao;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class ProfissaoDAOImpl extends GlobalComExtintoDAOImpl<Profissao, Integer> implements ProfissaoDAO {

	@Override
	protected void processarFiltrarWhere(final Profissao current) {
		// init() comes before the conditions, and each non-empty field adds one LIKE condition
		// joined by AND. For example, codigoProf "12" binds "%12%". codigoProf is checked after
		// trimming but bound untrimmed.
		this.getGerenciadorParametros().init();
		String denominacaoMasc = current.getDenominacaoMasc();
		
		if ((denominacaoMasc != null) && !"".equals(denominacaoMasc)) {
			this.getGerenciadorParametros().and(" this.denominacaoMasc like ? ", "%" + denominacaoMasc + "%");
		}
		
		if ((current.getCodigoProf() != null) && !current.getCodigoProf().trim().equals("")) {
			this.getGerenciadorParametros().and(" this.codigoProf like ? ", "%" + current.getCodigoProf() + "%");
		}
	}

	@Override
	protected String getFiltrarOrderBy(Profissao current, Pagina pagina) {
        String orderBy = pagina.isSortAscending() ? "ASC" : "DESC";
        
        // Only codigoProf and denominacaoMasc are recognised. Any other non-blank name sorts by
        // extinto, and a null or blank name sorts by codigoProf ascending whatever the direction.
        if (pagina.getSortFieldName() != null && pagina.getSortFieldName().trim().length() != 0) {
        	if("codigoProf".equals(pagina.getSortFieldName())){
        		orderBy = " ORDER BY this.codigoProf " + orderBy;
        	} else if("denominacaoMasc".equals(pagina.getSortFieldName())){
        		orderBy = " ORDER BY this.denominacaoMasc " + orderBy;
        	} else{
        		orderBy = " ORDER BY this.extinto " + orderBy;
        	}
        } else {
        	orderBy = " ORDER BY this.codigoProf ASC ";
        }
        
        return orderBy;
	}

	@Override
	public List<Profissao> buscarRepetido(final Profissao entidade) {
		List<Object> parametros = new ArrayList<Object>();

		// 0 = 0 lets every later condition begin with AND. The ? markers are bound positionally in
		// the order values enter parametros.
		String query = "SELECT this FROM Profissao this WHERE 0 = 0";

		// Se estiver alterando, est√° o recebendo uma entidade com o codigo atual
		if (entidade.getCodigo() != null) {
			query += " AND this.codigo <> ?";
			parametros.add(entidade.getCodigo());
		}

		// With no % or _ in the value, LIKE acts as equality on the trimmed code. codigoProf must be
		// non-null; a null denominacaoMasc matches no row.
		query += " AND (this.codigoProf LIKE ?";
		parametros.add(entidade.getCodigoProf().trim());
		
		// The OR is bracketed so the codigo exclusion applies to both alternatives, and a row is
		// repeated if it matches either field.
		query += " OR this.denominacaoMasc = ?)";
		parametros.add(entidade.getDenominacaoMasc() == null ? null : entidade.getDenominacaoMasc().trim());

		return super.buscarPorJPQL(query, parametros.toArray());
	}

}
