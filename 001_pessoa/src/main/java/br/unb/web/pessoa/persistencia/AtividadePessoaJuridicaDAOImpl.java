/*
 * Runs JPQL lookups over AtividadePessoaJuridica through the inherited buscarPorJPQL, filtering by
 * the legal entity's code and, in buscarChaveComposta, also by the economic activity's code; each
 * ? is bound in order to the trailing arguments.
 */
package br.unb.web.pessoa.persistencia;

import br.unb.web.pessoa.pojo.AtividadePessoaJuridica;

import java.util.List;

import javax.ejb.Stateless;

@Stateless(name = "AtividadePessoaJuridicaPessoaLibDAOImpl")
public class AtividadePessoaJuridicaDAOImpl extends GlobalDAOImpl<AtividadePessoaJuridica, Integer> implements AtividadePessoaJuridicaDAO {

	@Override
	public List<AtividadePessoaJuridica> buscarAtividadesEconomicas(int codigoPessoaJuridica) {
		String jpql = "SELECT atpj FROM AtividadePessoaJuridica atpj INNER JOIN atpj.codigoPJ pj WHERE pj.codigoPessoaJuridica = ? ";
		return super.buscarPorJPQL(jpql, codigoPessoaJuridica);
	}

	@Override
	public AtividadePessoaJuridica buscarChaveComposta(int codigoPessoaJuridica, int codigoAtividadeEconomica) {
		String jpql = "SELECT atpj FROM AtividadePessoaJuridica atpj  WHERE atpj.codigoPJ.codigoPessoaJuridica = ? AND atpj.codigoAtividadeEconomica.codigo = ?";
		List<AtividadePessoaJuridica> lista = super.buscarPorJPQL(jpql, codigoPessoaJuridica, codigoAtividadeEconomica);
		// With no matching row, null is returned. When several rows match, only the first is
		// returned.
		return lista.isEmpty() ? null : lista.get(0);
	}

	public List<AtividadePessoaJuridica> buscarPeloCodigoPJ(int codigoPJ){
		String jpql = "SELECT atpj FROM AtividadePessoaJuridica atpj  WHERE atpj.codigoPJ.codigoPessoaJuridica = ?";
		List<AtividadePessoaJuridica> lista= super.buscarPorJPQL(jpql,codigoPJ);
		// An empty result gives null, not an empty list, so callers must null-check before
		// iterating; buscarAtividadesEconomicas, with the same filter, returns the empty list
		// instead.
		if(lista.isEmpty()){
			return null;
		}
		return lista;
		
		
	}
	
}
