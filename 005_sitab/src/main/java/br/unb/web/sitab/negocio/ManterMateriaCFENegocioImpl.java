/*
 * Stateless bean handling MateriaCFE persistence through the generic CRUD base class, which gets
 * its DAO from getDao.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.sitab.persistencia.MateriaCFEDAO;
import br.unb.web.sitab.pojo.MateriaCFE;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class ManterMateriaCFENegocioImpl extends CrudNegocioEJBImpl<MateriaCFE>
		implements ManterMateriaCFENegocio {

	private static final long serialVersionUID = 5813073588596795811L;

	@EJB
	private MateriaCFEDAO dao;

	@Override
	public MateriaCFEDAO getDao() {
		return dao;
	}

	/**
	 * Empty override, so no MateriaCFE-specific checks run on insert or update.
	 */
	@Override
	protected void validacao(MateriaCFE entidade, boolean inclusao) {

	}

}
