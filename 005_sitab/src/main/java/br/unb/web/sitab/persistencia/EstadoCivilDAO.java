/*
 * Local EJB contract for EstadoCivil persistence, adding a duplicate search and a sorted listing.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.sitab.pojo.EstadoCivil;

import java.util.List;

import javax.ejb.Local;

@Local
public interface EstadoCivilDAO extends IGenericJpaDAO<EstadoCivil, Integer> {
	List<EstadoCivil> buscarRepetido(EstadoCivil entidade);

	/**
	 * Lists every record by denominacao; the argument picks the direction.
	 */
	List<EstadoCivil> buscarTodosSort(String sort);

}
