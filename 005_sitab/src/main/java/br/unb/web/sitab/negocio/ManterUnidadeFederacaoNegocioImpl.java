/*
 * Stateless bean that serves federative-unit operations through the injected DAO, inheriting the
 * generic CRUD flow and passing each query straight through without extra processing.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.sitab.persistencia.UnidadeFederacaoDAO;
import br.unb.web.sitab.pojo.UnidadeFederacao;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class ManterUnidadeFederacaoNegocioImpl extends CrudNegocioEJBImpl<UnidadeFederacao> implements ManterUnidadeFederacaoNegocio  {

	private static final long serialVersionUID = 2681090056647852003L;

	@EJB
	private UnidadeFederacaoDAO dao;

	/**
	 * The body is empty, so this hook raises no errors and leaves the entity as given on inclusion
	 * or alteration.
	 */
	@Override
	protected void validacao(UnidadeFederacao entidade, boolean inclusao) {
	}

	public UnidadeFederacaoDAO getDao() {
		return dao;
	}

	@Override
	public List<UnidadeFederacao> buscarTodosNaoExtintos() {
		return dao.buscarTodosNaoExtintos();
	}

	@Override
	public UnidadeFederacao buscarPorSigla(String sigla) {
		// Delegates to the DAO method spelled with a capital B; the result is returned unchanged.
		return dao.BuscarPorSigla(sigla);	
	}

	@Override
	public List<UnidadeFederacao> buscarTodosOrderBySigla() {
		return dao.buscarTodosOrderBySigla();
	}

}
