/*
 * Local DAO contract for bank branches, adding a duplicate lookup to the generic JPA operations.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.sitab.pojo.AgenciaBanco;

import java.util.List;

import javax.ejb.Local;

@Local
public interface AgenciaBancoDAO extends IGenericJpaDAO<AgenciaBanco, Integer>{

	public List<AgenciaBanco> buscarRepetido(AgenciaBanco entidade);
}
