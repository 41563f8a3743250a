/*
 * Inherits every operation from GenericJpaDAO for Sistema entities with Integer keys and adds
 * none.
 */
package br.unb.web.siger.persistencia;

import br.unb.fast.core.camada.persistencia.orm.GenericJpaDAO;
import br.unb.web.siger.pojo.Sistema;

import javax.enterprise.inject.Alternative;

@Alternative
public class SistemaDAOImpl extends GenericJpaDAO<Sistema, Integer> implements SistemaDAO{

}
