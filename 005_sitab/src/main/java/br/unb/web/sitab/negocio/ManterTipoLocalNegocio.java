/*
 * Local contract for TipoLocal, adding a full list and the DAO-backed buscarTodosNaoExtintos list
 * to generic CRUD.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.sitab.pojo.TipoLocal;

import java.util.List;

import javax.ejb.Local;

@Local
public interface ManterTipoLocalNegocio extends ICrudNegocio<TipoLocal> {

	List<TipoLocal> buscarTodos();

	List<TipoLocal> buscarTodosNaoExtintos();
}
