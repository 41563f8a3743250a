package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.sitab.pojo.Banco;

import java.util.List;

import javax.ejb.Local;

/**
 * Interface responsável pelos requisitos de negocio de Banco
 * 
 * 
 */
@Local
public interface ManterBancoNegocio extends ICrudNegocio<Banco> {

    void incluir(Banco banco);

    void alterar(Banco banco);

    List<Banco> buscarTodosNaoExtintos();

    /**
     * Public here, so callers can run these checks directly through the local view.
     */
    void validacao(Banco banco, boolean inclusao);

}
