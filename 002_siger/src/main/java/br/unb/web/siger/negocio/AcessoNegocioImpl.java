/*
 * Request-scoped, transactional Acesso service that hands CRUD work to the injected AcessoDAO
 * through getDao. It builds the administrator check on top of the per-user access lookup.
 */
package br.unb.web.siger.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioImpl;
import br.unb.fast.core.transaction.Transactional;
import br.unb.web.siger.enums.TipoUsuarioEnum;
import br.unb.web.siger.persistencia.AcessoDAO;
import br.unb.web.siger.pojo.Acesso;

import java.util.List;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.inject.Default;
import javax.inject.Inject;

@Default
@RequestScoped
@Transactional
public class AcessoNegocioImpl extends CrudNegocioImpl<Acesso> implements AcessoNegocio {

	@Inject
	private AcessoDAO dao;
	
	@Override
	public AcessoDAO getDao() {
		return this.dao;
	}

	@Override
	public List<Acesso> buscarAcessosUsuario(final Integer codigoUsuario, final Integer codigoSistema) {
		return dao.buscarAcessosUsuario(codigoUsuario, codigoSistema);
	}
	
	/**
	 * Returns true at the first access whose user type equals TipoUsuarioEnum.ADMCPD's code; a
	 * user with no accesses in the system gets false.
	 */
	@Override
	public Boolean ehAdministradorCPD(Integer idUsuarioAutenticado, Integer codigoSistema) {
		
		List<Acesso> acessos = buscarAcessosUsuario(idUsuarioAutenticado, codigoSistema);
		
		for(Acesso ac: acessos){
			if(TipoUsuarioEnum.ADMCPD.getCodigo() == ac.getAceTipoUsuario()){
				return true;
			}
		}
		return false;
	}
}
