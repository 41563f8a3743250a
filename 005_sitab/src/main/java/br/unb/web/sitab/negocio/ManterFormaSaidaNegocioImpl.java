/*
 * Stateless bean handling FormaSaida persistence through the generic CRUD base class, using its
 * DAO.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.sitab.persistencia.FormaSaidaDAO;
import br.unb.web.sitab.pojo.FormaSaida;

import javax.ejb.Stateless;
import javax.inject.Inject;

@Stateless
public class ManterFormaSaidaNegocioImpl extends CrudNegocioEJBImpl<FormaSaida> implements ManterFormaSaidaNegocio {

	private static final long serialVersionUID = -479687406415610315L;
	
	@Inject
	private FormaSaidaDAO dao;

	@Override
	public FormaSaidaDAO getDao() {
		return dao;
	}
	
	@Override
	protected void validacao(FormaSaida entidade, boolean inclusao) {
		
	}
}
