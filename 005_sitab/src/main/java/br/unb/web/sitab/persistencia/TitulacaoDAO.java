/*
 * Local EJB contract for Titulacao persistence, adding a duplicate-record lookup to the generic
 * JPA DAO.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.sitab.pojo.Titulacao;

import java.util.List;

import javax.ejb.Local;

@Local
public interface TitulacaoDAO extends IGenericJpaDAO<Titulacao, Integer> {

	public List<Titulacao> buscarRepetido(Titulacao entidade);
}
