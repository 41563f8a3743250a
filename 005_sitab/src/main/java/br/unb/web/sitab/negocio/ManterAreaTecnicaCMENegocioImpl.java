package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.sitab.exception.SitabNegocioException;
import br.unb.web.sitab.persistencia.AreaTecnicaCMEDAO;
import br.unb.web.sitab.pojo.AreaTecnicaCME;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
/**
 * Classe implementadora dos requisitos de negocio de Área Técnica CME
 * 
 * 
 */
public class ManterAreaTecnicaCMENegocioImpl extends
        CrudNegocioEJBImpl<AreaTecnicaCME> implements
        ManterAreaTecnicaCMENegocio {

    @EJB
    private AreaTecnicaCMEDAO dao;

    @Override
    public AreaTecnicaCMEDAO getDao() {
        return dao;
    }
    
    /**
     * The trimmed denomination is written back before any check, so it stays trimmed even when the
     * call throws; a null denomination throws NullPointerException.
     */
    @Override
    /**
     * Cadastrar Área Técnica CME 
     */
    public void incluir(AreaTecnicaCME areaTecnicaCME) {
        // Nova String que recebe sem os espaços em brancos a esquerda e direita
        areaTecnicaCME.setDenominacao(areaTecnicaCME.getDenominacao().trim());
        
        // Checks run in order: over 60 characters gives M40, empty gives M21, a repeat gives M19.
        // Length counts after trimming, so two spaces plus 60 letters passes.
        if (areaTecnicaCME.getDenominacao().trim().length() > 60) {
            throw new SitabNegocioException("M40");
        } 
        else if (areaTecnicaCME.getDenominacao().equals("")) {
            throw new SitabNegocioException("M21");
        } 
        else if (dao.buscarRepetido(areaTecnicaCME).size() == 0) {
            super.incluir(areaTecnicaCME);
        } 
        else {
            throw new SitabNegocioException("M19");
        }
    }
 
    @Override
    /**
     * Alterar Área Técnica CME 
     */
    public void alterar(AreaTecnicaCME areaTecnicaCME) {
        // Nova String que recebe sem os espaços em brancos a esquerda e direita
        areaTecnicaCME.setDenominacao(areaTecnicaCME.getDenominacao().trim());
        
        // Same order and limits as incluir; the repeat lookup sees the trimmed value.
        if (areaTecnicaCME.getDenominacao().trim().length() > 60) {
            throw new SitabNegocioException("M40");
        } 
        else if (areaTecnicaCME.getDenominacao().equals("")) {
            throw new SitabNegocioException("M21");
        } 
        else if (dao.buscarRepetido(areaTecnicaCME).size() == 0 ) {
            super.alterar(areaTecnicaCME);
        } else {
            throw new SitabNegocioException("M19");
        }
    }
}
