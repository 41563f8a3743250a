/*
 * Stateless bean that merges two person records. It passes the code to keep and the code to remove
 * straight to UnificarPessoaDAO and returns its boolean result.
 */
package br.unb.web.pessoa.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.pessoa.persistencia.UnificarPessoaDAO;
import br.unb.web.pessoa.pojo.UnificarPessoa;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class UnificarPessoaNegocioImpl extends CrudNegocioEJBImpl<UnificarPessoa> implements UnificarPessoaNegocio {
	
	private static final long serialVersionUID = 1L;

	@EJB
	private UnificarPessoaDAO dao;

	@Override
	public UnificarPessoaDAO getDao() {
		return dao;
	}

	@Override
	public boolean unificaPessoa(int pesCodigoManter, int pesCodigoRemover)
			throws Exception {
		// Argument order matters here: the first code is kept and the second is removed.
		return dao.unificaPessoa(pesCodigoManter, pesCodigoRemover);
	}
}
