/*
 * Local contract for Projecao, adding paged filtering, a full list and a list limited by the DAO's
 * buscarTodosNaoExtintos query.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.sitab.pojo.Projecao;

import java.util.List;

import javax.ejb.Local;

@Local
public interface ManterProjecaoNegocio extends ICrudNegocio<Projecao> {

	Paginador<Projecao> filtrar(Projecao filtro, Pagina pagina);

	List<Projecao> buscarTodos();

	List<Projecao> buscarTodosNaoExtintos();
}
