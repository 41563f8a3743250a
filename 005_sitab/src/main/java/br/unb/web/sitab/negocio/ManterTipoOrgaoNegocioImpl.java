/*
 * Trims a TipoOrgao's denominação in place. A blank one sets the per-thread message and throws
 * M21, any buscarRepetido match throws M19, and otherwise the inherited incluir or alterar stores
 * the entity. buscarTodos and filtrar pass straight through to the injected DAO.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.sitab.exception.SitabNegocioException;
import br.unb.web.sitab.persistencia.TipoOrgaoDAO;
import br.unb.web.sitab.pojo.TipoOrgao;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class ManterTipoOrgaoNegocioImpl extends CrudNegocioEJBImpl<TipoOrgao> implements ManterTipoOrgaoNegocio {

	/**
	 * Written by setMsg when a blank denominação is rejected; each calling thread keeps its own.
	 */
	private static final ThreadLocal<String> msg = new ThreadLocal<String>();

	@EJB
	private TipoOrgaoDAO dao;

	@Override
	public String getMsg() {
		// Returns only what setMsg stored on the current thread. Nothing in this class clears it,
		// so the text stays set through later successful calls on that thread.
		return msg.get();
	}

	@Override
	public void setMsg(String campo) {
		msg.set("Campo" + campo + "obrigatório.");
	}

	@Override
	public TipoOrgaoDAO getDao() {
		return dao;
	}

	@Override
	public void incluir(TipoOrgao entidade) {

		// A null denominação throws NullPointerException here, before any check runs.
		entidade.setDenominacao(entidade.getDenominacao().trim());
		if (entidade.getDenominacao().trim().equals("")) {
			setMsg(" Denominação é ");
			throw new SitabNegocioException("M21");
		} else if (dao.buscarRepetido(entidade).size() == 0) {
			super.incluir(entidade);
		} else
			throw new SitabNegocioException("M19");
	}

	@Override
	public void alterar(TipoOrgao entidade) {

		entidade.setDenominacao(entidade.getDenominacao().trim());
		if (entidade.getDenominacao().trim().equals("")) {
			setMsg(" Denominação é ");
			throw new SitabNegocioException("M21");
		} else if (dao.buscarRepetido(entidade).size() == 0) {
			super.alterar(entidade);
		} else
			throw new SitabNegocioException("M19");
	}

	@Override
	public List<TipoOrgao> buscarTodos() {

		return dao.buscarTodos();
	}

	@Override
	public Paginador<TipoOrgao> filtrar(TipoOrgao filtro, Pagina pagina) {
		return dao.filtrar(filtro, pagina);
	}

}
