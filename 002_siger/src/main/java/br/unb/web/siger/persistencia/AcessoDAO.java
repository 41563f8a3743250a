package br.unb.web.siger.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.siger.pojo.Acesso;

import java.util.List;

/**
 * Interface que herdada por {@link IGenericJpaDAO}<br>
 * Referência a {@link Acesso}.<br>
 *
 */
public interface AcessoDAO extends IGenericJpaDAO<Acesso, Integer> {
	
	/**
	 * Método para buscar os {@link Acesso}s de um usuário que serão levados para a camada @NEGÓCIO
	 *
	 * @param idUsuario é id do usuário.
	 * @param idSistema será o id do sistema selecionado para fazer o filtro.
	 * @return lista de objetos do tipo {@link Acesso}
	 */
	List<Acesso> buscarAcessosUsuario(final Integer idUsuario, final Integer idSistema);

}
