/*
 * Business contract for AcessoPerfil records: inherited CRUD plus the profiles a logged-in user
 * holds in a system.
 */
package br.unb.web.siger.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.siger.pojo.AcessoPerfil;

import java.util.List;

public interface AcessoPerfilNegocio extends ICrudNegocio<AcessoPerfil> {

	public List<AcessoPerfil> buscarPerfisUsuarioLogado(Integer idUsuarioLogado, Integer codigoSistema);

}
