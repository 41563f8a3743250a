/*
 * Local EJB view that adds one call to the inherited AtividadeEconomica CRUD operations: a list of
 * JSF SelectItem options.
 */
package br.unb.web.pessoa.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.pessoa.pojo.AtividadeEconomica;

import java.util.List;

import javax.ejb.Local;
import javax.faces.model.SelectItem;

@Local
public interface AtividadeEconomicaNegocio extends ICrudNegocio<AtividadeEconomica>{
	
	public List<SelectItem> preencheSelectOneMenu();
}
