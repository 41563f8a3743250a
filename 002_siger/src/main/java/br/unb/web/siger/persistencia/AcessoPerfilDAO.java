package br.unb.web.siger.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.siger.pojo.AcessoPerfil;

import java.util.List;

/**
 * Interface que herdada por {@link IGenericJpaDAO}<br>
 * Referência a {@link AcessoPerfil}.<br>
 */
public interface AcessoPerfilDAO extends IGenericJpaDAO<AcessoPerfil, Integer> {
	/**
	 * Método para buscar os perfis de {@link Usuario} que serão levados para a camada @NEGÓCIO.<br>
	 *
	 * @param idUsuarioLogado é o id do usuário logado
	 * @param idSistemaSelecionado é o sistema selecionado
	 * @return objeto do tipo {@link AcessoPerfil}
	 */
	public List<AcessoPerfil> buscarPerfisUsuarioLogado(Integer idUsuarioLogado, Integer idSistemaSelecionado);
}
