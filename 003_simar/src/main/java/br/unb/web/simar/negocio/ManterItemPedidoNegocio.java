/*
 * Local business contract for order items: CRUD, a full item list and the items of one
 * PedidoCompra; incluir and alterar are declared here as well.
 */
package br.unb.web.simar.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.simar.pojo.ItemPedido;
import br.unb.web.simar.pojo.PedidoCompra;

import java.util.List;

import javax.ejb.Local;

@Local
public interface ManterItemPedidoNegocio extends ICrudNegocio<ItemPedido> {
	public void incluir(ItemPedido entidade);

	public void alterar(ItemPedido entidade);

	public List<ItemPedido> getListaItemPedido();

	List<ItemPedido> buscarPorPedidoCompra(PedidoCompra pedido);
}
