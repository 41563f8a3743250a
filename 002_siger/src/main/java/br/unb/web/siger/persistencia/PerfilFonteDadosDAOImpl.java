/*
 * Finds PerfilFonteDados records for a set of perfis by joining their idPerfil values into a
 * comma-separated JPQL IN list. A null or empty list raises SigerNegocioException "M05".
 */
package br.unb.web.siger.persistencia;

import br.unb.fast.core.camada.persistencia.orm.GenericJpaDAO;
import br.unb.web.siger.exception.SigerNegocioException;
import br.unb.web.siger.pojo.AcessoPerfil;
import br.unb.web.siger.pojo.PerfilFonteDados;

import java.util.List;

import javax.enterprise.inject.Alternative;

@Alternative
public class PerfilFonteDadosDAOImpl extends GenericJpaDAO<PerfilFonteDados, Integer> implements PerfilFonteDadosDAO {
	
	@Override
    public List<PerfilFonteDados> buscarFonteDadosPorPerfil(List<AcessoPerfil> perfis) {

    	if (perfis != null && perfis.size() > 0) {
    		
    		String perfilString = "";
    		
    		// i marks the first element so no leading comma is written: ids 3, 7, 9 give "3,7,9"
    		// and the clause "in ( 3,7,9)". Every AcessoPerfil needs a non-null perfil.
    		int i = 0;
    		for(AcessoPerfil p : perfis) {
    			if (i == 0) {
    				perfilString = "" + p.getPerfil().getIdPerfil();
    			} else {
    				perfilString = perfilString + "," + p.getPerfil().getIdPerfil();
    			}
    			
    			i++;
    		}
    		
    		String query = "SELECT this FROM PerfilFonteDados this WHERE 0 = 0 ";
        	query += " AND this.perfil.idPerfil in ( " + perfilString + ")";

       	return super.buscarPorJPQL(query);

    	} else {
        	throw new SigerNegocioException("M05");
        }
    }
}
