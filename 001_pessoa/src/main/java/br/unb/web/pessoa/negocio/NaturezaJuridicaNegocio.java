/*
 * Local EJB view that adds one call to the inherited NaturezaJuridica CRUD operations, returning
 * JSF SelectItem options.
 */
package br.unb.web.pessoa.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.pessoa.pojo.NaturezaJuridica;

import java.util.List;

import javax.ejb.Local;
import javax.faces.model.SelectItem;

@Local
public interface NaturezaJuridicaNegocio extends ICrudNegocio<NaturezaJuridica>{

	public List<SelectItem> preencheSelectOneMenu();
	
}
