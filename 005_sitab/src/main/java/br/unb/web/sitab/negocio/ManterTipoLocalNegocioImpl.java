/*
 * TipoLocal bean whose two list methods pass straight through to the injected TipoLocalDAO.
 * validacao is overridden with an empty body, and incluir and alterar are inherited unchanged.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.sitab.persistencia.TipoLocalDAO;
import br.unb.web.sitab.pojo.TipoLocal;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class ManterTipoLocalNegocioImpl extends CrudNegocioEJBImpl<TipoLocal> implements ManterTipoLocalNegocio {

	private static final long serialVersionUID = 8400433871953833523L;

	@EJB
	private TipoLocalDAO dao;

	@Override
	public TipoLocalDAO getDao() {
		return dao;
	}

	@Override
	public List<TipoLocal> buscarTodos() {

		return dao.buscarTodos();
	}

	@Override
	public List<TipoLocal> buscarTodosNaoExtintos() {

		return dao.buscarTodosNaoExtintos();
	}

	@Override
	protected void validacao(TipoLocal entidade, boolean inclusao) {
	}

}
