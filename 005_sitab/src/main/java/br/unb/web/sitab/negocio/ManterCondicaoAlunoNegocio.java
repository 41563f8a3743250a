package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.sitab.pojo.CondicaoAluno;

import javax.ejb.Local;

/**
 * Interface responsável pelos requisitos de negocio de Condição de Aluno
 * 
 * 
 */
@Local
public interface ManterCondicaoAlunoNegocio extends
        ICrudNegocio<CondicaoAluno> {
    /**
     * Redeclared here; the implementation inherits both from the base class unchanged.
     */
    void incluir(CondicaoAluno condicaoaluno);

    void alterar(CondicaoAluno condicaoaluno);
}
