package br.unb.web.pessoa.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.pessoa.pojo.NaturezaJuridica;

import java.util.List;

import javax.ejb.Local;
import javax.faces.model.SelectItem;

/**
 * Local interface. The combo list follows the ordering of buscarTodos in the implementation.
 */
@Local
public interface NaturezaJuridicaDAO extends IGenericJpaDAO<NaturezaJuridica, Integer> {
	/**
	 * Monta a lista de Naturezas Juridicas para uso em combo
	 * 
	 * @return
	 */
	List<SelectItem> preencheSelectOneMenu();

}
