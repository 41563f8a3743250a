/*
 * RegiaoBrasil bean that adds no rules of its own. validacao is overridden with an empty body,
 * incluir and alterar are inherited unchanged, and buscarTodos returns the DAO's result as is.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.sitab.persistencia.RegiaoBrasilDAO;
import br.unb.web.sitab.pojo.RegiaoBrasil;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class ManterRegiaoBrasilNegocioImpl extends CrudNegocioEJBImpl<RegiaoBrasil>
		implements ManterRegiaoBrasilNegocio {

	private static final long serialVersionUID = -2300835818305502579L;

	@EJB
	private RegiaoBrasilDAO dao;

	@Override
	public RegiaoBrasilDAO getDao() {
		return dao;
	}

	@Override
	protected void validacao(RegiaoBrasil entidade, boolean inclusao) {
	}

	@Override
	public List<RegiaoBrasil> buscarTodos() {

		return dao.buscarTodos();
	}

}
