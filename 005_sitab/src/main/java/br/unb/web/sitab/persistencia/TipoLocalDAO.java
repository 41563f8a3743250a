package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.sitab.pojo.TipoLocal;

import java.util.List;

import javax.ejb.Local;

/**
 * Local EJB view for TipoLocal.
 */
@Local
public interface TipoLocalDAO extends IGenericJpaDAO<TipoLocal, Integer> {
	/**
	 * Busca os registros a partir do exemplo passado
	 * 
	 * @param exemplo
	 *            Dados do tipo de local
	 * 
	 * @param pagina
	 *            Dados de paginacao
	 * 
	 * @return Pagina
	 */
	Paginador<TipoLocal> filtrar(TipoLocal exemplo, Pagina pagina);

	public List<TipoLocal> buscarRepetido(TipoLocal entidade);
	/**
	 * Returns only records with extinto false, ordered by denominacao.
	 */
	public List<TipoLocal> buscarTodosNaoExtintos();
}
