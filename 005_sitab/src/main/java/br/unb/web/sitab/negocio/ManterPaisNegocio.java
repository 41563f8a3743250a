/*
 * Local EJB contract for Pais: CRUD with incluir and alterar restated, plus buscarTodosNaoExtintos
 * and a list sorted by a chosen column.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.sitab.pojo.Pais;

import java.util.List;

import javax.ejb.Local;

@Local
public interface ManterPaisNegocio extends ICrudNegocio<Pais>{

	void incluir(Pais entidade);

	void alterar(Pais entidade);
	
	List<Pais> buscarTodosNaoExtintos();
	
	List<Pais> buscarTodosSort(String coluna);

}
