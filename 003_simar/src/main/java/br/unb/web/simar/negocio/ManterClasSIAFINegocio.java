/*
 * Contract for ClasSIAFI business operations, adding nothing beyond generic CRUD.
 */
package br.unb.web.simar.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.simar.pojo.ClasSIAFI;

public interface ManterClasSIAFINegocio extends ICrudNegocio<ClasSIAFI> {

}
