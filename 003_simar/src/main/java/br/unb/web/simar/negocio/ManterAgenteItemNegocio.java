/*
 * Business contract for the agents linked to order items: CRUD plus lookup by item and two
 * existence checks, one for a given agent and item id, one for any agent.
 */
package br.unb.web.simar.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.simar.pojo.AgenteItem;
import br.unb.web.simar.pojo.ItemPedido;

import java.util.List;

public interface ManterAgenteItemNegocio extends ICrudNegocio<AgenteItem> {

	List<AgenteItem> buscarAgentePorItem(ItemPedido item);
	
	boolean existeAgenteVinculadoItem(Integer agente, Integer idItemPedidoCompra);

	boolean existeAgenteVinculado(ItemPedido entidade);

}
