package br.unb.web.siger.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.siger.pojo.Sistema;

/**
 * @see SistemaDAOImpl
 * 
 */
public interface SistemaDAO extends IGenericJpaDAO<Sistema, Integer>{

}
