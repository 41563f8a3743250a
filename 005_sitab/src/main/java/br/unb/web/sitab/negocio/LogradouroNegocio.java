package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.sitab.pojo.Logradouro;

import java.util.List;

import javax.ejb.Local;

/**
 * Local EJB view, so callers in the same application pass and receive objects by reference.
 */
@Local
/**
 * Interface respons√°vel pelos requisitos de negocio de Logradouro.
 * 
 *
 * 
 */
public interface LogradouroNegocio extends ICrudNegocio<Logradouro> {

    /**
     * Busca logradouro por CEP
     * @param cep
     * @return
     */
    Logradouro buscarPorCEPLogradouro(String cep);
    
    /**
     * Busca logradouro
     * @param complemento
     * @return
     */
    List<Logradouro> buscarLogradouros(String complemento);
}
