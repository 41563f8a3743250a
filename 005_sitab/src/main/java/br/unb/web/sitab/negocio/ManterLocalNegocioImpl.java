/*
 * Stateless bean for Local records that runs CRUD through the generic base class and looks up
 * records by code through the DAO's buscarPorId.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.sitab.persistencia.LocalDAO;
import br.unb.web.sitab.pojo.Local;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class ManterLocalNegocioImpl extends CrudNegocioEJBImpl<Local> implements ManterLocalNegocio {
	
	private static final long serialVersionUID = -7460711247101162279L;
	
	@EJB
	private LocalDAO dao;
	
	@Override
	public LocalDAO getDao() {
		return dao;
	}
	
	@Override
	public Local buscarLocalPorCodigo(Integer codigoLocal){
		return dao.buscarPorId(codigoLocal);
	}
	
	/**
	 * Empty override, so no Local-specific checks run on insert or update.
	 */
	@Override
	protected void validacao(Local entidade, boolean inclusao) {
	}
}
