/*
 * Stateless EJB for Municipio that holds two container-injected DAOs. MunicipioDAO backs the CRUD
 * base and every Municipio query, while UnidadeFederacaoDAO serves only buscarTodosEstados. Each
 * query method passes straight through, with no filtering or checks of its own.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.sitab.persistencia.MunicipioDAO;
import br.unb.web.sitab.persistencia.UnidadeFederacaoDAO;
import br.unb.web.sitab.pojo.Municipio;
import br.unb.web.sitab.pojo.UnidadeFederacao;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class ManterMunicipioNegocioImpl extends CrudNegocioEJBImpl<Municipio> implements ManterMunicipioNegocio{

	private static final long serialVersionUID = 385149047726421697L;
	
	@EJB
	private MunicipioDAO dao;
	
	/**
	 * The second DAO is read only by buscarTodosEstados; getDao hands the CRUD base the
	 * MunicipioDAO instead.
	 */
	@EJB
	private UnidadeFederacaoDAO unidadeFederacaoDAO;

	@Override
	public MunicipioDAO getDao() {
		return dao;
	}

	public List<Municipio> buscarTodos(){
		return dao.buscarTodos();
	}
	
	@Override
	public List<UnidadeFederacao> buscarTodosEstados(){
		return unidadeFederacaoDAO.buscarTodos();
	}

	@Override
	public List<Municipio> buscarMunicipiosPorUf(UnidadeFederacao unidadeFederacao) {
		// The UnidadeFederacao is forwarded unchanged, so MunicipioDAO decides how the match is
		// made.
		return dao.buscarMunicipiosPorUf(unidadeFederacao);
	}

	@Override
	public List<Municipio> buscarTodosNaoExtintos() {
		return dao.buscarTodosNaoExtintos();
	}

	@Override
	public List<Municipio> buscarPorNome(String nomeMunicipio) {
		return dao.buscarPorNome(nomeMunicipio);
	}
	
}
