/*
 * Local EJB contract for Polo that restates incluir and alterar over the inherited CRUD
 * operations.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.sitab.pojo.Polo;

import javax.ejb.Local;

@Local
public interface ManterPoloNegocio extends ICrudNegocio<Polo> {

	void incluir(Polo polo);

	void alterar(Polo polo);

}
