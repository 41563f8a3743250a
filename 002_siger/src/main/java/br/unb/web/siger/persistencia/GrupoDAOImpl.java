/*
 * Builds JPQL for Grupo entities: a paged filter ordered by name, a duplicate check, and a listing
 * by system. Each method appends AND clauses after an always-true WHERE 0 = 0. At the same point
 * it adds the matching value to parametros, so clause order and parameter order stay aligned for
 * the positional ? markers.
 */
package br.unb.web.siger.persistencia;

import br.unb.fast.core.camada.persistencia.orm.GenericJpaDAO;
import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.siger.pojo.Grupo;

import java.util.ArrayList;
import java.util.List;

import javax.enterprise.inject.Alternative;

@Alternative
public class GrupoDAOImpl extends GenericJpaDAO<Grupo, Integer> implements GrupoDAO {

	@Override
	public Paginador<Grupo> filtrar(Grupo entidade, Pagina pagina) {

        List<Object> parametros = new ArrayList<Object>();
        String query = "SELECT this FROM Grupo this WHERE 0 = 0";

        // A blank or whitespace-only name adds no filter; otherwise the trimmed name is wrapped
        // for a contains match, so " adm " becomes "%adm%".
        if (entidade.getNome() != null && !entidade.getNome().trim().equals("")) {
            query += " AND this.nome LIKE ?";
            parametros.add("%" + entidade.getNome().trim() + "%");
        }
        
        // A missing sistema, or a codigoSistema that is null or 0, means no system filter.
        if(entidade.getSistema() != null && entidade.getSistema().getCodigoSistema() != null 
        		&& entidade.getSistema().getCodigoSistema() != 0){
        	query += " AND this.sistema.codigoSistema = ?";
        	parametros.add(entidade.getSistema().getCodigoSistema());
        }

        query += " ORDER BY this.nome";

        return super.buscarPorJPQL(query, pagina, parametros.toArray());
    }

	@Override
	public List<Grupo> buscarRepetido(Grupo entidade) {
		
		ArrayList<Object> parametros = new ArrayList<Object>();
        String query = " SELECT this FROM Grupo this  "
                        + "WHERE 0 = 0";

        // nome and sistema must be non-null, or a NullPointerException is thrown; a grupo counts
        // as repeated only when both name and system match.
        query += " AND this.nome = ?";
        parametros.add(entidade.getNome().trim());
        
        query += " AND this.sistema.codigoSistema = ?";
        parametros.add(entidade.getSistema().getCodigoSistema());

        // A saved grupo (non-null codigoGrupo) is excluded, so updating it does not find itself as
        // its own duplicate.
        if (entidade.getCodigoGrupo() != null) {
            query += " AND this.codigoGrupo <> ?";
            parametros.add(entidade.getCodigoGrupo());
        }

        return super.buscarPorJPQL(query.toString(), parametros.toArray());
	}

	@Override
	public List<Grupo> buscarGrupoPorSistema(Integer idCodigoSistema) {
		
		ArrayList<Object> parametros = new ArrayList<Object>();
        String query = " SELECT this FROM Grupo this  "
                        + "WHERE 0 = 0";

        query += " AND this.sistema.codigoSistema = ?";
        parametros.add(idCodigoSistema);

        return super.buscarPorJPQL(query.toString(), parametros.toArray());
	}
	
}
