/*
 * Contract for Grupo persistence that adds duplicate detection and listing by system code to the
 * generic JPA operations.
 */
package br.unb.web.siger.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.siger.pojo.Grupo;

import java.util.List;

public interface GrupoDAO extends IGenericJpaDAO<Grupo, Integer> {

	public List<Grupo> buscarRepetido(Grupo entidade);
	
	public List<Grupo> buscarGrupoPorSistema(Integer idCodigoSistema);
}
