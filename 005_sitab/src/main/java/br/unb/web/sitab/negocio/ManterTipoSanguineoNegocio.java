/*
 * Local contract for TipoSanguineo, with a single salvar for both new and existing records, plus
 * paged filtering and a full list, on top of generic CRUD.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.sitab.pojo.TipoSanguineo;

import java.util.List;

import javax.ejb.Local;

@Local
public interface ManterTipoSanguineoNegocio extends ICrudNegocio<TipoSanguineo> {

	public Paginador<TipoSanguineo> filtrar(TipoSanguineo filtro, Pagina pagina);

	public void salvar(TipoSanguineo entidade);

	public List<TipoSanguineo> buscarTodos();

}
