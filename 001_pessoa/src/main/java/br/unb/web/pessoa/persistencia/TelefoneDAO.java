package br.unb.web.pessoa.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.pessoa.pojo.Telefone;

import java.util.List;

import javax.ejb.Local;

/**
 * Data Access Object, incorpora le a base de dados a fim de se ter acesso aos
 * dados nela contidos.<br>
 * Classe de persistencia telefones, ou outros meios de comunicação.<br>
 * Adiciona 'TelefoneBD' aos acessos de IGenericJpaDAO
 * 
 * 
 * @see br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO
 * @see br.unb.web.pessoa.pojo.Telefone
 * @see br.unb.web.pessoa.persistencia.TelefoneDAOImpl
 */
@Local
public interface TelefoneDAO extends IGenericJpaDAO<Telefone, Integer> {
	
	/**
	 * Insere dados no banco referentes ao telefone (inclui)
	 * 
	 * 
	 * @param telefone objeto que contem os valores do telefone
	 * @param codigoPessoa Integer que id uma entidade Pessoa
	 * @param origem Integer referente ao tipo de origem do dono do telefone
	 * 
	 * @return String com o retorno da insercao
	 */
	public String spInsereTelefone(Telefone telefone, Integer codigoPessoa, Integer origem);
	/**
	 *  Busca uma lista de telefones da pessoa(Fisica)
	 *  
	 *  
	 * @param codigoPessoa int referente a uma entidade pessoa
	 * 
	 * @return uma lista de telefones.
	 */
	public List<Telefone> buscarTelefonesDaPessoa(Integer codigoPessoa);
	/**
	 * Executa uma 'Procedure' responsavel por excluir os 'dados' do telefone
	 * 
	 * @param origem int referente ao tipo de origem do dono do telefone
	 * @param codigoPessoa int referente a uma entidade pessoa
	 * 
	 */
	public void spExcluiTelefone (Integer origem,Integer codigoPessoa);
	
	/**
	 * Busca uma lista de telefones de uma Pessoa Juridica
	 *  
	 *  
	 * @param pesCodigoPessoaJuridica int referente a uma entidade pessoa juridica
	 * @return uma lista de telefones.
	 */
	public List<Telefone> buscarTelefonesPorIDPessoaJuridica(Integer pesCodigoPessoaJuridica);
}
