/*
 * Local EJB business contract for IndiceOrcamentario, with typed insert and update and a filter
 * that returns one Paginador page for the given example entity and Pagina.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.sitab.pojo.IndiceOrcamentario;

import javax.ejb.Local;

@Local
public interface ManterIndiceOrcamentarioNegocio extends
		ICrudNegocio<IndiceOrcamentario> {

	public void incluir(IndiceOrcamentario entidade);

	public void alterar(IndiceOrcamentario entidade);

	Paginador<IndiceOrcamentario> filtrar(IndiceOrcamentario indiceOrcamentario,
            Pagina pagina);

}
