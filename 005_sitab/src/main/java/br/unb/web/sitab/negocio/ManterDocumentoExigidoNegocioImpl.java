/*
 * Stateless bean handling DocumentoExigido persistence through the generic CRUD base class, which
 * obtains its data access object from getDao.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.sitab.persistencia.DocumentoExigidoDAO;
import br.unb.web.sitab.pojo.DocumentoExigido;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class ManterDocumentoExigidoNegocioImpl extends CrudNegocioEJBImpl<DocumentoExigido> implements ManterDocumentoExigidoNegocio {

	private static final long serialVersionUID = 1594818224386987073L;
	
	@EJB
	private DocumentoExigidoDAO dao;

	@Override
	public DocumentoExigidoDAO getDao() {
		return dao;
	}
	
	/**
	 * Empty override, so no DocumentoExigido-specific validation runs on insert or update.
	 */
	@Override
	protected void validacao(DocumentoExigido entidade, boolean inclusao) {
		
	}
}
