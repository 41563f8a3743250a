/*
 * Trims a RacaCor's denominação, then checks it in a fixed order before the inherited incluir or
 * alterar runs. More than 60 characters throws M40, blank sets the per-thread message and throws
 * M21, and any buscarRepetido match throws M19. buscarTodos reads the DAO list sorted with "asc"
 * and runs outside any container transaction.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.sitab.exception.SitabNegocioException;
import br.unb.web.sitab.persistencia.RacaCorDAO;
import br.unb.web.sitab.pojo.RacaCor;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

@Stateless
public class ManterRacaCorNegocioImpl extends CrudNegocioEJBImpl<RacaCor> implements ManterRacaCorNegocio {

	/**
	 * Set only when incluir or alterar rejects a blank denominação; each calling thread keeps its own.
	 */
	private static final ThreadLocal<String> msg = new ThreadLocal<String>();

	@EJB
	private RacaCorDAO dao;

	@Override
	public String getMsg() {
		return msg.get();
	}

	public void setMsg(String campo) {
		// Example: setMsg(" Denominação é ") stores "Campo Denominação é obrigatório.". The
		// caller's text supplies the spaces between the fixed words.
		msg.set("Campo" + campo + "obrigatório.");
	}

	@Override
	public RacaCorDAO getDao() {
		return dao;
	}

	@Override
	public void incluir(RacaCor entidade) {

		// A null denominação throws NullPointerException here, before any check runs. The trimmed
		// value is written back to the caller's object.
		entidade.setDenominacao(entidade.getDenominacao().trim());
		// Length is measured after trimming, so a value of 70 spaces passes this test and is then
		// rejected as blank.
		if (entidade.getDenominacao().trim().length() <= 60) {
			if (!entidade.getDenominacao().trim().equals(""))
				if (dao.buscarRepetido(entidade).size() == 0) {
					super.incluir(entidade);
				} else
					throw new SitabNegocioException("M19");
			else {
				setMsg(" Denominação é ");
				throw new SitabNegocioException("M21");
			}
		} else
			throw new SitabNegocioException("M40");
	}

	@Override
	public void alterar(RacaCor entidade) {

		entidade.setDenominacao(entidade.getDenominacao().trim());
		if (entidade.getDenominacao().trim().length() <= 60) {
			if (!entidade.getDenominacao().trim().equals(""))
				if (dao.buscarRepetido(entidade).size() == 0) {
					super.alterar(entidade);
				} else
					throw new SitabNegocioException("M19");
			else {
				setMsg(" Denominação é ");
				throw new SitabNegocioException("M21");
			}
		} else
			throw new SitabNegocioException("M40");
	}

	@Override
	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	public List<RacaCor> buscarTodos() {
		return dao.buscarTodosSort("asc");
	}

}
