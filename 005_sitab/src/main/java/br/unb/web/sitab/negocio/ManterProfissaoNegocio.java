/*
 * Local business contract for Profissao, adding incluir and alterar to the inherited generic CRUD
 * operations.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.sitab.pojo.Profissao;

import javax.ejb.Local;

@Local
public interface ManterProfissaoNegocio extends ICrudNegocio<Profissao> {

	public void incluir(Profissao entidade);

	public void alterar(Profissao entidade);

}
