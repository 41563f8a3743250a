/*
 * Stateless bean that handles CriterioSelecao persistence through the generic CRUD base class,
 * which reaches the database through the DAO returned by getDao.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.sitab.persistencia.CriterioSelecaoDAO;
import br.unb.web.sitab.pojo.CriterioSelecao;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class ManterCriterioSelecaoNegocioImpl extends CrudNegocioEJBImpl<CriterioSelecao> implements ManterCriterioSelecaoNegocio {

	private static final long serialVersionUID = 3686206645278281373L;
	
	@EJB
	private CriterioSelecaoDAO dao;

	@Override
	public CriterioSelecaoDAO getDao() {
		return dao;
	}
	
	/**
	 * Empty body, so no CriterioSelecao-specific rule runs for inclusion or change.
	 */
	@Override
	protected void validacao(CriterioSelecao entidade, boolean inclusao) {
		
	}
}
