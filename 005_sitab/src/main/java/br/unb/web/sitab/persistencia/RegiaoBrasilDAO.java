package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.sitab.pojo.RegiaoBrasil;

import java.util.List;

import javax.ejb.Local;

/**
 * Local EJB view. filtrar pages RegiaoBrasil records whose denominacao and sigla contain the given
 * text.
 */
@Local
public interface RegiaoBrasilDAO extends IGenericJpaDAO<RegiaoBrasil, Integer> {

	
	/**
	 * Busca os registros a partir do exemplo passado
	 *
	 * @param exemplo Dados da regiao
	 *
	 * @param pagina Dados de paginacao
	 *
	 * @return Pagina
	 */
	Paginador<RegiaoBrasil> filtrar(RegiaoBrasil exemplo, Pagina pagina);	
	/**
	 * Returns other records that share denominacao or sigla.
	 */
	public List<RegiaoBrasil> buscarRepetido(RegiaoBrasil entidade);
}
