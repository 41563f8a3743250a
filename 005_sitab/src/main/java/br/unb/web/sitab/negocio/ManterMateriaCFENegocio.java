/*
 * Local EJB business contract for MateriaCFE records, declaring insert and update typed to this
 * entity.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.sitab.pojo.MateriaCFE;

import javax.ejb.Local;

@Local
public interface ManterMateriaCFENegocio extends ICrudNegocio<MateriaCFE> {

	public void incluir(MateriaCFE entidade);

	public void alterar(MateriaCFE entidade);

}
