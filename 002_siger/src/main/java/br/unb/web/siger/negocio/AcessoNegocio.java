/*
 * Business contract for Acesso records: the inherited CRUD operations, plus listing a user's
 * accesses within a system and the ehAdministradorCPD check.
 */
package br.unb.web.siger.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.siger.pojo.Acesso;

import java.util.List;

public interface AcessoNegocio extends ICrudNegocio<Acesso> {
		
	List<Acesso> buscarAcessosUsuario(final Integer codigoUsuario, final Integer codigoSistema);
	
	Boolean ehAdministradorCPD(Integer idUsuarioAutenticado, Integer codigoSistema);
}
