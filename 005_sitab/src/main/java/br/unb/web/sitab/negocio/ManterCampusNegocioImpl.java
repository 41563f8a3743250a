/*
 * Stateless EJB for Campus that guards the inherited insert and update with the same two rules:
 * the denominacao must not be blank, and the injected CampusDAO must find no repeat. Its list
 * queries forward to that DAO.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.sitab.exception.SitabNegocioException;
import br.unb.web.sitab.persistencia.CampusDAO;
import br.unb.web.sitab.pojo.Campus;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
/**
 * Classe implementadora dos requisitos de negocio de Campus
 * 
 * 
 */
public class ManterCampusNegocioImpl extends CrudNegocioEJBImpl<Campus>
        implements ManterCampusNegocio {

    @EJB
    private CampusDAO dao;
    
    @Override
    public CampusDAO getDao() {
        return dao;
    }
    
    @Override
    /**
     * Cadastrar Campus
     */
    public void incluir(Campus entidade) {
    	// Trims in place before checking, so both the repeat query and super.incluir receive the
    	// trimmed text. A null denominacao throws NullPointerException here.
    	entidade.setDenominacao(entidade.getDenominacao().trim());
    	// A blank value yields M21 before any query runs. Otherwise any match from buscarRepetido
    	// yields M19, and only an empty result reaches super.incluir. For example, "  " trims to
    	// "" and throws M21.
    	if(!entidade.getDenominacao().trim().equals(""))
    		if(dao.buscarRepetido(entidade).size() == 0)
    			super.incluir(entidade);
    		else
    			throw new SitabNegocioException("M19");
    	else throw new SitabNegocioException("M21");
    }
    
    @Override
    /**
     * Alterar Campus
     */
    public void alterar(Campus entidade) {
    	entidade.setDenominacao(entidade.getDenominacao().trim());
    	if(!entidade.getDenominacao().trim().equals("")) {
    		if(dao.buscarRepetido(entidade).size() == 0)
    			super.alterar(entidade);
    		else
    			throw new SitabNegocioException("M19");
    	} else throw new SitabNegocioException("M21");
    }

    @Override
	public List<Campus> buscarTodos() {
		return dao.buscarTodos();
	}

	@Override
	public List<Campus> buscarTodosNaoExtintos() {
		return dao.buscarTodosNaoExtintos();
	}
}
