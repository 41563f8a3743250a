/*
 * Stateless EJB for OrgaoInterno that passes paging, list queries and codigoSipes lookups to the
 * injected OrgaoInternoDAO and keeps the entity's own rule in validacao. That check first rejects
 * an end date before the start date. When codigoSipes is set, it then loads one existing record
 * through buscarOrgaoInterno and rejects a period that collides with it.
 * verificarSeRegistroJaExiste reports whether buscarRepetido finds any match.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.sitab.exception.SitabNegocioException;
import br.unb.web.sitab.persistencia.OrgaoInternoDAO;
import br.unb.web.sitab.pojo.OrgaoInterno;

import java.util.Date;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class ManterOrgaoInternoNegocioImpl extends CrudNegocioEJBImpl<OrgaoInterno> implements ManterOrgaoInternoNegocio {

	private static final long serialVersionUID = 6200733611095643481L;

	@EJB
	private OrgaoInternoDAO dao;

	@Override
	public OrgaoInternoDAO getDao() {
		return dao;
	}

	@Override
	public Paginador<OrgaoInterno> filtrar(OrgaoInterno entidade, Pagina pagina) {
		return dao.filtrar(entidade, pagina);
	}
	
	@Override
	public void validacao(OrgaoInterno entidade, boolean inclusao) {
		// Dates are compared only when both are set; a start on day 10 with an end on day 5 gives
		// M33, while equal dates pass because before is strict.
		if(entidade.getDataFim() != null && entidade.getDataInicio() != null &&  entidade.getDataFim().before(entidade.getDataInicio())){
			throw new SitabNegocioException("M33");
		}
		else if(entidade.getCodigoSipes() != null){
			// Without a codigoSipes, no existing record is consulted and the overlap checks are
			// skipped. The open-record branch below and the M49 branch exclude each other, so an
			// open match can only lead to M50. Against a record from day 10 to day 20, a new
			// period from day 15 to day 25 gives M49, and one from day 21 to day 30 passes.
			OrgaoInterno orgao = dao.buscarOrgaoInterno(entidade);
			if(orgao != null && orgao.getDataFim() == null){
				// Against an open-ended record starting on day 10, a new period from day 5 to day
				// 12 gives M50 and one from day 5 to day 9 passes. A period starting on or after
				// day 10, or one with no end date, is not rejected here.
				if(entidade.getDataInicio().before(orgao.getDataInicio()) && orgao.getDataFim() == null && entidade.getDataFim() != null && !entidade.getDataFim().before(orgao.getDataInicio())){
					throw new SitabNegocioException("M50");
				}
			}
			else if((orgao != null && entidade.getDataFim() != null && entidade.getDataFim().after(orgao.getDataInicio()) && !entidade.getDataInicio().after(orgao.getDataFim()))
					|| (orgao != null && entidade.getDataInicio().before(orgao.getDataFim()) && entidade.getDataFim() != null && entidade.getDataFim().equals(orgao.getDataInicio()))
					|| (orgao != null && entidade.getDataFim() == null && (entidade.getDataInicio().before(orgao.getDataFim()) || entidade.getDataInicio().equals(orgao.getDataFim())))){
				// M49 covers a matching record that has an end date. The new period fails if it
				// ends after that record's start and starts on or before its end, if it ends on
				// that start while beginning before its end, or if it is open-ended and starts on
				// or before its end.
				throw new SitabNegocioException("M49");
			} 
		}	
	}
	
	/**
	 * Returns true when buscarRepetido returns at least one record and false for an empty list.
	 */
	public boolean verificarSeRegistroJaExiste(OrgaoInterno orgaoInterno){
		return dao.buscarRepetido(orgaoInterno).size() >0;
	}
	
	public List<OrgaoInterno> buscarTodos() {
		return dao.buscarTodos();
	}
	
	public List<OrgaoInterno> buscarTodosAtivos() {
		return dao.buscarTodosAtivos();
	}
	
	/**
	 * The ordem list goes to the DAO unchanged.
	 */
	public List<OrgaoInterno> buscarTodosAtivos(List<String> ordem) {
		return dao.buscarTodosAtivos(ordem);
	}

	@Override
	public OrgaoInterno buscarPorCodigoSipes(String codigoSipes) {
		return dao.buscarPorCodigoSipes(codigoSipes);
	}
	
	@Override
	public OrgaoInterno buscarPorCodigoSipes(String codigoSipes, Date dataReferencia) {
		return dao.buscarPorCodigoSipes(codigoSipes,dataReferencia);
	}

	@Override
	public List<OrgaoInterno> buscarTodosAtivosOrderByDenominacao() {
		return dao.buscarTodosAtivosOrderByDenominacao();
	}
	
}
