/*
 * Local EJB business contract for ElementoDespesa records, declaring insert and update typed to
 * this entity on top of the generic CRUD operations.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.sitab.pojo.ElementoDespesa;

import javax.ejb.Local;

@Local
public interface ManterElementoDespesaNegocio extends ICrudNegocio<ElementoDespesa>{

	public void incluir(ElementoDespesa elementoDespesa);
	public void alterar(ElementoDespesa elementoDespesa);

}
