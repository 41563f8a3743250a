/*
 * Local EJB contract for FormaSaida persistence, adding a search for clashing records.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.sitab.pojo.FormaSaida;

import java.util.List;

import javax.ejb.Local;

@Local
public interface FormaSaidaDAO extends IGenericJpaDAO<FormaSaida, Integer> {

    List<FormaSaida> buscarRepetido(FormaSaida entidade);

}
