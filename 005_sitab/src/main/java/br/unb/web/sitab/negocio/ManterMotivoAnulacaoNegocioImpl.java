/*
 * Stateless EJB that gives the generic CRUD base the container-injected MotivoAnulacaoDAO through
 * getDao. Because validacao is overridden with an empty body, it adds no entity-specific checks.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.sitab.persistencia.MotivoAnulacaoDAO;
import br.unb.web.sitab.pojo.MotivoAnulacao;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class ManterMotivoAnulacaoNegocioImpl extends CrudNegocioEJBImpl<MotivoAnulacao> implements ManterMotivoAnulacaoNegocio {

	private static final long serialVersionUID = 8223769276818183886L;
	@EJB
	private MotivoAnulacaoDAO dao;

	@Override
	public MotivoAnulacaoDAO getDao() {
		return dao;
	}

	@Override
	protected void validacao(MotivoAnulacao entidade, boolean inclusao) {
		
	}

}
