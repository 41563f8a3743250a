/*
 * Local CRUD contract for monitor and tutor vacancy records, adding no operations of its own.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.sitab.pojo.VagasMonitorTutor;

import javax.ejb.Local;

@Local
public interface ManterVagasMonitorTutorNegocio extends ICrudNegocio<VagasMonitorTutor>{

}
