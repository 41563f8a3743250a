/*
 * Local EJB interface for Assinatura persistence. It adds to the generic JPA DAO a duplicate
 * lookup, a paged filter returning a Paginador, and a lookup of signatures by person.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.sitab.pojo.Assinatura;

import java.util.List;

import javax.ejb.Local;

@Local
public interface AssinaturaDAO extends IGenericJpaDAO<Assinatura, Integer> {

	List<Assinatura> buscarRepetido(Assinatura entidade);

	public Paginador<Assinatura> filtrar(Assinatura pojoGenerico, Pagina pagina);

	List<Assinatura> pessoaPossuiAssinatura(Assinatura entidade);
}
