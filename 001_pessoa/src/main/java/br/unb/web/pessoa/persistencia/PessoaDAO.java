package br.unb.web.pessoa.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.pessoa.pojo.Pessoa;

import java.util.HashMap;
import java.util.List;

import javax.ejb.Local;

/**
 * The insert and alter methods declare Exception, so callers must catch it. Their maps carry the
 * stored procedure's output. The SIPES lookups translate between the person code and the SIPES
 * registration in either direction.
 */
@Local
public interface PessoaDAO extends IGenericJpaDAO<Pessoa, Integer> {
	/**
	 * Chama a stored Procedure e realiza a inserção da pessoa, física ou jurídica.
	 * 
	 * @param pessoa a ser inserida.
	 * @return o mapa de saída da executação da SP.
	 * @throws Exception 
	 */
	HashMap<Integer, String> spInserePessoa(Pessoa pessoa) throws Exception;

	
	/**
	 * Chama a stored Procedure e realiza a alteração da pessoa, física ou jurídica.
	 * 
	 * @param pessoa a ser alterada.
	 * @return o mapa de saída da executação da SP.
	 * @throws Exception 
	 */
	HashMap<Integer, String> spAlteraPessoa(Pessoa pessoa) throws Exception;

	/**
	 * Filtra uma lista de pessoas por critérios opcionais.
	 * 
	 * @param pessoa do qual deseja-se utilizar para pesquisa
	 * @return a lista de pessoas filtradas.
	 */
	List<Pessoa> filtrarPessoa(Pessoa pessoa);

	/**
	 * Executa uma busca de Pessoas com total de paginas sendo preenchido
	 * adequadamente.
	 * 
	 * @param filtro -
	 *            para a busca de pessoas
	 * @return Object - {@link br.unb.fast.core.pagina.Paginador}
	 */
	Paginador<Pessoa> buscarPessoas(Pessoa filtro, Pagina pagina);

	/**
	 * Busca replicada do sistema SIPES para verificar à matrícula do SIPES de
	 * uma pessoa a partir de um código de pessoa do sistema
	 * #BDPessoa.Pesoas.pesCodigoPessoa#. Faz uma busca na tabela replicada de
	 * "VinculosServidor" do sistema SIPES e retorna a matricula SIPES associada
	 * ao "pesCodigoPessoa".
	 * 
	 * @param pesCodigoPessoa
	 * @return Integer - numero Matricula
	 */
	Integer buscarMatriculaSipesComCodigoPessoa(Integer pesCodigoPessoa);

	/**
	 * Busca replicada do sistema SIPES para verificar o código de pessoa a
	 * partir de um número de matrícula do sistema SIPES. Faz uma busca na
	 * tabela replicada em "VinculoServidor" do sistema.
	 * 
	 * @param matriculaSipes
	 * @return Integer - pesCodigoPessoa
	 */
	Integer buscarCodigoPessoaComMatriculaSipes(Integer matriculaSipes);
}
