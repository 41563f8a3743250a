/*
 * Local EJB contract for ElementoDespesa persistence: generic JPA operations plus a
 * duplicate-denominacao search.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.sitab.pojo.ElementoDespesa;

import java.util.List;

import javax.ejb.Local;

@Local
public interface ElementoDespesaDAO extends IGenericJpaDAO<ElementoDespesa, Integer> {
	List<ElementoDespesa> buscarRepetido(ElementoDespesa entidade);
}
