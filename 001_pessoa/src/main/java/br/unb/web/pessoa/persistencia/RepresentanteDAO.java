package br.unb.web.pessoa.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.pessoa.pojo.Representante;

import java.util.List;

import javax.ejb.Local;

/**
 * Data Access Object, incorpora le a base de dados a fim de se ter acesso aos
 * dados nela contidos.<br>
 * Classe de persistencia Representantes. Identifica os representantes
 * legais de um PJ
 * Adiciona 'ispecifica' Representantes aos acessos de IGenericJpaDAO
 *
 * 
 * @see IGenericJpaDAO
 * @see br.unb.web.pessoa.pojo.Representante
 * @see br.unb.web.pessoa.persistencia.RepresentanteDAOImpl
 */
@Local 
public interface RepresentanteDAO extends IGenericJpaDAO<Representante, Integer> {

	/**
	 * Busca uma entidade Representante pelo código passado
	 *
	 * @param codigoPessoaJuridica inteiro referente a uma pessoa juridica
	 *
	 * @return um lista de entidade Representntes.
	 */
	public List<Representante> buscarRepresentantes(int codigoPessoaJuridica);
	
	/**
	 * Método que realiza a busca pelo codigoPessoaJuridica do paramentro
	 * 
	 * @param codigoPessoaJuridica
	 * @return Lista de Represetantes, ou null se nenhum for encontrado.
	 */
	public List<Representante> buscarPeloCodigoPJ(int codigoPessoaJuridica);

	
}
