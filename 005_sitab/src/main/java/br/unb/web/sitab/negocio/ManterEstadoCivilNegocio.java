/*
 * Local EJB business contract for EstadoCivil, covering paged filtering, a single save that both
 * inserts and updates, deletion by code and a sorted full listing.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.sitab.pojo.EstadoCivil;

import java.util.List;

import javax.ejb.Local;

@Local
public interface ManterEstadoCivilNegocio  extends ICrudNegocio<EstadoCivil>{
	
	Paginador<EstadoCivil> filtrar(EstadoCivil estadoCivil, Pagina pagina);
	public void salvar(EstadoCivil estadoCivil);
	public void excluir(Integer codigo);
	public List<EstadoCivil> buscarTodos();

}
