/*
 * Local EJB contract for MateriaVestibular persistence, adding a search for other records with the
 * same name.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.sitab.pojo.MateriaVestibular;

import java.util.List;

import javax.ejb.Local;

@Local
public interface MateriaVestibularDAO extends IGenericJpaDAO<MateriaVestibular, Integer> {

    List<MateriaVestibular> buscarRepetido(MateriaVestibular entidade);

}
