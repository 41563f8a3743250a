package br.unb.web.pessoa.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.pessoa.pojo.Email;

import java.util.List;

import javax.ejb.Local;

/**
 * Local interface for e-mail data. Writes go through stored procedures, and reads go through JPQL
 * on the person or legal entity links.
 */
@Local
public interface EmailDAO extends IGenericJpaDAO<Email, Integer> {
	/**
	 * Chama a stored Procedure e realiza a inserção de um email.
	 * 
	 * @param email a ser inserido.
	 * @param codigoPessoa a que o email pertence.
	 * @param origem o sistema de origem de onde o dado esta sendo inserido.
	 * @return a mensagem de saída da executação da SP.
	 */
	String spInsereEmail(Email email, Integer codigoPessoa, Integer origem);

	/**
	 * Busca uma lista de emails de uma pessoa física por id da
	 * pessoaFísica.
	 * 
	 * @param idPessoa
	 *            código da pessoa utilizado na pesquisa.
	 * @return a lista de emails.
	 */
	List<Email> buscarEmailPorPessoa(Integer idPessoa);
	
	/**
	 * Chama a stored Procedure e exclui um email.
	 * 
	 * @param origem o sistema de origem de onde o dado esta sendo excluído.
	 * @param codigoPessoa a que o email pertence.
	 */
	void spExcluiEmail(Integer origem, Integer codigoPessoa);

	/**
	 * Busca uma lista de emails de uma pessoa jurídica por id da
	 * pessoaJuridica.
	 * 
	 * @param codigoPessoaJuridica
	 *            código da pessoa jurídica utilizado na pesquisa.
	 * @return a lista de emails.
	 */
	List<Email> buscarEmailPorIDPessoaJuridica(Integer codigoPessoaJuridica);

}
