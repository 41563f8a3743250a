package br.unb.web.siger.persistencia;

import br.unb.fast.core.camada.persistencia.orm.GenericJpaDAO;
import br.unb.web.siger.exception.SigerNegocioException;
import br.unb.web.siger.pojo.Acesso;

import java.util.List;

import javax.enterprise.inject.Alternative;

/**
 * Classe para implementar a interface de ligação entre as camadas @NEGÓCIO e @PERSISTENCIA.<br>
 * Classe herdada por {@link GenericJpaDAO} implementando {@link AcessoDAO} <br>
 *
 */
@Alternative
public class AcessoDAOImpl extends GenericJpaDAO<Acesso, Integer> implements AcessoDAO {

	/**
	 * Método para fazer a filtragem de {@link Acesso}s que serão levados para a camada @NEGÓCIO
	 *
	 * @param codigoUsuario é id do usuário
	 * @param codigoSistema é o id do sistema usado no filtro
	 * @return lista de objetos do tipo {@link Acesso}
	 */
	@Override
	public List<Acesso> buscarAcessosUsuario(final Integer codigoUsuario, final Integer codigoSistema) {
		
		// A null user id is rejected with M05 before any query is built.
		if(codigoUsuario == null){
			throw new SigerNegocioException("M05");
		}
		
		// "0 = 0" is always true, so every later condition can start with AND.
		String query = "SELECT this FROM Acesso this WHERE 0 = 0 ";
		query += " AND this.usuario.idUsuario = " + codigoUsuario;
		
		// Null and 0 both mean no system filter, and then all of the user's accesses are returned.
		if(codigoSistema != null && codigoSistema != 0){
			query += " AND this.sistema.codigoSistema = " + codigoSistema;
		}
		
		query += " ORDER BY this.sistema.sisSistema";
				
		return super.buscarPorJPQL(query);
	}
}
