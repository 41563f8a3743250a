package br.unb.web.simar.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.simar.pojo.ClasSIAFI;

import javax.ejb.Local;

/**
 * <p>
 * <b>Interface DAO: ClasSIAFIDAO</b>
 * </p>
 * 
 */
@Local
public interface ClasSIAFIDAO extends IGenericJpaDAO<ClasSIAFI, Integer> {

}
