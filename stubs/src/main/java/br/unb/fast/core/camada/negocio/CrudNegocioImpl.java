/*
 * Stand-in for the maker's framework (br.unb.fast), which no registry serves: only the members that
 * the project calls, written from their callers.
 */
package br.unb.fast.core.camada.negocio;

import br.unb.fast.core.camada.persistencia.Pojo;
import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.fast.core.exception.FastRuntimeException;
import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Manutenção de uma entidade pelo seu DAO. Inclusão e alteração validam, recusam o registro
 * repetido ("M19") e só então gravam; a exclusão carrega o registro e valida antes de apagar. Os
 * erros juntados por addError saem numa FastRuntimeException, um por linha.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public abstract class CrudNegocioImpl<T> implements ICrudNegocio<T> {

	private final List<String> erros = new ArrayList<String>();

	public abstract IGenericJpaDAO getDao();

	public T buscar(Serializable id) {
		return (T) getDao().buscarPorId(id);
	}

	public T buscarPorId(Serializable id) {
		return buscar(id);
	}

	public void incluir(T entidade) {
		erros.clear();
		validacao(entidade, true);
		lancarErros();
		if (verificarSeRegistroJaExiste(entidade)) {
			throw new FastRuntimeException("M19");
		}
		preInclusao(entidade);
		getDao().incluir(entidade);
		posInclusao(entidade);
	}

	public void alterar(T entidade) {
		erros.clear();
		validacao(entidade, false);
		lancarErros();
		if (verificarSeRegistroJaExiste(entidade)) {
			throw new FastRuntimeException("M19");
		}
		preAlteracao(entidade);
		getDao().alterar(entidade);
	}

	public void excluir(Serializable id) {
		erros.clear();
		T entidade = buscar(id);
		validacaoExclusao(entidade);
		lancarErros();
		getDao().excluir(entidade);
	}

	public Paginador<T> filtrar(T filtro, Pagina pagina) {
		return getDao().filtrar(filtro, pagina);
	}

	public List<T> buscarTodos() {
		return getDao().buscarTodos();
	}

	public List<T> buscarParaCombo(T filtro, String tipoCombo) {
		return getDao().buscarParaCombo(filtro, tipoCombo);
	}

	public List<T> buscarParaCombo(T filtro, String tipoCombo, Pojo instancia) {
		return buscarParaCombo(filtro, tipoCombo);
	}

	public List<T> buscarParaComboInclusao(Serializable conteudoId, T filtro, String tipoCombo) {
		return getDao().buscarParaComboInclusao(conteudoId, filtro, tipoCombo);
	}

	public List<T> buscarParaComboAlteracao(Serializable conteudoId, T filtro, String tipoCombo) {
		return getDao().buscarParaComboAlteracao(conteudoId, filtro, tipoCombo);
	}

	public boolean verificarSeRegistroJaExiste(T entidade) {
		return getDao().verificarSeRegistroJaExiste(entidade);
	}

	public void incluirDetalhe(T instancia, String tipoDetalhe, List<Object> lista, Object instanciaDetalhe) {
		if (preIncluirDetalhe(instancia, tipoDetalhe, lista, instanciaDetalhe)) {
			ICrudNegocio negocio = getNegocioDetalhe(instanciaDetalhe);
			negocio.incluir(instanciaDetalhe);
			if (lista != null) {
				lista.add(instanciaDetalhe);
			}
		}
	}

	protected void addError(String chaveOuMensagem) {
		erros.add(chaveOuMensagem);
	}

	private void lancarErros() {
		if (!erros.isEmpty()) {
			String mensagem = String.join("\n", erros);
			erros.clear();
			throw new FastRuntimeException(mensagem);
		}
	}

	protected void validacao(T entidade, boolean inclusao) {
	}

	protected void validacaoExclusao(T entidade) {
	}

	protected void preInclusao(T entidade) {
	}

	protected void posInclusao(T entidade) {
	}

	protected void preAlteracao(T entidade) {
	}

	protected boolean preIncluirDetalhe(T instancia, String tipoDetalhe, List<Object> lista,
			Object instanciaDetalhe) {
		return true;
	}

	protected <X extends Pojo> ICrudNegocio<X> getNegocioDetalhe(Object instanciaDetalhe) {
		return null;
	}
}
