/*
 * Stateless JPA data access for ItemPedido. It supplies the filter condition and sort order that
 * the GlobalDAOImpl base uses for paged listing, fetches all items or one order's items, and
 * checks for a repeated codigo within an order. Through processarResultado it enriches each loaded
 * item with the agent's person data and the catalogue name. Person lookups go through two caches
 * held by the bean instance and shared by every call on it.
 */
package br.unb.web.simar.persistencia;

import br.unb.fast.core.camada.persistencia.GerenciadorParametros;
import br.unb.fast.core.pagina.Pagina;
import br.unb.web.pessoa.persistencia.PessoaDAO;
import br.unb.web.pessoa.pojo.Pessoa;
import br.unb.web.simar.pojo.ItemPedido;
import br.unb.web.simar.pojo.PedidoCompra;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.ejb.Stateless;
import javax.inject.Inject;
import javax.persistence.NoResultException;
import javax.persistence.NonUniqueResultException;
import javax.persistence.Query;

/**
 * Classe de acesso a dados da entidade ItemPedido
 */
@Stateless
public class ItemPedidoDAOImpl extends GlobalDAOImpl<ItemPedido, Integer> implements ItemPedidoDAO {

	/**
	 * Both DAOs are used only in processarResultado, to fill display fields of each loaded item.
	 */
	@Inject private CatalogoDAO catalogoDAO;
	@Inject private PessoaDAO pessoaDAO;
	
	@Override
	protected void processarFiltrarWhere(ItemPedido current) {
		// init clears conditions from an earlier filter before the optional denominacao match is
		// added. A null or empty denominacao leaves the list unfiltered.
		this.getGerenciadorParametros().init();
		String denominacao = current.getDenominacao();
		if(denominacao != null && !"".equals(denominacao)) {
			this.getGerenciadorParametros().and(" this.denominacao like ? ", "%"+denominacao+"%"); 
		}
	}
	
	@Override
	protected void processarComboWhere(GerenciadorParametros gerenciadorParametros, ItemPedido filtro, String tipoCombo) {
		
	}

	@Override
	protected String getFiltrarOrderBy(ItemPedido current, Pagina pagina) {
		// orderBy first holds only the direction word, and both branches replace it with a full
		// clause.
		String orderBy = pagina.isSortAscending() ? "ASC" : "DESC";
		// With no sort field, or any field but codigo, the list is ordered by item ascending;
		// sorting by codigo uses the page's direction.
		if(!"codigo".equals(pagina.getSortFieldName())) {
			orderBy = " ORDER BY this.item ASC ";			
		} else if("codigo".equals(pagina.getSortFieldName()) ) {
			orderBy = " ORDER BY this.codigo " + orderBy;
		}
		return orderBy;
	}
	
	// Every item: the query takes no parameter.
	private final String sqlBuscarItemPedido = "SELECT this FROM ItemPedido this";
	
	@Override
	public List<ItemPedido> buscarItemPedido() {
		List<Object> params = new ArrayList<Object>();
        return super.buscarPorJPQL(this.sqlBuscarItemPedido, params.toArray());
    }
	
	@Override
	public boolean verificarSeRegistroJaExiste(ItemPedido entidade) {
		// Reports no existing record for any input.
		return false;
	}	

	private final String sqlExisteItemPedido = "SELECT this FROM ItemPedido this WHERE this.idPedidoCompra = ? and this.codigo = ? and this.idItemPedidoCompra != ?";
	
	@Override
	public boolean existeItemPedido(ItemPedido entidade) {
		Query query = getEntityManager().createQuery(this.sqlExisteItemPedido);
		query.setParameter(1, entidade.getIdPedidoCompra());
		query.setParameter(2, entidade.getCodigo());
		// A new item has no id yet: 0 matches no row, so the check also runs on inclusion.
		query.setParameter(3, entidade.getIdItemPedidoCompra() == null ? 0 : entidade.getIdItemPedidoCompra());
		// Only an empty result returns false; several matching items return true.
		try {
			query.getSingleResult();
			return true;
		} catch (NonUniqueResultException e) {
			return true;
		} catch (NoResultException e) {
			return false;
		}
	}
	
	@Override
	public List<ItemPedido> buscarPorPedidoCompra(PedidoCompra pedido) {
		List<Object> params = new ArrayList<Object>();
		// Items are matched by idPedidoCompra against the order's codigo.
		String query = "SELECT this FROM ItemPedido this WHERE this.idPedidoCompra = ?";
		params.add( pedido.getCodigo() );
        return super.buscarPorJPQL(query, params.toArray());
    }
	
	/**
	 * Caches map the agente value to a person code and a person code to a detached Pessoa.
	 * Hashtable is synchronized and nothing here evicts entries, so values stay as first read
	 * while this instance lives.
	 */
	private Map<Integer, Pessoa> cacheBuscarPessoaPorId = new Hashtable<Integer, Pessoa>();
	private Map<Integer, Integer> cacheBuscarCodigoPessoaComMatriculaSipes = new Hashtable<Integer, Integer>();
	@Override
	public void processarResultado(ItemPedido resultado) {
		super.processarResultado(resultado);
		
		// Only a positive agente is looked up, passed as the Sipes registration. The chain runs
		// agente to person code to Pessoa and fills pesCodigoPessoa, nomeAgente and cpf.
		if( resultado.getAgente() != null && resultado.getAgente().intValue() > 0 ) {
			try {
				Integer codigoPessoa = null;
				if( cacheBuscarCodigoPessoaComMatriculaSipes.containsKey(resultado.getAgente()) ) {
					codigoPessoa = cacheBuscarCodigoPessoaComMatriculaSipes.get(resultado.getAgente());
				} else {
					codigoPessoa = pessoaDAO.buscarCodigoPessoaComMatriculaSipes(resultado.getAgente());
					// Hashtable rejects null values, so a null code from the lookup makes this put
					// throw. The catch below then logs the alert without setting pesCodigoPessoa.
					cacheBuscarCodigoPessoaComMatriculaSipes.put(resultado.getAgente(), codigoPessoa);
				}
				resultado.setPesCodigoPessoa(codigoPessoa);
				if( codigoPessoa != null && codigoPessoa.intValue() > 0 ) {
					Pessoa pessoa = null;
					if( cacheBuscarPessoaPorId.containsKey(codigoPessoa) ) {
						pessoa = cacheBuscarPessoaPorId.get(codigoPessoa);
					} else {
						pessoa = pessoaDAO.buscarPorId(codigoPessoa);
						// The Pessoa is detached before caching, so reuse across calls is not tied
						// to that persistence context.
						pessoaDAO.detach(pessoa);
						cacheBuscarPessoaPorId.put(codigoPessoa, pessoa);
					} 
					if( pessoa != null ) {
						resultado.setNomeAgente(pessoa.getPesNome());
						resultado.setCpf(pessoa.getPesCpf());
					}
				}
			} catch (Exception e) {
				// A failed person lookup is only logged, and the item keeps whatever fields were
				// already set.
				getLogger().alert("Não foi possível localizar pessoa do item do pedido " + resultado.getCodigo());
			}
		}
		if( resultado.getCodigo() != null && resultado.getCodigo().intValue() > 0 ) {
			try {
				// The item's codigo serves as the catalogue id. The same name fills especificacao
				// and desc_especificacao, and any failure blanks both.
				String nomeCatalogo = catalogoDAO.buscarNomePorId(resultado.getCodigo());
				resultado.setEspecificacao(nomeCatalogo);
				resultado.setDesc_especificacao(nomeCatalogo);
			} catch (Exception e) {
				resultado.setDesc_especificacao("");
				resultado.setEspecificacao("");
			}
		}
	}
}
