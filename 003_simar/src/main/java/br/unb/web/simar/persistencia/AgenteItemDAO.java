/*
 * Local data-access contract for links between order items and agents, adding item-based lookups
 * and existence checks to the generic JPA DAO.
 */
package br.unb.web.simar.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.simar.pojo.AgenteItem;
import br.unb.web.simar.pojo.ItemPedido;

import java.util.List;

import javax.ejb.Local;

/**
 * <p>
 * <b>Interface DAO: AgenteItemDAO</b>
 * </p>
 * 
 */
@Local
public interface AgenteItemDAO extends IGenericJpaDAO<AgenteItem, Integer> {

	public List<AgenteItem> buscarAgentePorItem(ItemPedido item);

	boolean existeAgenteVinculadoItem(Integer agente, Integer idItemPedidoCompra);

	boolean existeAgenteVinculado(ItemPedido item);

}
