package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.sitab.exception.SitabNegocioException;
import br.unb.web.sitab.persistencia.AgenciaBancoDAO;
import br.unb.web.sitab.persistencia.LogradouroDAO;
import br.unb.web.sitab.pojo.AgenciaBanco;
import br.unb.web.sitab.vo.BuscarCepVO;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
/**
 * Classe implementadora dos requisitos de negocio de Agência de Banco
 * 
 * 
 */
public class ManterAgenciaBancoNegocioImpl extends CrudNegocioEJBImpl<AgenciaBanco>
        implements ManterAgenciaBancoNegocio {

    @EJB
    private AgenciaBancoDAO dao;
    
    @EJB
    private LogradouroDAO daoLogradouro;

    @Override
    public AgenciaBancoDAO getDao() {
        return dao;
        
    }
    
	@Override
	public void validacao(AgenciaBanco entidade, boolean inclusao) {
    	// A null entity, a null denomination or one that trims to empty all throw M21; no other
    	// field is checked.
    	if ((entidade == null) || (entidade.getDenominacao() == null) || (entidade.getDenominacao().trim().equals("")) ) {
    			throw new SitabNegocioException("M21");
    	}
		
	}
	
    @Override
    public boolean verificarSeRegistroJaExiste(AgenciaBanco entidade) {
        // True when the DAO finds at least one matching record.
        return dao.buscarRepetido(entidade).size() > 0;
    }
    
    @Override
    /**
     * Informar CEP / Valida Logradouro
     */
    public BuscarCepVO buscarPorCEP(String cep) {
    	// Only the first match is used; a null or empty result gives null, so callers must handle
    	// null.
    	List <BuscarCepVO> resultado = daoLogradouro.buscarPorCep(cep);
    	if (resultado != null && resultado.size() >0) {
    		return resultado.get(0);
    	}else{
    		return null;
    	}
    }        
}
