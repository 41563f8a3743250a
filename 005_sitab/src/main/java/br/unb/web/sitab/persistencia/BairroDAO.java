/*
 * Local EJB interface for Bairro that adds nothing to the generic JPA DAO contract.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.sitab.pojo.Bairro;

import javax.ejb.Local;

@Local
public interface BairroDAO extends IGenericJpaDAO<Bairro, Integer> {

}
