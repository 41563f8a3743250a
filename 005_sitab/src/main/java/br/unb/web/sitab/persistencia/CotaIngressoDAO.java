/*
 * Local EJB interface for CotaIngresso, adding a duplicate lookup to the generic JPA DAO contract.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.sitab.pojo.CotaIngresso;

import java.util.List;

import javax.ejb.Local;

@Local
public interface CotaIngressoDAO  extends IGenericJpaDAO<CotaIngresso, Integer>{

	public List<CotaIngresso> buscarRepetido(CotaIngresso entidade);

}
