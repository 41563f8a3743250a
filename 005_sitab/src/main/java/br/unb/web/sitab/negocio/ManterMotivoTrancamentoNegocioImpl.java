/*
 * Stateless EJB that gives the generic CRUD base the container-injected MotivoTrancamentoDAO
 * through getDao. Its validacao override is empty, so everything comes from the inherited
 * behaviour and no entity-specific checks are added.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.sitab.persistencia.MotivoTrancamentoDAO;
import br.unb.web.sitab.pojo.MotivoTrancamento;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class ManterMotivoTrancamentoNegocioImpl extends CrudNegocioEJBImpl<MotivoTrancamento> implements ManterMotivoTrancamentoNegocio {

	private static final long serialVersionUID = -6912381480646285857L;

	@EJB
	private MotivoTrancamentoDAO dao;

	@Override
	public MotivoTrancamentoDAO getDao() {
		return dao;
	}

	@Override
	protected void validacao(MotivoTrancamento entidade, boolean inclusao) {
		
	}

}
