package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.sitab.pojo.IndiceOrcamentario;

import java.util.List;

import javax.ejb.Local;

/**
 * Local EJB view of the budget index DAO.
 */
@Local
public interface IndiceOrcamentarioDAO extends IGenericJpaDAO< IndiceOrcamentario, Integer >
{
	public List<IndiceOrcamentario> buscarRepetido( IndiceOrcamentario entidade );

	/**
	 * Finds records of the same index type with the same anoMes, excluding the record itself when it has a codigo.
	 */
	public List<IndiceOrcamentario> buscarAnoMesRepedito( IndiceOrcamentario entidade );

	public Paginador<IndiceOrcamentario> filtrar(IndiceOrcamentario indiceOrcamentario, Pagina pagina);
}
