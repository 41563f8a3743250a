/*
 * Local contract for Titulacao, redeclaring incluir and alterar on top of the generic CRUD
 * operations.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.sitab.pojo.Titulacao;

import javax.ejb.Local;

@Local
public interface ManterTitulacaoNegocio extends ICrudNegocio<Titulacao> {

	public void incluir(Titulacao entidade);

	public void alterar(Titulacao entidade);
}
