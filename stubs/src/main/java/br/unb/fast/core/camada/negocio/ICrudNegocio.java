/*
 * Stand-in for the maker's framework (br.unb.fast), which no registry serves: only the members that
 * the project calls, written from their callers.
 */
package br.unb.fast.core.camada.negocio;

import br.unb.fast.core.camada.persistencia.Pojo;
import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;

import java.io.Serializable;
import java.util.List;

/**
 * Regras de manutenção de uma entidade.
 */
public interface ICrudNegocio<T> {

	T buscar(Serializable id);

	T buscarPorId(Serializable id);

	void incluir(T entidade);

	void alterar(T entidade);

	void excluir(Serializable id);

	Paginador<T> filtrar(T filtro, Pagina pagina);

	List<T> buscarTodos();

	List<T> buscarParaCombo(T filtro, String tipoCombo);

	List<T> buscarParaCombo(T filtro, String tipoCombo, Pojo instancia);

	List<T> buscarParaComboInclusao(Serializable conteudoId, T filtro, String tipoCombo);

	List<T> buscarParaComboAlteracao(Serializable conteudoId, T filtro, String tipoCombo);

	boolean verificarSeRegistroJaExiste(T entidade);

	/**
	 * Inclui um detalhe (um item de um mestre) e o acrescenta à lista do mestre.
	 */
	void incluirDetalhe(T instancia, String tipoDetalhe, List<Object> lista, Object instanciaDetalhe);
}
