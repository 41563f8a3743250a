/*
 * Stateless EJB for AreaTematica built on CrudNegocioEJBImpl. It exposes the injected
 * AreaTematicaDAO, adds a query for non-extinct records that delegates straight to the DAO, and
 * leaves validacao empty.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.sitab.persistencia.AreaTematicaDAO;
import br.unb.web.sitab.pojo.AreaTematica;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
/**
 * Classe implementadora dos requisitos de negocio de Area Tematica.
 * 
 * 
 */
public class ManterAreaTematicaNegocioImpl extends
        CrudNegocioEJBImpl<AreaTematica> implements
        ManterAreaTematicaNegocio {

    private static final long serialVersionUID = -6623594937895441860L;

    @EJB
    private AreaTematicaDAO dao;

    @Override
    public AreaTematicaDAO getDao() {
        return dao;
    }
    
    @Override
    public List<AreaTematica> buscarTodosNaoExtintos() {
        return dao.buscarTodosNaoExtintos();
    }
    
	/**
	 * Empty override: this class imposes no field checks of its own on AreaTematica, for either
	 * insert or update.
	 */
	@Override
	protected void validacao(AreaTematica entidade, boolean inclusao) {
		// Sem regras de validacao especificas
		
	}
}
