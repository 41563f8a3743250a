/*
 * Local EJB business contract for MateriaVestibular records, declaring insert and update typed to
 * this entity.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.sitab.pojo.MateriaVestibular;

import javax.ejb.Local;

@Local
public interface ManterMateriaVestibularNegocio extends ICrudNegocio<MateriaVestibular> {

    public void incluir(MateriaVestibular entidade);
   
    public void alterar(MateriaVestibular entidade);

}
