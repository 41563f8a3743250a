package br.unb.web.pessoa.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.pessoa.pojo.PessoaJuridica;

import java.util.HashMap;
import java.util.List;

import javax.ejb.Local;

/**
 * Data Access Object, incorpora le a base de dados a fim de se ter acesso aos
 * dados nela contidos.<br>
 * Classe de persistencia pessoa juridica.<br>
 * Adiciona 'ispecifica' Pessoa Juridica aos acessos de IGenericJpaDAO
 * 
 * 
 * @see br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO
 */
@Local
public interface PessoaJuridicaDAO extends IGenericJpaDAO<PessoaJuridica, Integer> {

	/**
	 * Chama a procedure do BD no intuito de efetuar uma 'inclusão' de PJ;
	 * 
	 * @param pessoaJuridica entidade que se interessa incluir dados desta
	 * 				 
	 * @return HashMap onde [0] Codigo Pessoa;
	 * 					   [1] NomePessoaIgual;
	 * 					   [2] ReTorno Erro ou OK.
	 */
	public HashMap<Integer,String> spPessoaJuridicaInclui (PessoaJuridica pessoaJuridica) throws Exception ;
	
	/**
	 * Filters by whichever of CNPJ, foreign identification and corporate name are non-empty; with
	 * none set, every PJ is returned.
	 */
	public List<PessoaJuridica> localizaPJPorParamentro (PessoaJuridica pj);
	
	/**
	 * Returned keys: 0 is the existing name, 1 is the error code as text.
	 */
	public HashMap<Integer,String> spPessoaJuridicaAltera (PessoaJuridica pessoaJuridica)throws Exception;

}
