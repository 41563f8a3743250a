package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.sitab.pojo.AreaConhecimento;

import javax.ejb.Local;

/**
 * Interface responsável pelos requisitos de negocio de Área de Conhecimento
 * 
 * 
 */
@Local
public interface ManterAreaConhecimentoNegocio extends
        ICrudNegocio<AreaConhecimento> {

}
