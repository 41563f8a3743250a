/*
 * Local EJB contract for Municipio persistence: the generic JPA DAO plus lookups for duplicates,
 * by state, by name fragment, and of all non-extinct records.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.sitab.pojo.Municipio;
import br.unb.web.sitab.pojo.UnidadeFederacao;

import java.util.List;

import javax.ejb.Local;

@Local
public interface MunicipioDAO extends IGenericJpaDAO<Municipio, Integer> {

	List<Municipio> buscarRepetido(Municipio entidade);

	List<Municipio> buscarMunicipiosPorUf(UnidadeFederacao entidade);
	
	List<Municipio> buscarTodosNaoExtintos();
	
	List<Municipio> buscarPorNome(String nome);

}
