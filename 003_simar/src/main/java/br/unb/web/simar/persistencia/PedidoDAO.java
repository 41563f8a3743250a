/*
 * Declares the local EJB contract for PedidoCompra persistence. Besides generic JPA operations, it
 * offers lookups between a person's code, Sipes registration, name, cost-centre fields and e-mail.
 * It also finds an order by number, exercicio and ccusto, generates order numbers per CCusto, and
 * checks an order's items against their agents.
 */
package br.unb.web.simar.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.simar.pojo.ItemPedido;
import br.unb.web.simar.pojo.PedidoCompra;

import javax.ejb.Local;

/**
 * Interface para acesso a dados da entidade Pedido.
 */
@Local
public interface PedidoDAO extends IGenericJpaDAO<PedidoCompra, Integer> {
	
	public String buscarNomePessoaPorMatriculaSipes(Integer matriculaSipes);
	
	public String buscarSiglaCcPessoaPorId(Integer codigoPessoa);
	
	public String buscarCodCcPessoaPorId(Integer codigoPessoa);
	
	public Integer buscarPedido(Integer numero, Integer exercicio, String ccusto);
	
	public Integer buscarMatriculaSipesComCodigoPessoa(Integer codigoPessoa);
	
	public Integer buscarCodigoPessoaComMatriculaSipes(Integer matriculaSipes);
	
	public String buscarEmailPorMatSipes(Integer matriculaSipes);
	
	public Integer geraNumeroPedido(String CCusto);
	
	void buscarDadosAdicionais(PedidoCompra pedido);
	
	/**
	 * Overloaded to check either a whole order or a single item.
	 */
	public boolean existeDivergenciaQtdItensComAgentes(PedidoCompra pedido);	

	public boolean existeItensPedido(PedidoCompra pedido);

	public boolean existeDivergenciaQtdItensComAgentes(ItemPedido itemPedido);

	public Integer getQtdBensAgenteQueFaltaParaCompletar(ItemPedido itemPedido);
}
