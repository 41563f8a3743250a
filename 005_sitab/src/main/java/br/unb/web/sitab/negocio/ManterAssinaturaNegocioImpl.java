/*
 * Stateless EJB for Assinatura on top of CrudNegocioEJBImpl. It exposes the injected
 * AssinaturaDAO, forwards pessoaPossuiAssinatura to that DAO, and overrides validacao to require
 * both a person code and a signature value.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.sitab.exception.SitabNegocioException;
import br.unb.web.sitab.persistencia.AssinaturaDAO;
import br.unb.web.sitab.pojo.Assinatura;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
/**
 * Classe implementadora dos requisitos de negocio de ManterAssinaturaNegocio.
 * 
 * 
 */
public class ManterAssinaturaNegocioImpl extends
        CrudNegocioEJBImpl<Assinatura> implements
        ManterAssinaturaNegocio {

    private static final long serialVersionUID = -6910023143384582907L;

    @EJB
    private AssinaturaDAO dao;

    @Override
    public AssinaturaDAO getDao() {
        return dao;
    }
    
    @Override
    public List<Assinatura> pessoaPossuiAssinatura(Assinatura entidade) {
    	return dao.pessoaPossuiAssinatura(entidade);
	}

	/**
	 * The checks run in order, so an entity missing both fields fails with M47 and never with M48.
	 * The inclusao flag is ignored, so insert and update apply the same rule.
	 */
	@Override
	protected void validacao(Assinatura entidade, boolean inclusao) {
         // CPF/Assinatura Não Selecionados
		if ( entidade.getCodigoPessoa() ==  null ) {
			throw new SitabNegocioException("M47");
			
		}// CPF/Assinatura Não Selecionados
		else if ( entidade.getAssinatura() == null  ) {
			throw new SitabNegocioException("M48");
		}
	}
}
