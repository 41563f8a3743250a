/*
 * Local EJB business contract for FormaIngresso records, declaring insert and update typed to this
 * entity.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.sitab.pojo.FormaIngresso;

import javax.ejb.Local;

@Local
public interface ManterFormaIngressoNegocio extends ICrudNegocio<FormaIngresso> {

    public void incluir(FormaIngresso entidade);
   
    public void alterar(FormaIngresso entidade);

}
