package br.unb.web.pessoa.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.pessoa.pojo.AtividadeEconomica;

import java.util.List;

import javax.ejb.Local;
import javax.faces.model.SelectItem;

/**
 * Local business interface, so only callers in the same application can use it. The combo list is
 * built from every stored activity.
 */
@Local
public interface AtividadeEconomicaDAO extends IGenericJpaDAO<AtividadeEconomica, Integer> {
	/**
	 * Monta a lista de atividades Economicas para uso em combo
	 * 
	 * @return
	 */
	List<SelectItem> preencheSelectOneMenu();

}
