/*
 * Local contract for TipoParticipacao, redeclaring incluir and alterar over the generic CRUD
 * operations.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.sitab.pojo.TipoParticipacao;

import javax.ejb.Local;

@Local
public interface ManterTipoParticipacaoNegocio extends ICrudNegocio<TipoParticipacao> {

	public void incluir(TipoParticipacao entidade);

	public void alterar(TipoParticipacao entidade);

}
