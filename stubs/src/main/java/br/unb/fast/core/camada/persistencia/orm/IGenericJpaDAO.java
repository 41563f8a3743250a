/*
 * Stand-in for the maker's framework (br.unb.fast), which no registry serves: only the members that
 * the project calls, written from their callers.
 */
package br.unb.fast.core.camada.persistencia.orm;

import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;

import java.io.Serializable;
import java.util.List;

import javax.persistence.EntityManager;

/**
 * Operações de persistência de uma entidade.
 */
public interface IGenericJpaDAO<T, ID extends Serializable> {

	void setEntityManager(EntityManager entityManager);

	T buscarPorId(ID id);

	void incluir(T entidade);

	void alterar(T entidade);

	void excluir(T entidade);

	void detach(T entidade);

	List<T> buscarTodos();

	Paginador<T> filtrar(T filtro, Pagina pagina);

	boolean verificarSeRegistroJaExiste(T entidade);

	List<T> buscarParaCombo(T filtro, String tipoCombo);

	List<T> buscarParaComboInclusao(ID conteudoId, T filtro, String tipoCombo);

	List<T> buscarParaComboAlteracao(ID conteudoId, T filtro, String tipoCombo);
}
