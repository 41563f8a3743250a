package br.unb.web.siger.persistencia;

import br.unb.fast.core.camada.persistencia.orm.GenericJpaDAO;
import br.unb.web.siger.exception.SigerNegocioException;
import br.unb.web.siger.pojo.AcessoPerfil;

import java.util.List;

import javax.enterprise.inject.Alternative;

/**
 * Classe para implementar a interface de ligação entre as camadas @NEGÓCIO e @PERSISTENCIA.<br>
 * Classe herdada por {@link GenericJpaDAO} implementando {@link AcessoPerfilDAO} <br>
 *
 */
@Alternative
public class AcessoPerfilDAOImpl extends GenericJpaDAO<AcessoPerfil, Integer> implements AcessoPerfilDAO {

	/**
	 * Método para buscar os perfis de {@link Usuario} que serão levados para a camada @NEGÓCIO.<br>
	 *
	 * @param idUsuarioLogado é o id do usuário logado
	 * @param idSistemaSelecionado é o sistema selecionado
	 * @return objeto do tipo {@link AcessoPerfil}
	 */
	@Override
	public List<AcessoPerfil> buscarPerfisUsuarioLogado(Integer idUsuarioLogado, Integer idSistemaSelecionado) {
		
		// A null user id is rejected with M05 before the query is built.
		if(idUsuarioLogado == null)
			throw new SigerNegocioException("M05");
			
		String query = "SELECT this FROM AcessoPerfil this WHERE 0 = 0 ";
		query += " AND this.usuario.idUsuario = " + idUsuarioLogado;
		// The system condition is always added, with no skip for null or 0. The caller must supply
		// the selected system.
		query += " AND this.perfil.sistema.codigoSistema = " + idSistemaSelecionado;
				
		return super.buscarPorJPQL(query);
	}
}
