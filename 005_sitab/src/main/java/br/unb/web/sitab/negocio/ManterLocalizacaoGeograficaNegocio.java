/*
 * Local EJB business contract for LocalizacaoGeografica, covering paged filtering, typed insert
 * and update, and two full listings.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.sitab.pojo.LocalizacaoGeografica;

import java.util.List;

import javax.ejb.Local;

@Local
public interface ManterLocalizacaoGeograficaNegocio extends ICrudNegocio<LocalizacaoGeografica> {

	/**
	 * Returns one page of matches for the given example entity and Pagina.
	 */
	public Paginador<LocalizacaoGeografica> filtrar(LocalizacaoGeografica localizacaoGeografica,
			Pagina pagina);
	
	public void alterar(LocalizacaoGeografica localizacaoGeografica);

	public void incluir(LocalizacaoGeografica localizacaoGeografica);

	public List<LocalizacaoGeografica> buscarTodos();
	/**
	 * The implementation serves this from a separate DAO query, not from buscarTodos.
	 */
	public List<LocalizacaoGeografica> buscarTodosNaoExtintos();

}
