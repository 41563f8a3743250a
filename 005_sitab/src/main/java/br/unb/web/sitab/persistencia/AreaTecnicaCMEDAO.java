/*
 * Local DAO contract for CME technical areas with a duplicate-name lookup.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.sitab.pojo.AreaTecnicaCME;

import java.util.List;

import javax.ejb.Local;

@Local
public interface AreaTecnicaCMEDAO extends IGenericJpaDAO<AreaTecnicaCME, Integer> {

	public List<AreaTecnicaCME> buscarRepetido(AreaTecnicaCME entidade);

}
