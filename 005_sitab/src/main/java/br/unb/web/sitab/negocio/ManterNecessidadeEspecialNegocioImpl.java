/*
 * Stateless EJB for NecessidadeEspecial that wraps incluir and alterar in the same guard. It trims
 * denominacao in place, rejects a blank value with M21, and rejects with M19 any entity for which
 * buscarRepetido finds a record. Only an entity that passes both checks goes on to the CRUD base.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.sitab.exception.SitabNegocioException;
import br.unb.web.sitab.persistencia.NecessidadeEspecialDAO;
import br.unb.web.sitab.pojo.NecessidadeEspecial;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

@Stateless
public class ManterNecessidadeEspecialNegocioImpl extends CrudNegocioEJBImpl<NecessidadeEspecial> implements ManterNecessidadeEspecialNegocio {
	/**
	 * The message is held per thread, not per bean instance, so getMsg returns text set by an
	 * earlier failed check on the same thread. Nothing here ever clears it.
	 */
	private static final ThreadLocal<String> msg = new ThreadLocal<String>();

	@Override
	public String getMsg() {
		return msg.get();
	}

	public void setMsg(String campo) {
		// The fixed words get no spaces added, so the caller supplies the padding: " Denominação é
		// " yields "Campo Denominação é obrigatório.".
		msg.set("Campo" + campo + "obrigatório.");
	}

	@EJB
	private NecessidadeEspecialDAO dao;
	
	@Override
	public NecessidadeEspecialDAO getDao() {
		return dao;
	}

	@Override
	public void incluir(final NecessidadeEspecial entidade) {
		// The trimmed value is written back before any check, so the entity stays trimmed even
		// when an exception follows.
		entidade.setDenominacao(entidade.getDenominacao().trim());
		if(entidade.getDenominacao().trim().equals(""))
		{
			setMsg(" Denominação é ");
			throw new SitabNegocioException("M21");
		}
		else if(dao.buscarRepetido(entidade).size() ==0)
			super.incluir(entidade);
		else{
			// M19 means buscarRepetido returned at least one record.
			throw new SitabNegocioException("M19");
		}
		
	}
	
	@Override
	public void alterar(final NecessidadeEspecial entidade){
		entidade.setDenominacao(entidade.getDenominacao().trim());
		if(entidade.getDenominacao().trim().equals(""))
		{
			setMsg(" Denominação é ");
			throw new SitabNegocioException("M21");
		}
		else if(dao.buscarRepetido(entidade).size() ==0)
			super.alterar(entidade);
		else{
			throw new SitabNegocioException("M19");
		}
	}
	

	/**
	 * NOT_SUPPORTED makes the container suspend any caller transaction and run this ascending read
	 * without one.
	 */
	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	@Override
	public List<NecessidadeEspecial> buscarTodos() {
		return dao.buscarTodosSort("asc");
	}
	


}
