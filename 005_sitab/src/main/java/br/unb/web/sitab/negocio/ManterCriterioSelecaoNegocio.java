/*
 * Local EJB business contract for CriterioSelecao records, declaring update and insert typed to
 * this entity on top of the generic CRUD contract.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.sitab.pojo.CriterioSelecao;

import javax.ejb.Local;

@Local
public interface ManterCriterioSelecaoNegocio extends ICrudNegocio<CriterioSelecao> {

    public void alterar(CriterioSelecao entidade);

    public void incluir(CriterioSelecao entidade);

}
