/*
 * Local EJB contract for FormaIngresso persistence: generic JPA operations plus a search for
 * clashing records.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.sitab.pojo.FormaIngresso;

import java.util.List;

import javax.ejb.Local;

@Local
public interface FormaIngressoDAO extends IGenericJpaDAO<FormaIngresso, Integer> {

    List<FormaIngresso> buscarRepetido(FormaIngresso entidade);

}
