/*
 * Projecao bean that forwards both list queries straight to the injected ProjecaoDAO. It overrides
 * the inherited validacao hook with an empty body, so that hook applies no extra checks to this
 * entity.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.sitab.persistencia.ProjecaoDAO;
import br.unb.web.sitab.pojo.Projecao;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class ManterProjecaoNegocioImpl extends CrudNegocioEJBImpl<Projecao> implements ManterProjecaoNegocio {

	private static final long serialVersionUID = -481278630895643747L;

	@EJB
	private ProjecaoDAO dao;

	@Override
	public ProjecaoDAO getDao() {
		return dao;
	}

	@Override
	public List<Projecao> buscarTodos() {

		return dao.buscarTodos();
	}

	@Override
	public List<Projecao> buscarTodosNaoExtintos() {

		return dao.buscarTodosNaoExtintos();
	}

	@Override
	protected void validacao(Projecao entidade, boolean inclusao) {
	}

}
