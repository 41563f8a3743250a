/*
 * Local EJB contract for MotivoTrancamento that restates the inherited incluir and alterar and
 * adds no operations of its own.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.sitab.pojo.MotivoTrancamento;

import javax.ejb.Local;

@Local
public interface ManterMotivoTrancamentoNegocio extends ICrudNegocio<MotivoTrancamento> {

	void incluir(MotivoTrancamento entidade);

	void alterar(MotivoTrancamento entidade);

}
