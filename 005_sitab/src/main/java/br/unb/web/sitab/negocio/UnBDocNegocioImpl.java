/*
 * Stateless CRUD bean for UnBDoc records, with both lookups delegating to the DAO's
 * number-and-year query.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.sitab.persistencia.UnBDocDAO;
import br.unb.web.sitab.pojo.UnBDoc;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class UnBDocNegocioImpl extends CrudNegocioEJBImpl<UnBDoc> implements UnBDocNegocio {
	
	private static final long serialVersionUID = -4264012562153742082L;

	@EJB
	private UnBDocDAO dao;

	@EJB
	private UnBDocDAO unBDocDao;
	
	@Override
	public UnBDocDAO getDao() {
		return dao;
	}
	
	@Override
	public UnBDoc buscarUnBDocPorNumeroEAno(Integer numeroUnBDoc,
			Integer anoUnBDoc) {
		return dao.buscarUnBDocPorNumeroEAno(numeroUnBDoc, anoUnBDoc);
	}
		
	/**
	 * Calls the same DAO query as buscarUnBDocPorNumeroEAno, so both methods return the same
	 * record for the same arguments.
	 */
	@Override
	public UnBDoc buscarUnBDoc(Integer numeroUnBDoc, Integer anoUnBDoc) {
		return dao.buscarUnBDocPorNumeroEAno(numeroUnBDoc, anoUnBDoc);
	}
	
}
