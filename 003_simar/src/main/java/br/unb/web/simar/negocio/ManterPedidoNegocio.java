/*
 * Order business contract: CRUD on PedidoCompra plus person lookups, memorandum recording, item
 * queries and the moves that conclude, cancel and reopen an order.
 */
package br.unb.web.simar.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.simar.pojo.ItemPedido;
import br.unb.web.simar.pojo.PedidoCompra;

import java.util.List;

public interface ManterPedidoNegocio extends ICrudNegocio<PedidoCompra> {

	boolean isAnoUnBDocValido(Integer ano);

	String buscarNomePessoaPorMatriculaSipes(Integer matricula);

	List<ItemPedido> buscarItemPedidoPorPedido(PedidoCompra pedido);

	boolean gravaMemorando(Integer numero, Integer exercicio, String ccusto, String memorando);

	String buscarSiglaCcPessoaPorId(Integer pesCodigoPessoa);

	String buscarCodCcPessoaPorId(Integer pesCodigoPessoa);

	/**
	 * Bridges the two person keys used here, pesCodigoPessoa and the SIPES registration that
	 * buscarNomePessoaPorMatriculaSipes and buscarEmailPorMatSipes expect.
	 */
	Integer buscarMatriculaSipesComCodigoPessoa(Integer pesCodigoPessoa);

	String buscarEmailPorMatSipes(Integer matSipes);

	/**
	 * Declared void, so any data it gathers can only come back through the given pedido.
	 */
	void buscarDadosAdicionais(PedidoCompra pedido);

	/**
	 * True when an order with this numero, exercicio and cost centre (ccusto) exists.
	 */
	boolean temPedido(Integer numero, Integer exercicio, String ccusto);

	void concluirPedido(PedidoCompra pedido);

	boolean existeItemPedido(PedidoCompra pedidoCompra);

	void cancelaPedido(PedidoCompra pedido);

	void reabrirPedido(PedidoCompra pedido);

	Boolean verificaQtdBensAgentesItem(ItemPedido item);

	Integer getQtdBensAgenteQueFaltaParaCompletar(ItemPedido item);
}
