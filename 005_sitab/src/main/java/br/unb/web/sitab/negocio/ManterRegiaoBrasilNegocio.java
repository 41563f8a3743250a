/*
 * Local contract for RegiaoBrasil, exposing generic CRUD, redeclared incluir and alterar, and a
 * list of all records.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.sitab.pojo.RegiaoBrasil;

import java.util.List;

import javax.ejb.Local;

@Local
public interface ManterRegiaoBrasilNegocio extends ICrudNegocio<RegiaoBrasil> {

	public void incluir(RegiaoBrasil entidade);

	public void alterar(RegiaoBrasil entidade);

	public List<RegiaoBrasil> buscarTodos();

}
