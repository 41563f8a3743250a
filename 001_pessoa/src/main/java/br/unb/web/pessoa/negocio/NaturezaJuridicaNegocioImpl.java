/*
 * Stateless bean behind NaturezaJuridicaNegocio that hands every specific call to a
 * container-injected NaturezaJuridicaDAO; preencheSelectOneMenu returns the DAO's SelectItem list
 * unchanged.
 */
package br.unb.web.pessoa.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.pessoa.persistencia.NaturezaJuridicaDAO;
import br.unb.web.pessoa.pojo.NaturezaJuridica;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.faces.model.SelectItem;

@Stateless(name = "NaturezaJuridicaNegocioPessoaLib")
public class NaturezaJuridicaNegocioImpl extends
		CrudNegocioEJBImpl<NaturezaJuridica> implements
		NaturezaJuridicaNegocio {

	private static final long serialVersionUID = 1L;
	/**
	 * The container sets this on injection; getDao returns it as is.
	 */
	@EJB
	private NaturezaJuridicaDAO dao;
	
	@Override
	public NaturezaJuridicaDAO getDao() {
		return this.dao;
	}
	
	@Override
	public List<SelectItem> preencheSelectOneMenu(){
		return dao.preencheSelectOneMenu();
	}
}
