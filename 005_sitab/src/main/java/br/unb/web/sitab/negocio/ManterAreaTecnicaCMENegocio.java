package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.sitab.pojo.AreaTecnicaCME;

import javax.ejb.Local;

/**
 * Interface responsável pelos requisitos de negocio de Área Técnica CME
 * 
 * 
 */
@Local
public interface ManterAreaTecnicaCMENegocio extends
        ICrudNegocio<AreaTecnicaCME> {
    /**
     * Inserir Área Técnica CME
     * @param areaTecnicaCME
     */
    void incluir(AreaTecnicaCME areaTecnicaCME);

    /**
     * Alterar Área Técnica CME
     * @param areaTecnicaCME
     */
    void alterar(AreaTecnicaCME areaTecnicaCME);
}
