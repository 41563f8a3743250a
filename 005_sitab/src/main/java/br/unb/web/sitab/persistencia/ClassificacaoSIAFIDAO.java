/*
 * Local EJB interface for ClassificacaoSIAFI, adding to the generic JPA DAO a lookup of records
 * that clash with the given one.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.sitab.pojo.ClassificacaoSIAFI;

import java.util.List;

import javax.ejb.Local;

@Local
public interface ClassificacaoSIAFIDAO extends IGenericJpaDAO<ClassificacaoSIAFI, Integer> {

	public List<ClassificacaoSIAFI> buscarRepetido(ClassificacaoSIAFI current);
}
