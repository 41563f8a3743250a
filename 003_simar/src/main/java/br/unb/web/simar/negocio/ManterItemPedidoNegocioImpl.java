/*
 * Stateless bean for order items. Validation gathers one error per missing field or duplicate
 * item. After an item is included, it runs the DAO's result processing and creates a matching
 * AgenteItem from the owning order; before a change it runs the same processing. Exclusion is
 * refused while agents stay linked.
 */
package br.unb.web.simar.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.simar.persistencia.ItemPedidoDAO;
import br.unb.web.simar.persistencia.PedidoDAO;
import br.unb.web.simar.pojo.AgenteItem;
import br.unb.web.simar.pojo.ItemPedido;
import br.unb.web.simar.pojo.PedidoCompra;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class ManterItemPedidoNegocioImpl extends CrudNegocioEJBImpl<ItemPedido> implements ManterItemPedidoNegocio {

	private static final long serialVersionUID = -6370542832039634421L;

	@EJB
	private ItemPedidoDAO dao;

	@EJB
	private PedidoDAO pedidoDAO;

	@EJB
	private ManterAgenteItemNegocio manterAgenteNegocio;

	@Override
	public ItemPedidoDAO getDao() {
		return dao;
	}

	@Override
	public List<ItemPedido> getListaItemPedido() {
		return dao.buscarItemPedido();
	}

	@Override
	protected void validacao(ItemPedido entidade, boolean inclusao) {
		// Each failing check calls addError with its own message, so one save can report several
		// problems; the duplicate check runs whatever the inclusao flag is.
		if (entidade.getCodigo() == null) {
			addError("Especificação: Campo obrigatório.");
		}
		if (dao.existeItemPedido(entidade)) {
			addError("Item do pedido já existe no pedido de compra.");
		}
		if (entidade.getUnidade() == null) {
			addError("Unidade: Campo obrigatório.");
		}
		if (entidade.getQuantidade() == null) {
			addError("Quantidade: Campo obrigatório.");
		}
	}

	@Override
	public List<ItemPedido> buscarPorPedidoCompra(PedidoCompra pedido) {
		return dao.buscarPorPedidoCompra(pedido);
	}

	@Override
	protected void validacaoExclusao(ItemPedido entidade) {
		super.validacaoExclusao(entidade);
		// Uses addError rather than throwing, unlike the group exclusion rule.
		if (manterAgenteNegocio.existeAgenteVinculado(entidade)) {
			addError("Item não pode ser excluído porque existem agentes vinculados.");
		}
	}

	@Override
	protected void preAlteracao(ItemPedido entidade) {
		dao.processarResultado(entidade);
	}

	@Override
	protected void preInclusao(ItemPedido entidade) {

	}

	@Override
	protected void posInclusao(ItemPedido entidade) {
		dao.processarResultado(entidade);
		// The owning order is loaded to copy its person data into the new agent row.
		PedidoCompra pedido = pedidoDAO.buscarPorId(entidade.getIdPedidoCompra());
		AgenteItem agente = new AgenteItem();
		agente.setIdItemPedidoCompra(entidade.getIdItemPedidoCompra());
		// The order's person fills pesCodigoPessoa and cpf; agente is the SIPES registration
		// (matResp), which is how AgenteItemDAOImpl reads it back.
		agente.setPesCodigoPessoa(pedido.getPesCodigoPessoa());
		agente.setCpf(pedido.getCpf());
		// The whole item quantity goes to this single agent, converted to an int for qtdeBens.
		agente.setQtdeBens(entidade.getQuantidade().intValue());
		// matResp must hold digits once trimmed: " 12345 " becomes 12345, while a null or
		// non-numeric value throws at this step.
		agente.setAgente(Integer.valueOf(pedido.getMatResp().trim()));
		agente.setNome(pedido.getNomePessoa());
		manterAgenteNegocio.incluir(agente);
	}

}
