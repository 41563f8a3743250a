/*
 * Stateless EJB for Ciclo that inherits its CRUD behaviour from CrudNegocioEJBImpl, supplying the
 * injected CicloDAO and a validacao hook that performs no checks.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.sitab.persistencia.CicloDAO;
import br.unb.web.sitab.pojo.Ciclo;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
/**
 * Classe implementadora dos requisitos de negocio de Ciclo
 * 
 * 
 */
public class ManterCicloNegocioImpl extends CrudNegocioEJBImpl<Ciclo>
        implements ManterCicloNegocio {

    private static final long serialVersionUID = 1512641439214966967L;

    @EJB
    private CicloDAO dao;

    @Override
    public CicloDAO getDao() {
        return dao;   
    }

	@Override
	protected void validacao(Ciclo entidade, boolean inclusao) {
		// Sem regras de validacao especificas
		
	}

}
