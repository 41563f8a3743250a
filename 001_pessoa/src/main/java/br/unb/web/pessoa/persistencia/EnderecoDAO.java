package br.unb.web.pessoa.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.pessoa.pojo.Endereco;

import java.util.List;

import javax.ejb.Local;

/**
 * Local interface for addresses. Writes go through stored procedures, and reads go through JPQL on
 * the physical or legal person links.
 */
@Local
public interface EnderecoDAO extends IGenericJpaDAO<Endereco, Integer> {
	/**
	 * Chama a stored Procedure e realiza a inserção do endereço.
	 * 
	 * @param endereco a ser inserido.
	 * @param codigoPessoa a que o endereço pertence.
	 * @param origem o sistema de origem de onde o dado esta sendo inserido.
	 * @return a mensagem de saída da executação da SP.
	 */
	String spInsereEndereco(Endereco endereco, Integer codigoPessoa, Integer origem);

	/**
	 * Busca uma lista de endereços de uma pessoa física por id da
	 * pessoaFísica.
	 * 
	 * @param idPessoa
	 *            código da pessoa utilizado na pesquisa.
	 * @return a lista de endereços.
	 */
	List<Endereco> buscarEnderecosDaPessoa(Integer idPessoa);

	/**
	 * Chama a stored Procedure e exclui um endereço.
	 * 
	 * @param origem o sistema de origem de onde o dado esta sendo excluído.
	 * @param codigoPessoa a que o endereço pertence.
	 */
	void spExcluiEndereco(Integer origem, Integer codigoPessoa);

	
	/**
	 * Finds addresses through the legal entity link pje, by codigoPessoaJuridica.
	 */
	List<Endereco> buscarEnderecosPorIdPessoaJuridica(Integer codigoPessoaJuridica);
}
