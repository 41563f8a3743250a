package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.sitab.pojo.TipoIndice;

import java.util.List;

import javax.ejb.Local;

/**
 * Local EJB view for TipoIndice. buscarRepetido matches denominacao or sigla. buscarTodosOrdem
 * returns every record ordered by sigla, extinct ones included.
 */
@Local
public interface TipoIndiceDAO extends IGenericJpaDAO<TipoIndice, Integer> {

	/**
	 * Busca uma Tipo de Indice por denominacao/sigla
	 * 
	 * @param exemplo Tipo de Indice
	 * @return Lista com Tipo de Indice que estão repetidas
	 */
	public List<TipoIndice> buscarRepetido(TipoIndice exemplo);
	
	/**
	 * Busca lista com todos os registros ordenados pela sigla
	 * 
	 * @return Lista com Tipo de Indice
	 */
	public List<TipoIndice> buscarTodosOrdem();
	
	/**
	 * Busca os registros a partir do exemplo passado
	 *
	 * @param exemplo Tipo de Indice
	 *
	 * @param pagina Dados de paginacao
	 *
	 * @return Pagina
	 */
	public Paginador<TipoIndice> filtrar(TipoIndice exemplo, Pagina pagina);
}
