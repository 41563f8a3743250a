/*
 * Declares the local EJB contract for ItemPedido persistence: generic JPA operations, all items or
 * one order's items, a duplicate check and per-item result enrichment.
 */
package br.unb.web.simar.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.simar.pojo.ItemPedido;
import br.unb.web.simar.pojo.PedidoCompra;

import java.util.List;

import javax.ejb.Local;

/**
 * Interface para acesso a dados da entidade ItemPedido
 */
@Local
public interface ItemPedidoDAO extends IGenericJpaDAO<ItemPedido, Integer> {

	public List<ItemPedido> buscarItemPedido();
	
	public List<ItemPedido> buscarPorPedidoCompra(PedidoCompra pedido);
	
	public boolean existeItemPedido(ItemPedido entidade);
	
	public void processarResultado(ItemPedido resultado);
	
}
