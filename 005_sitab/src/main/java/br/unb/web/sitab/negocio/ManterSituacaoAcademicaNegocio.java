/*
 * Local contract for SituacaoAcademica, redeclaring incluir and alterar on top of the generic CRUD
 * operations.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.sitab.pojo.SituacaoAcademica;

import javax.ejb.Local;

@Local
public interface ManterSituacaoAcademicaNegocio extends ICrudNegocio<SituacaoAcademica> {

	public void incluir(SituacaoAcademica entidade);

	public void alterar(SituacaoAcademica entidade);

}
