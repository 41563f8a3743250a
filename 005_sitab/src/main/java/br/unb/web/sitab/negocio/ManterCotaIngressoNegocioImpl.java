/*
 * Stateless bean that runs CotaIngresso persistence through the generic CRUD base class, supplying
 * that base with the container-injected DAO through getDao.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.sitab.persistencia.CotaIngressoDAO;
import br.unb.web.sitab.pojo.CotaIngresso;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class ManterCotaIngressoNegocioImpl extends CrudNegocioEJBImpl<CotaIngresso> implements ManterCotaIngressoNegocio {

	private static final long serialVersionUID = -7214152753427635393L;

	@EJB
	private CotaIngressoDAO dao;

	@Override
	public CotaIngressoDAO getDao() {
		return dao;
	}
	
	/**
	 * Empty override, so no CotaIngresso-specific checks run on insert or update.
	 */
	@Override
	protected void validacao(CotaIngresso entidade, boolean inclusao) {
		
	}
}
