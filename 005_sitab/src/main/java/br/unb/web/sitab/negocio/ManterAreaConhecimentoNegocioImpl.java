/*
 * Stateless EJB for AreaConhecimento that relies on CrudNegocioEJBImpl for its behaviour,
 * supplying only the injected AreaConhecimentoDAO and an empty validacao hook.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.sitab.persistencia.AreaConhecimentoDAO;
import br.unb.web.sitab.pojo.AreaConhecimento;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
/**
 * Classe implementadora dos requisitos de negocio de Área de Conhecimento
 * 
 * 
 */
public class ManterAreaConhecimentoNegocioImpl extends CrudNegocioEJBImpl<AreaConhecimento>
        implements ManterAreaConhecimentoNegocio {

    private static final long serialVersionUID = -7197277540308111102L;

    @EJB
    private AreaConhecimentoDAO dao;

    @Override
    public AreaConhecimentoDAO getDao() {
        return dao;   
    }

	/**
	 * Empty override of the protected hook: this class adds no rejection rule, and the inclusao
	 * flag plays no part.
	 */
	@Override
	protected void validacao(AreaConhecimento entidade, boolean inclusao) {
		// Sem regras de validacao especificas
		
	}

}
