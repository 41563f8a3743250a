/*
 * Stateless EJB that gives the generic CRUD base the injected PaisDAO and forwards the two list
 * queries to it. Its validacao override has an empty body, so it adds no entity-specific checks.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.sitab.persistencia.PaisDAO;
import br.unb.web.sitab.pojo.Pais;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class ManterPaisNegocioImpl extends CrudNegocioEJBImpl<Pais> implements ManterPaisNegocio {

	private static final long serialVersionUID = 3563218547258305345L;

	@EJB
	private PaisDAO dao;

	@Override
	public PaisDAO getDao() {
		return dao;
	}

	@Override
	public List<Pais> buscarTodosNaoExtintos() {
		return dao.buscarTodosNaoExtintos();
	}
	
	protected void validacao(Pais entidade, boolean inclusao) {
		
	}
	
	@Override
	public List<Pais> buscarTodosSort(String coluna) {
		// The coluna value is forwarded unchanged with a fixed "asc" direction, so callers cannot
		// ask for descending order through this method.
		return dao.buscarTodosSort("asc", coluna);
	}

}
