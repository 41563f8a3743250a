/*
 * Builds JPQL over Relatorio entities for a paged filter, a duplicate check and a lookup by data
 * source. Clauses are appended after an always-true WHERE 0 = 0. Each added ? gets its value
 * pushed to parametros at the same point, so positional binding follows append order.
 */
package br.unb.web.siger.persistencia;

import br.unb.fast.core.camada.persistencia.orm.GenericJpaDAO;
import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.siger.pojo.Relatorio;

import java.util.ArrayList;
import java.util.List;

import javax.enterprise.inject.Alternative;

@Alternative
public class RelatorioDAOImpl extends GenericJpaDAO<Relatorio, Integer> implements RelatorioDAO {

	@Override
	public Paginador<Relatorio> filtrar(Relatorio entidade, Pagina pagina) {
		
		List<Object> parametros = new ArrayList<Object>();
        String query = "SELECT this FROM Relatorio this WHERE 0 = 0";

        // Each filter is skipped when its path is null or its code is 0. For example, sistema 2
        // with grupo 0 gives only the system clause, with parameters [2].
        if (entidade.getFonteDados() != null && entidade.getFonteDados().getSistema() != null && entidade.getFonteDados().getSistema().getCodigoSistema() != null 
        		&& entidade.getFonteDados().getSistema().getCodigoSistema() != 0) {
            query += " AND this.fonteDados.sistema.codigoSistema = ?";
            parametros.add(entidade.getFonteDados().getSistema().getCodigoSistema());
        }
        
        if(entidade.getGrupo() != null && entidade.getGrupo().getCodigoGrupo() != null
        		&& entidade.getGrupo().getCodigoGrupo() != 0) {
        	query += " AND this.grupo.codigoGrupo = ?";
        	parametros.add(entidade.getGrupo().getCodigoGrupo());
        }
        
        // This narrows the result to one data source and is combined by AND with the system
        // condition, which reaches the same fonteDados through this.fonteDados.sistema.
        if (entidade.getFonteDados() != null && entidade.getFonteDados().getCodigoFonteDados() != null 
        		&& entidade.getFonteDados().getCodigoFonteDados() != 0) {
        	query += " AND  this.fonteDados.codigoFonteDados = ?";
            parametros.add(entidade.getFonteDados().getCodigoFonteDados());
        }
        
        query += " ORDER BY this.nome";

        return super.buscarPorJPQL(query, pagina, parametros.toArray());
		
	}

	@Override
	public List<Relatorio> buscarRepetido(Relatorio entidade) {
		
		// nome, fonteDados, grupo and usuario must all be non-null, or a NullPointerException is
		// thrown; a report counts as repeated only when all four match.
		ArrayList<Object> parametros = new ArrayList<Object>();
        String query = " SELECT this FROM Relatorio this  "
                        + "WHERE 0 = 0";

        query += " AND this.nome = ?";
        parametros.add(entidade.getNome().trim());
        
        query += " AND this.fonteDados.codigoFonteDados = ?";
        parametros.add(entidade.getFonteDados().getCodigoFonteDados());

        query += " AND this.grupo.codigoGrupo = ?";
        parametros.add(entidade.getGrupo().getCodigoGrupo());

        query += " AND this.usuario.idUsuario = ?";
        parametros.add(entidade.getUsuario().getIdUsuario());
        
        // A saved report (non-null codigoRelatorio) is excluded, so editing it does not find
        // itself as its own duplicate.
        if (entidade.getCodigoRelatorio() != null) {
            query += " AND this.codigoRelatorio <> ?";
            parametros.add(entidade.getCodigoRelatorio());
        }

        return super.buscarPorJPQL(query.toString(), parametros.toArray());
	}

	@Override
	public List<Relatorio> buscarPorFontesDados(Integer codigoFonteDados) {
		List<Object> parametros = new ArrayList<Object>();
        String query = "SELECT this FROM Relatorio this WHERE 0 = 0";

        query += " AND  this.fonteDados.codigoFonteDados = ?";
        parametros.add(codigoFonteDados);

        return super.buscarPorJPQL(query, parametros.toArray());
	}

}
