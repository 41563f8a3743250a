/*
 * Local EJB contract for Pessoa persistence: the generic JPA operations plus a paged search
 * filtered by passport, CPF and name.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.sitab.pojo.Pessoa;

import javax.ejb.Local;

@Local
public interface PessoaDAO extends IGenericJpaDAO<Pessoa, Integer> {

	Paginador<Pessoa> buscarPessoas(Pessoa filtro, Pagina pagina);

}
