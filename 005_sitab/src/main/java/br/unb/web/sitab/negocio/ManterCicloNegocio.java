package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.sitab.pojo.Ciclo;

import javax.ejb.Local;

/**
 * Interface responsável pelos requisitos de negocio de Ciclo
 * 
 * 
 */
@Local
public interface ManterCicloNegocio extends
        ICrudNegocio<Ciclo> {
    /**
     * Redeclared here; the implementation inherits both from the base class.
     */
    void incluir(Ciclo ciclo);

    void alterar(Ciclo ciclo);
}
