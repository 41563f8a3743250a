/*
 * Queries Perfil entities by system code in two ways. The paged method writes the code directly
 * into the JPQL text. The unpaged method uses positional parameters and an optional name filter.
 */
package br.unb.web.siger.persistencia;

import br.unb.fast.core.camada.persistencia.orm.GenericJpaDAO;
import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.siger.exception.SigerNegocioException;
import br.unb.web.siger.pojo.Perfil;

import java.util.ArrayList;
import java.util.List;

import javax.enterprise.inject.Alternative;

@Alternative
public class PerfilDAOImpl extends GenericJpaDAO<Perfil, Integer> implements PerfilDAO {

    @Override
    public Paginador<Perfil> listarPerfis(Integer codigoSistema, Pagina pagina) {
        
    	String query = "SELECT this FROM Perfil this WHERE 0 = 0 ";
       	query += " AND this.sistema.codigoSistema = " + codigoSistema;
        return super.buscarPorJPQL(query, pagina);
    	
    }

	@Override
    public List<Perfil> listarPerfisFiltros(Integer codigoSistema, String perNome) {

    	List<Object> parametros = new ArrayList<Object>();
        String query = "SELECT this FROM Perfil this WHERE 0 = 0 ";

        // A null or 0 system code is rejected with SigerNegocioException "M05" instead of listing
        // every perfil, and the name filter applies only inside this branch.
        if (codigoSistema != null && codigoSistema != 0) {
        	
        	query += " AND this.sistema.codigoSistema = ?";
        	parametros.add(codigoSistema);
        	
        	// Only null or an empty string skips the name filter; the value is trimmed when
        	// wrapped, so " ger " searches "%ger%".
        	if (perNome != null && !perNome.equals("")) {
                query += " AND this.PerNome LIKE ?";
                parametros.add("%" + perNome.trim() + "%");
            }
        	
        } else {
        	throw new SigerNegocioException("M05");
        }
        
        return super.buscarPorJPQL(query, parametros.toArray());
    }
}
