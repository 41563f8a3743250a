/*
 * Stateless bean behind AtividadeEconomicaNegocio that delegates to a container-injected
 * AtividadeEconomicaDAO; preencheSelectOneMenu returns the DAO's SelectItem list as it comes.
 */
package br.unb.web.pessoa.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.pessoa.persistencia.AtividadeEconomicaDAO;
import br.unb.web.pessoa.pojo.AtividadeEconomica;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.faces.model.SelectItem;

/**
 * Registered under this EJB name, not the class name.
 */
@Stateless(name = "AtividadeEconomicaNegocioPessoaLib")
public class AtividadeEconomicaNegocioImpl extends
		CrudNegocioEJBImpl<AtividadeEconomica> implements AtividadeEconomicaNegocio {

	/**
	 * Only the container sets this, at injection time.
	 */
	@EJB
	private AtividadeEconomicaDAO dao;

	@Override
	public AtividadeEconomicaDAO getDao() {
		return dao;
	}

	public List<SelectItem> preencheSelectOneMenu() {
		return dao.preencheSelectOneMenu();
	}
}
