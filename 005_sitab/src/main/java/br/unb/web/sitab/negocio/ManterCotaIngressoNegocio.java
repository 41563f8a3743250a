/*
 * Local EJB business contract for CotaIngresso records, declaring insert and update typed to this
 * entity on top of the generic CRUD contract.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.sitab.pojo.CotaIngresso;

import javax.ejb.Local;

@Local
public interface ManterCotaIngressoNegocio extends ICrudNegocio<CotaIngresso> {

    public void incluir(CotaIngresso entidade);
   
    public void alterar(CotaIngresso entidade);

}
