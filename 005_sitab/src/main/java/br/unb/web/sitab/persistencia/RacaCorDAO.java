package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.sitab.pojo.RacaCor;

import java.util.List;

import javax.ejb.Local;

/**
 * Local EJB view. buscarRepetido excludes the entity's own codigo when set. buscarTodosSort takes
 * "desc" in any case; anything else sorts ascending.
 */
@Local
public interface RacaCorDAO extends IGenericJpaDAO<RacaCor, Integer> {

	/**
	 * Busca uma raca por denominacao
	 * @param entidade Raca
	 * @return Lista com raca que est√£o repetidas
	 */
	public List<RacaCor> buscarRepetido(RacaCor entidade);

	/**
	 * Busca todos os registros ord. por denominacao
	 * @param sort direcao do sort
	 * @return Lista com todos os registros
	 */
	public List<RacaCor> buscarTodosSort(String sort);
}
