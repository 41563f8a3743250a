/*
 * Local EJB contract for Campus that extends ICrudNegocio with incluir and alterar, plus two list
 * queries: one over all campuses and one over non-extinct ones.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.sitab.pojo.Campus;

import java.util.List;

import javax.ejb.Local;

/**
 * Interface responsável pelos requisitos de negocio de Campus
 * 
 * 
 */
@Local
public interface ManterCampusNegocio extends ICrudNegocio<Campus> {

    void incluir(Campus campus);

    void alterar(Campus campus);
    
    List<Campus> buscarTodos();
    
    List<Campus> buscarTodosNaoExtintos();
}
