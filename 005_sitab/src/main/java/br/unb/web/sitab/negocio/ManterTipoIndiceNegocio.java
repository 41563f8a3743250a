/*
 * Local contract for TipoIndice, offering generic CRUD plus incluir, alterar, and a buscarTodos
 * that the implementation orders through the DAO.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.sitab.pojo.TipoIndice;

import java.util.List;

import javax.ejb.Local;

@Local
public interface ManterTipoIndiceNegocio extends ICrudNegocio<TipoIndice> {

	public void incluir(TipoIndice entidade);

	public void alterar(TipoIndice entidade);

	public List<TipoIndice> buscarTodos();

}
