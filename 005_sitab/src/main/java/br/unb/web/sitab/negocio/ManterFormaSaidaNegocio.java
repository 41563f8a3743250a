/*
 * Local EJB business contract for FormaSaida records, declaring insert and update typed to this
 * entity.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.sitab.pojo.FormaSaida;

import javax.ejb.Local;

@Local
public interface ManterFormaSaidaNegocio extends ICrudNegocio<FormaSaida> {

    public void incluir(FormaSaida entidade);
   
    public void alterar(FormaSaida entidade);

}
