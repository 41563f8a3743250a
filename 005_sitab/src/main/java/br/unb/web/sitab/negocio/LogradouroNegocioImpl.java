/*
 * Stateless EJB for Logradouro that inherits CRUD behaviour from CrudNegocioEJBImpl and exposes
 * the injected LogradouroDAO through getDao. Its two lookups forward to that DAO with no checks or
 * transformation.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.sitab.persistencia.LogradouroDAO;
import br.unb.web.sitab.pojo.Logradouro;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
/**
 * Classe implementadora dos requisitos de negocio de Logradouro.
 * 
 *
 */
public class LogradouroNegocioImpl extends CrudNegocioEJBImpl<Logradouro> implements LogradouroNegocio {

    @EJB
    private LogradouroDAO dao;

    @Override
    public LogradouroDAO getDao() {
        return dao;
    }
    
    @Override
    /**
     * Pesquisa por CEP 
     */
    public Logradouro buscarPorCEPLogradouro(String cep) {
    	// The CEP passes through unchanged, so null, blank or unformatted input gets whatever
    	// handling the DAO gives it.
    	return dao.buscarPorCepLogradouro(cep);
    }
    
    @Override
    /**
     * Pesquisa por Logradouros 
     */
    public List<Logradouro> buscarLogradouros(String complemento){
    	return dao.buscarLogradouros(complemento);
    }
}
