/*
 * Local EJB contract for ClassificacaoSIAFI that extends ICrudNegocio and redeclares incluir and
 * alterar, which the implementation wraps with normalization and checks.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.sitab.pojo.ClassificacaoSIAFI;

import javax.ejb.Local;

@Local
/**
 * Interface responsável pelos requisitos de negocio de ClassificacaoSIAFI.
 * 
 * 
 */
public interface ManterClassificacaoSIAFINegocio extends
        ICrudNegocio<ClassificacaoSIAFI> {

    void incluir(ClassificacaoSIAFI classificacaoSIAFI);

    void alterar(ClassificacaoSIAFI classificacaoSIAFI);
    
}
