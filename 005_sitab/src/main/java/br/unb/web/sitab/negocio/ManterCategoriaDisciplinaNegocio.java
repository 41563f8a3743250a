package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.sitab.pojo.CategoriaDisciplina;

import javax.ejb.Local;

/**
 * Interface responsável pelos requisitos de negocio de Categoria de Disciplina
 * 
 * 
 */
@Local
public interface ManterCategoriaDisciplinaNegocio extends
        ICrudNegocio<CategoriaDisciplina> {
    
    /**
     * Redeclared from the base contract; the implementation inherits both and adds no checks of
     * its own.
     */
    void incluir(CategoriaDisciplina categoriadisciplina);

    void alterar(CategoriaDisciplina categoriadisciplina);
}
