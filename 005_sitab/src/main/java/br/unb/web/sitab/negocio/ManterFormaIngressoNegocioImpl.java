/*
 * Stateless bean handling FormaIngresso persistence through the generic CRUD base class, which
 * gets its DAO from getDao.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.sitab.persistencia.FormaIngressoDAO;
import br.unb.web.sitab.pojo.FormaIngresso;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class ManterFormaIngressoNegocioImpl extends CrudNegocioEJBImpl<FormaIngresso> implements ManterFormaIngressoNegocio {

	private static final long serialVersionUID = -2106051833596256818L;
	
	@EJB
	private FormaIngressoDAO dao;

	@Override
	public FormaIngressoDAO getDao() {
		return dao;
	}
	
	/**
	 * Empty override, so no FormaIngresso-specific checks run on insert or update.
	 */
	@Override
	protected void validacao(FormaIngresso entidade, boolean inclusao) {
		
	}
}
