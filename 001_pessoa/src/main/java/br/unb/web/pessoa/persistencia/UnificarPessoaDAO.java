/*
 * Local EJB contract that adds unificaPessoa, taking two person codes, to the generic JPA DAO for
 * UnificarPessoa.
 */
package br.unb.web.pessoa.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.pessoa.pojo.UnificarPessoa;

import javax.ejb.Local;

@Local
public interface UnificarPessoaDAO extends IGenericJpaDAO<UnificarPessoa, Integer> {

	boolean unificaPessoa(int codmanter, int codremover) throws Exception;

}
