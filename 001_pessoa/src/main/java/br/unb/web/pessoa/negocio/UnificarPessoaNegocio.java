/*
 * Local EJB contract for merging two persons, keeping one code and removing the other.
 */
package br.unb.web.pessoa.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.pessoa.pojo.UnificarPessoa;

import javax.ejb.Local;

@Local
public interface UnificarPessoaNegocio extends ICrudNegocio<UnificarPessoa> {
	public boolean unificaPessoa(int pesCodigoManter, int pesCodigoRemover) throws Exception;
}
