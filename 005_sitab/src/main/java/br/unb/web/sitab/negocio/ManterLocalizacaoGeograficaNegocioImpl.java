/*
 * Stateless bean for LocalizacaoGeografica that runs CRUD through the generic base class and
 * forwards both listing queries straight to the injected DAO.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.sitab.persistencia.LocalizacaoGeograficaDAO;
import br.unb.web.sitab.pojo.LocalizacaoGeografica;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class ManterLocalizacaoGeograficaNegocioImpl extends CrudNegocioEJBImpl<LocalizacaoGeografica> implements ManterLocalizacaoGeograficaNegocio {

	private static final long serialVersionUID = -5228690824253600072L;
	
	@EJB
	private LocalizacaoGeograficaDAO dao;

	@Override
	public LocalizacaoGeograficaDAO getDao() {
		return dao;
	}
	
	/**
	 * Returns the DAO's list as it comes, with no sorting or filtering here.
	 */
	@Override
	public List<LocalizacaoGeografica> buscarTodos() {
		return dao.buscarTodos();
	}
	
	@Override
	public List<LocalizacaoGeografica> buscarTodosNaoExtintos() {
		return dao.buscarTodosNaoExtintos();
	}
	
	/**
	 * Empty override, so no LocalizacaoGeografica-specific checks run on insert or update.
	 */
	@Override
	protected void validacao(LocalizacaoGeografica entidade, boolean inclusao) {
		
	}
}
