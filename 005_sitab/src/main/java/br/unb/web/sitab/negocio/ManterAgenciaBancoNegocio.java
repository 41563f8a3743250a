package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.sitab.pojo.AgenciaBanco;
import br.unb.web.sitab.vo.BuscarCepVO;

import javax.ejb.Local;

/**
 * Interface responsável pelos requisitos de negocio de Agência de Banco
 * 
 * 
 */
@Local
public interface ManterAgenciaBancoNegocio extends
        ICrudNegocio<AgenciaBanco> {

    /**
     * Redeclared here to list them on the local view; the implementation inherits both from the
     * base class.
     */
    void incluir(AgenciaBanco agenciaBanco);

    void alterar(AgenciaBanco agenciaBanco);
    
    /** Informar CEP */
    BuscarCepVO buscarPorCEP(String cep);
    /**
     * Método validacao
     * @param entity
     * @param inclusao
     */
	void validacao(AgenciaBanco entity, boolean inclusao);    	
}
