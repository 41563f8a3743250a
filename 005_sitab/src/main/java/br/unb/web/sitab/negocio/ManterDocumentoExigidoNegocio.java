/*
 * Local EJB business contract for DocumentoExigido records, declaring update and insert typed to
 * this entity on top of the generic CRUD contract.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.sitab.pojo.DocumentoExigido;

import javax.ejb.Local;

@Local
public interface ManterDocumentoExigidoNegocio extends ICrudNegocio<DocumentoExigido> {

    public void alterar(DocumentoExigido entidade);

    public void incluir(DocumentoExigido entidade);

}
