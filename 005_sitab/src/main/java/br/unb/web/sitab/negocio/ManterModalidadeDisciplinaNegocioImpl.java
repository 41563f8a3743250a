/*
 * Stateless EJB that gives the generic CRUD base the container-injected ModalidadeDisciplinaDAO
 * through getDao. Its validacao override has an empty body, so it adds no checks specific to this
 * entity on top of the inherited behaviour.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.sitab.persistencia.ModalidadeDisciplinaDAO;
import br.unb.web.sitab.pojo.ModalidadeDisciplina;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class ManterModalidadeDisciplinaNegocioImpl extends CrudNegocioEJBImpl<ModalidadeDisciplina> implements ManterModalidadeDisciplinaNegocio {

	private static final long serialVersionUID = 3136810128882389173L;

	@EJB
	private ModalidadeDisciplinaDAO dao;

	@Override
	public ModalidadeDisciplinaDAO getDao() {
		return dao;
	}

	@Override
	protected void validacao(ModalidadeDisciplina entidade, boolean inclusao) {
		
	}

}
