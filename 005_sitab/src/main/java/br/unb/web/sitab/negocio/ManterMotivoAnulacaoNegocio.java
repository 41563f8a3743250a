/*
 * Local EJB contract for MotivoAnulacao that restates the inherited incluir and alterar and adds
 * no further operations.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.sitab.pojo.MotivoAnulacao;

import javax.ejb.Local;

@Local
public interface ManterMotivoAnulacaoNegocio extends ICrudNegocio<MotivoAnulacao> {

	void alterar(MotivoAnulacao entidade);

	void incluir(MotivoAnulacao entidade);

}
