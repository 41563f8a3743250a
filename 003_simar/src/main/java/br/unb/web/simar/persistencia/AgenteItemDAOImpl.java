/*
 * Reads and filters links between order items and agents through the Simar entity manager.
 * Searches build JPQL with positional parameters, and the existence checks count one or more rows
 * as found. processarResultado fills each loaded link with a person code and CPF looked up through
 * PessoaDAO.
 */
package br.unb.web.simar.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.pessoa.persistencia.PessoaDAO;
import br.unb.web.pessoa.pojo.Pessoa;
import br.unb.web.simar.pojo.AgenteItem;
import br.unb.web.simar.pojo.ItemPedido;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;
import javax.inject.Inject;
import javax.persistence.NoResultException;
import javax.persistence.NonUniqueResultException;
import javax.persistence.Query;

@Stateless
public class AgenteItemDAOImpl extends GlobalDAOImpl<AgenteItem, Integer> implements AgenteItemDAO {

	@Inject
	private PessoaDAO	pessoaDAO;

	@Override
	public Paginador<AgenteItem> filtrar(AgenteItem filtro, Pagina pagina) {
		List<Object> parametros = new ArrayList<Object>();

		// The always-true 0 = 0 lets each optional filter be appended with AND, with parameters
		// added in placeholder order.
		String query = "SELECT this FROM AgenteItem this WHERE 0 = 0 ";

		if (filtro.getCodigo() != null && filtro.getCodigo() > 0) {
			query += " AND this.codigo = ? ";
			parametros.add(filtro.getCodigo());
		}

		query += this.getFiltrarOrderBy(filtro, pagina);

		return super.buscarPorJPQL(query, pagina, parametros.toArray());
	}

	@Override
	protected void processarFiltrarWhere(AgenteItem current) {
		this.getGerenciadorParametros().init();
	}

	@Override
	protected String getFiltrarOrderBy(AgenteItem entidade, Pagina pagina) {
		// Only codigo is a recognised sort field; any other field falls back to codigo in default
		// order.
		String orderBy = " ORDER BY this.codigo ";
		if ("codigo".equals(pagina.getSortFieldName())) {
			orderBy = " order by this.codigo" + (pagina.isSortAscending() ? " asc " : " desc ");
		}
		return orderBy;
	}

	@Override
	public List<AgenteItem> buscarAgentePorItem(ItemPedido item) {

		List<Object> parametros = new ArrayList<Object>();

		String query = "SELECT this FROM AgenteItem this WHERE this.idItemPedidoCompra = ?";
		parametros.add(item.getIdItemPedidoCompra());

		return super.buscarPorJPQL(query, parametros.toArray());
	}

	@Override
	public boolean existeAgenteVinculadoItem(Integer agente, Integer idItemPedidoCompra) {

		String sql = "SELECT 1 FROM AgenteItem this WHERE this.idItemPedidoCompra = ? AND this.agente = ?";

		Query query = this.getEntityManager().createQuery(sql);

		query.setParameter(1, idItemPedidoCompra);
		query.setParameter(2, agente);

		try {
			// One row means a link exists, several rows raise NonUniqueResultException and also
			// count as existing, and no row means absent.
			query.getSingleResult();
			return true;
		}
		catch (NonUniqueResultException e) {
			return true;
		}
		catch (NoResultException e) {
			return false;
		}
	}

	@Override
	public boolean existeAgenteVinculado(ItemPedido item) {

		// Same test without the agent filter: true when the item has any agent.
		String sql = "SELECT 1 FROM AgenteItem this WHERE this.idItemPedidoCompra = ?";

		Query query = this.getEntityManager().createQuery(sql);

		query.setParameter(1, item.getIdItemPedidoCompra());

		try {
			query.getSingleResult();
			return true;
		}
		catch (NonUniqueResultException e) {
			return true;
		}
		catch (NoResultException e) {
			return false;
		}
	}

	// Métodos processarResultado
	@Override
	protected void processarResultado(AgenteItem resultado) {
		// The agent value serves as a Sipes registration to find the person code; CPF is filled
		// only for a positive code and a found person, and any exception leaves the row as filled
		// so far without stopping the load.
		if (resultado.getAgente() != null) {
			try {
				resultado.setPesCodigoPessoa(pessoaDAO.buscarCodigoPessoaComMatriculaSipes(resultado.getAgente()));
				if (resultado.getPesCodigoPessoa() != null && resultado.getPesCodigoPessoa() > 0) {
					Pessoa pessoa = pessoaDAO.buscarPorId(resultado.getPesCodigoPessoa());
					if (pessoa != null) {
						resultado.setCpf(pessoa.getPesCpf());
					}
				}
			}
			catch (Exception ex) {

			}
		}
	}
}
