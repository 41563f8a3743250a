/*
 * Local EJB contract for Profissao: the generic JPA operations with an Integer key, plus a
 * duplicate lookup.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.sitab.pojo.Profissao;

import java.util.List;

import javax.ejb.Local;

@Local
public interface ProfissaoDAO extends IGenericJpaDAO<Profissao, Integer> {

	public List<Profissao> buscarRepetido(Profissao entidade);
	
}
