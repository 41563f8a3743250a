/*
 * Stateless EJB for Banco on CrudNegocioEJBImpl. Its validacao both checks the entity and
 * normalizes it in place, while repeat detection and the non-extinct query go to the injected
 * BancoDAO.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.sitab.exception.SitabNegocioException;
import br.unb.web.sitab.persistencia.BancoDAO;
import br.unb.web.sitab.pojo.Banco;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
/**
 * Classe implementadora dos requisitos de negocio de Banco
 * 
 * 
 */
public class ManterBancoNegocioImpl extends CrudNegocioEJBImpl<Banco>
        implements ManterBancoNegocio {

    @EJB
    private BancoDAO dao;

    @Override
    public BancoDAO getDao() {
        return dao;
    }

    @Override
    /**
     * Denominacao, codigo Febraban e sigla sao obrigatorios. Validar Obrigatorios
     */
    public void validacao(Banco entidade, boolean inclusao) {
    	// A null entity, or a null denominacao, codigoFebraban or sigla, throws M21.
    	// codigoFebraban is only null-checked; it is never blank-checked or normalized.
    	if (entidade == null || entidade.getDenominacao() == null || entidade.getCodigoFebraban() == null || entidade.getSigla() == null)
    	{
    		throw new SitabNegocioException("M21");
    	}
    	else if(entidade.getDenominacao().trim().equals("") || entidade.getSigla().trim().equals("") ) {
    		throw new SitabNegocioException("M21");
    	}
    	// Normalizes only after both checks pass, and does so on the caller's object. For example,
    	// a sigla of " bco " becomes "BCO".
    	entidade.setDenominacao(entidade.getDenominacao().toUpperCase().trim());
    	entidade.setSigla(entidade.getSigla().toUpperCase().trim());
    }

	@Override
	/**
     * Faz verificacao de repeticao.
     */
    public boolean verificarSeRegistroJaExiste(Banco entidade) {
        // Any row returned by buscarRepetido counts as a repeat; an empty list means no repeat was
        // found.
        return dao.buscarRepetido(entidade).size() > 0;
    }
    
    @Override
	/**
     * Busca os bancos nao extintos
     */
	public List<Banco> buscarTodosNaoExtintos() {
		return dao.buscarTodosNaoExtintos();
	}
}
