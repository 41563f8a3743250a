/*
 * Local EJB contract for UnidadeFederacao persistence, adding a duplicate lookup, a non-extinct
 * list, a lookup by sigla and a list ordered by sigla.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.sitab.pojo.UnidadeFederacao;

import java.util.List;

import javax.ejb.Local;

@Local
public interface UnidadeFederacaoDAO extends IGenericJpaDAO<UnidadeFederacao, Integer> {

	public List<UnidadeFederacao> buscarRepetido(UnidadeFederacao entidade);
	
	public List<UnidadeFederacao> buscarTodosNaoExtintos();
	
	public UnidadeFederacao BuscarPorSigla(String sigla);	
	
	public List<UnidadeFederacao> buscarTodosOrderBySigla();
}
