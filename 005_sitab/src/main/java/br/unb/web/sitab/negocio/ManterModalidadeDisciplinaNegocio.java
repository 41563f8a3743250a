/*
 * Local EJB contract for ModalidadeDisciplina that restates incluir and alterar for this entity
 * and adds nothing beyond the inherited CRUD operations.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.sitab.pojo.ModalidadeDisciplina;

import javax.ejb.Local;

@Local
public interface ManterModalidadeDisciplinaNegocio extends ICrudNegocio<ModalidadeDisciplina> {

	void incluir(ModalidadeDisciplina modalidadeDisciplina);

	void alterar(ModalidadeDisciplina modalidadeDisciplina);

}
