/*
 * Stateless bean that saves a person's addresses for an origem through the injected EnderecoDAO,
 * numbering each address by its list position. Its two lookups forward to differently named DAO
 * methods.
 */
package br.unb.web.pessoa.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.pessoa.persistencia.EnderecoDAO;
import br.unb.web.pessoa.pojo.Endereco;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless(name = "EnderecoNegocioPessoaLib")
public class EnderecoNegocioImpl extends CrudNegocioEJBImpl<Endereco> implements EnderecoNegocio {

	@EJB
	private EnderecoDAO dao;
	
	public EnderecoDAO getDao() {
		return this.dao;
	}
	
	@Override
	public String spInsereEndereco(List<Endereco> enderecos, Integer pesCodigoPessoa, Integer origem) {
		
		String retorno = null;
		// This is local to the call, so numbering starts again at 1 on every save.
		int i = 0;
		
		// Runs once before the loop, so an empty list triggers only this exclusion; arguments go
		// as (origem, person), the reverse of the insert's order.
		dao.spExcluiEndereco(origem, pesCodigoPessoa);
				
		for (Endereco end : enderecos)
		{
			// The counter is incremented before it is used, so the first address gets ordem 1, the
			// second 2, and so on.
			i = i + 1;
			end.setOrdem(i);
			dao.spInsereEndereco(end, pesCodigoPessoa, origem);
		}
		
		// The DAO insert results are not kept; callers receive an empty string.
		retorno = "";
		
		return retorno;
	}

	@Override
	public List<Endereco> buscarEndPorPessoa(Integer codigoPessoa) {
		return dao.buscarEnderecosDaPessoa(codigoPessoa);
	}

	@Override
	public List<Endereco> buscarEndPorIDPessoaJuridica(Integer codigoPessoaJuridica) {
		return dao.buscarEnderecosPorIdPessoaJuridica(codigoPessoaJuridica);
	}

}
