/*
 * Local EJB interface for Banco, adding a duplicate lookup and a listing of non-extinct records.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.sitab.pojo.Banco;

import java.util.List;

import javax.ejb.Local;

@Local
public interface BancoDAO extends IGenericJpaDAO<Banco, Integer> {

	public List<Banco> buscarRepetido(Banco entidade);

	public List<Banco> buscarTodosNaoExtintos();
	
}
