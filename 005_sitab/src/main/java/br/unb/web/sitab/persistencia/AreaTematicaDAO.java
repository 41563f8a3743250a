/*
 * Local DAO contract for thematic areas: a duplicate lookup and a query for the areas not marked
 * extinct.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.sitab.pojo.AreaTematica;

import java.util.List;

import javax.ejb.Local;

@Local
public interface AreaTematicaDAO extends IGenericJpaDAO <AreaTematica, Integer>{
	public List<AreaTematica> buscarRepetido(AreaTematica entidade);
	public List<AreaTematica> buscarTodosNaoExtintos();
}
