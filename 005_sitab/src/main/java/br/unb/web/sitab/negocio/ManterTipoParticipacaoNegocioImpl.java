/*
 * TipoParticipacao bean that provides the injected DAO through getDao and overrides validacao with
 * an empty body. All CRUD operations are inherited unchanged.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.sitab.persistencia.TipoParticipacaoDAO;
import br.unb.web.sitab.pojo.TipoParticipacao;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class ManterTipoParticipacaoNegocioImpl extends CrudNegocioEJBImpl<TipoParticipacao>
		implements ManterTipoParticipacaoNegocio {

	private static final long serialVersionUID = -5586327146800091048L;

	@EJB
	private TipoParticipacaoDAO dao;

	@Override
	public TipoParticipacaoDAO getDao() {
		return dao;
	}

	@Override
	protected void validacao(TipoParticipacao entidade, boolean inclusao) {
	}

}
