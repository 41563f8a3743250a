/*
 * Stateless EJB that gives the generic CRUD base the container-injected MateriaVestibularDAO
 * through getDao. Its validacao override has an empty body, so it adds no checks specific to this
 * entity.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.sitab.persistencia.MateriaVestibularDAO;
import br.unb.web.sitab.pojo.MateriaVestibular;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class ManterMateriaVestibularNegocioImpl extends CrudNegocioEJBImpl<MateriaVestibular> implements ManterMateriaVestibularNegocio {

	private static final long serialVersionUID = -8610832888127458652L;
	@EJB
	private MateriaVestibularDAO dao;

	@Override
	public MateriaVestibularDAO getDao() {
		return dao;
	}

	@Override
	protected void validacao(MateriaVestibular entidade, boolean inclusao) {
		
	}

}
