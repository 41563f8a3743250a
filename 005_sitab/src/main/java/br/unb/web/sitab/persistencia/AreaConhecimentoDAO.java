/*
 * Local DAO contract for knowledge areas: a duplicate lookup and a paged filter over the generic
 * JPA operations.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.sitab.pojo.AreaConhecimento;

import java.util.List;

import javax.ejb.Local;

@Local
public interface AreaConhecimentoDAO extends IGenericJpaDAO<AreaConhecimento, Integer>{

	public List<AreaConhecimento> buscarRepetido(AreaConhecimento entidade);

	public Paginador<AreaConhecimento> filtrar(AreaConhecimento current, Pagina pagina);
	
}
