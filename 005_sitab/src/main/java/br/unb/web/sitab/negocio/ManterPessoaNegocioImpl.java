/*
 * Stateless EJB for Pessoa that gives the CRUD base the injected PessoaDAO and answers filtrar by
 * delegating to the DAO's buscarPessoas.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.sitab.persistencia.PessoaDAO;
import br.unb.web.sitab.pojo.Pessoa;

import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * The bean is registered under this explicit name instead of the default one based on the class
 * name, which matters to any lookup or injection by name.
 */
@Stateless(name="PessoaDAOSITABImpl")
public class ManterPessoaNegocioImpl extends CrudNegocioEJBImpl<Pessoa> implements ManterPessoaNegocio {

	private static final long serialVersionUID = -1902479747374993370L;
	
	@EJB
	private PessoaDAO dao;
	
	@Override
	public PessoaDAO getDao() {
		return dao;
	}

	@Override
	public Paginador<Pessoa> filtrar(Pessoa pessoa, Pagina pagina) {
		
		return dao.buscarPessoas(pessoa, pagina);
	}
	
}
