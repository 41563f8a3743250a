/*
 * Serves TipoSanguineo filtering and listing as direct DAO calls. Saves go through salvar, which
 * runs the buscarRepetido check first and only then picks the inherited operation.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.sitab.exception.SitabNegocioException;
import br.unb.web.sitab.persistencia.TipoSanguineoDAO;
import br.unb.web.sitab.pojo.TipoSanguineo;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class ManterTipoSanguineoNegocioImpl extends CrudNegocioEJBImpl<TipoSanguineo>
		implements ManterTipoSanguineoNegocio {

	@EJB
	private TipoSanguineoDAO dao;

	@Override
	public TipoSanguineoDAO getDao() {
		return dao;
	}

	@Override
	public Paginador<TipoSanguineo> filtrar(TipoSanguineo filtro, Pagina pagina) {

		return dao.filtrar(filtro, pagina);
	}

	@Override
	public void salvar(TipoSanguineo entidade) {

		if (dao.buscarRepetido(entidade).size() == 0) {
			// A null codigo marks a new record and goes to incluir; any codigo, such as 5, goes to
			// alterar. A buscarRepetido match has already thrown M19 before either runs.
			if (entidade.getCodigo() == null)
				super.incluir(entidade);
			else
				super.alterar(entidade);
		} else
			throw new SitabNegocioException("M19");
	}

	@Override
	public List<TipoSanguineo> buscarTodos() {

		return dao.buscarTodos();
	}

}
