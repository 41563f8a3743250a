/*
 * Local EJB contract for Pessoa that adds paged filtering by an example Pessoa to the inherited
 * CRUD operations.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.sitab.pojo.Pessoa;

import javax.ejb.Local;

@Local
public interface ManterPessoaNegocio extends ICrudNegocio<Pessoa>{
	
	public Paginador<Pessoa> filtrar(Pessoa pessoa, Pagina pagina);

}
