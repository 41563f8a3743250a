/*
 * Local EJB contract for querying the AtividadePessoaJuridica links between a legal entity and its
 * economic activities.
 */
package br.unb.web.pessoa.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.pessoa.pojo.AtividadePessoaJuridica;

import java.util.List;

import javax.ejb.Local;

@Local
public interface AtividadePessoaJuridicaDAO extends IGenericJpaDAO<AtividadePessoaJuridica, Integer> {

	public List<AtividadePessoaJuridica> buscarAtividadesEconomicas(int codigoPessoaJuridica);

	/**
	 * Looks up the single link identified by both codes together.
	 */
	public AtividadePessoaJuridica buscarChaveComposta(int codigoPessoaJuridica, int codigoAtividadeEconomica);

	public List<AtividadePessoaJuridica> buscarPeloCodigoPJ(int codigoPJ);

}
