/*
 * Stateless bean for AgenteItem that hands every query to AgenteItemDAO unchanged;
 * ManterItemPedidoNegocioImpl uses it both to create an agent row after an item is included and to
 * block item deletion while agents remain.
 */
package br.unb.web.simar.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.simar.persistencia.AgenteItemDAO;
import br.unb.web.simar.pojo.AgenteItem;
import br.unb.web.simar.pojo.ItemPedido;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class ManterAgenteItemNegocioImpl extends CrudNegocioEJBImpl<AgenteItem> implements ManterAgenteItemNegocio {

	private static final long serialVersionUID = 4637461107999148102L;

	@EJB
	private AgenteItemDAO dao;

	@Override
	public AgenteItemDAO getDao() {
		return dao;
	}

	/**
	 * No entity-specific checks, so the agent rows built in
	 * ManterItemPedidoNegocioImpl.posInclusao face none here.
	 */
	@Override
	protected void validacao(AgenteItem entidade, boolean inclusao) {

	}
	
	@Override
	public List<AgenteItem> buscarAgentePorItem(ItemPedido item) {
		return dao.buscarAgentePorItem(item);
	}

	@Override
	public boolean existeAgenteVinculadoItem(Integer agente, Integer idItemPedidoCompra) {
		return dao.existeAgenteVinculadoItem(agente, idItemPedidoCompra);
	}

	@Override
	public boolean existeAgenteVinculado(ItemPedido entidade) {
		return dao.existeAgenteVinculado(entidade);
	}
}
