/*
 * Request-scoped, transactional AcessoPerfil service; getDao supplies the injected DAO to the CRUD
 * base class, and the profile lookup is passed straight to it.
 */
package br.unb.web.siger.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioImpl;
import br.unb.fast.core.transaction.Transactional;
import br.unb.web.siger.persistencia.AcessoPerfilDAO;
import br.unb.web.siger.pojo.AcessoPerfil;

import java.util.List;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.inject.Default;
import javax.inject.Inject;

@Default
@RequestScoped
@Transactional
public class AcessoPerfilNegocioImpl extends CrudNegocioImpl<AcessoPerfil> implements AcessoPerfilNegocio {

	@Inject
	private AcessoPerfilDAO dao;

	@Override
	public AcessoPerfilDAO getDao() {
		return this.dao;
	}

	/**
	 * Arguments keep their order, user then system, matching the DAO method; FonteDadosNegocioImpl
	 * calls the same DAO method directly.
	 */
	@Override
	public List<AcessoPerfil> buscarPerfisUsuarioLogado(Integer idUsuarioLogado, Integer codigoSistema) {
		return this.dao.buscarPerfisUsuarioLogado(idUsuarioLogado, codigoSistema);
	}

}
