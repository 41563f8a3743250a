/*
 * Local EJB contract for MateriaCFE persistence, adding a duplicate lookup to the generic JPA DAO
 * operations.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.sitab.pojo.MateriaCFE;

import java.util.List;

import javax.ejb.Local;

@Local
public interface MateriaCFEDAO extends IGenericJpaDAO< MateriaCFE, Integer >
{
	public List<MateriaCFE> buscarRepetido( MateriaCFE entidade );
}
