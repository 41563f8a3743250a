/*
 * Local EJB contract for Local entities. The entity is fully qualified because javax.ejb.Local
 * holds the simple name.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;

import java.util.List;

import javax.ejb.Local;

@Local
public interface LocalDAO extends IGenericJpaDAO< br.unb.web.sitab.pojo.Local, Integer > {

    public List<br.unb.web.sitab.pojo.Local> buscarRepetido(br.unb.web.sitab.pojo.Local entidade);

}
