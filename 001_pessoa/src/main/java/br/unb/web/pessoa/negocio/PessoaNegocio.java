package br.unb.web.pessoa.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.pessoa.exception.ComponentePessoaException;
import br.unb.web.pessoa.pojo.Email;
import br.unb.web.pessoa.pojo.Endereco;
import br.unb.web.pessoa.pojo.Pessoa;
import br.unb.web.pessoa.pojo.PessoaLegado;
import br.unb.web.pessoa.pojo.Telefone;
import br.unb.web.pessoa.vo.ErrosValidacaoPessoa;

import java.util.HashMap;
import java.util.List;

import javax.ejb.Local;

/**
 * Local business interface for Pessoa, with CRUD operations inherited from ICrudNegocio. The
 * insert methods report their outcome in an Integer-keyed map of strings, so callers should read
 * the map before treating an insert as done. The two matricula lookups go in opposite directions:
 * one from person code to matricula, one from matricula to person code.
 */
@Local
public interface PessoaNegocio extends ICrudNegocio<Pessoa> {

	/**
	 * Filtra a pessoa pelo nome
	 * @param pessoa possui o nome a ser filtrado
	 * @return List com as pessoas filtradas
	 */
	List<Pessoa> filtrarPessoa(Pessoa pessoa);

	/**
	 * Insere a pessoa com seus endereços, telefones e e-mails.
	 * @param pessoa que será inserida
	 * @return HashMap com o resultado da inclusão
	 * @throws ComponentePessoaException dispara quando ocorrer alguma inconsistência
	 *                                   nos dados
	 */
	
	HashMap<Integer, String> inserePessoaViaSP(List<Endereco> enderecos, List<Telefone> telefones, List<Email> emails, Pessoa pessoa) throws ComponentePessoaException , Exception;
	
	/**
	 * Insere a pessoa importada com seus endereços, telefones e e-mails.
	 * @param pessoa que será inserida
	 * @return HashMap com o resultado da inclusão
	 * @throws Exception dispara quando ocorrer alguma inconsistência
	 *                                   nos dados
	 */
	HashMap<Integer, String> inserePessoaViaSPImportacao(List<Endereco> enderecos, List<Telefone> telefones, List<Email> emails, Pessoa pessoa) throws ComponentePessoaException , Exception;
	
	/**
	 * Faz a validação da pessoa para que possa viabilizar os dados para inserir via SP
	 * @throws ComponentePessoaException 
	 */
	public String validaPessoa(Pessoa pessoa) throws ComponentePessoaException;
	
	/**
	 * Insere a pessoa de acordo com os dados enviados.
	 * @param pessoa que será inserida
	 * @return HashMap com o resultado da inclusão
	 * @throws Exception dispara quando ocorrer alguma inconsistência
	 *                                   nos dados
	 */
	public HashMap<Integer, String> spInserePessoa(Pessoa pessoa) throws Exception;
	
	/**
	 * Retorna as pessoas conforme a pesquisa, paginadas.
	 * @param pagina
	 * @param pessoa
	 * @return paginador
	 */
	public Paginador<Pessoa> buscarPessoas(Pessoa pessoa,Pagina pagina);
	
	/**
	 * Faz o processo de validação da pessoa que será importada
	 */
	public List<ErrosValidacaoPessoa> validaPessoaImportacao(PessoaLegado pessoaLegado);
	
	/**
	 * Converte os dados do POJO PessoaLegado para o POJO Pessoa
	 * @param pessoaLegado
	 * @return Pessoa
	 */
	public Pessoa convertePessoaLegadoParaPessoa(PessoaLegado pessoaLegado); 

	
	/**
	 * Busca a matricula pelo codigo da pessoa
	 * @param codigo do procurado
	 * @return matricula
	 */
	public Integer buscarMatriculaSipesComCodigoPessoa(Integer codigo);

	/**
	 * Busca o codigo da pessoa pela matricula
	 * @param matriculaSipes do procurado
	 * @return codigo da pessoa
	 */
	public Integer buscarCodigoPessoaComMatriculaSipes(Integer matriculaSipes);
}
