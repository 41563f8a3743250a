package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.sitab.pojo.Polo;

import java.util.List;

import javax.ejb.Local;

/*
 * Componente da camada DAO para a entidade Polo,
 * que trata das operacoes de persistencia dos atributos da entidade Polo
 */
@Local
public interface PoloDAO extends IGenericJpaDAO<Polo, Integer> {
	List<Polo> buscarRepetido(Polo entidade);

}
