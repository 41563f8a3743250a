/*
 * Local EJB contract for DocumentoExigido persistence: generic JPA operations plus a search for
 * records repeating a denominacao.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.sitab.pojo.DocumentoExigido;

import java.util.List;

import javax.ejb.Local;

@Local
public interface DocumentoExigidoDAO extends IGenericJpaDAO<DocumentoExigido, Integer> {

	List<DocumentoExigido> buscarRepetido(DocumentoExigido entidade);

}
