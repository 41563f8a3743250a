/*
 * Tests order items through two paths: inclusion through the order's detail call, and direct use
 * of ManterItemPedidoNegocio, together with the agent rows that inclusion creates. Each test
 * builds a pedido with Dados, which also writes the person and Sipes rows its responsible needs.
 * It then adds a catalog entry and items that point at both. Items are fetched and deleted by
 * idItemPedidoCompra, while getCodigo on an item holds the catalog code, so the two keys must not
 * be mixed.
 */
package br.unb.web.simar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.unb.fast.core.exception.FastRuntimeException;
import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.host.Servidor;
import br.unb.web.pessoa.pojo.Pessoa;
import br.unb.web.simar.negocio.ManterAgenteItemNegocio;
import br.unb.web.simar.negocio.ManterCatalogoNegocio;
import br.unb.web.simar.negocio.ManterItemPedidoNegocio;
import br.unb.web.simar.negocio.ManterPedidoNegocio;
import br.unb.web.simar.pojo.AgenteItem;
import br.unb.web.simar.pojo.Catalogo;
import br.unb.web.simar.pojo.ItemPedido;
import br.unb.web.simar.pojo.PedidoCompra;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ItemPedidoTest {

	private final ManterItemPedidoNegocio negocio = Servidor.bean(ManterItemPedidoNegocio.class);

	private final ManterAgenteItemNegocio agentes = Servidor.bean(ManterAgenteItemNegocio.class);

	/**
	 * Each call inserts a new catalog entry with a unique specification, so items in one test
	 * never share a material by accident.
	 */
	private static Catalogo catalogo() {
		Catalogo c = Dados.catalogo("Caneta azul " + Dados.unico());
		Servidor.bean(ManterCatalogoNegocio.class).incluir(c);
		return c;
	}

	/**
	 * Item lookups and deletes use the generated item id. Dados.item stores the catalog code in
	 * codigo, so passing getCodigo here would target the wrong row.
	 */
	private static int codigoDoItem(ItemPedido item) {
		return item.getIdItemPedidoCompra();
	}

	@Test
	public void incluiPeloPedidoECriaOAgente() {
		int mat = Dados.matricula();
		// The person and its Sipes row must exist before inclusion, because the agent created for
		// the item carries the name, person code and CPF of that person.
		Pessoa pessoa = Dados.pessoa(mat);
		PedidoCompra pedido = Dados.pedido("I" + Dados.unico(), mat);
		ManterPedidoNegocio pedidos = Servidor.bean(ManterPedidoNegocio.class);
		pedidos.incluir(pedido);
		Catalogo c = catalogo();
		ItemPedido item = Dados.item(pedido, c, 4);
		// The pedido id is cleared so the test can show that incluirDetalhe fills it from the
		// parent order.
		item.setIdPedidoCompra(null);
		List<Object> lista = new ArrayList<Object>();
		// Besides setting the order id, this call is expected to create one agent for the item.
		pedidos.incluirDetalhe(pedido, "itens", lista, item);
		assertEquals(pedido.getCodigo(), item.getIdPedidoCompra());

		// o agente é o responsável do pedido, gravado pela matrícula SIPES, com o CPF da pessoa
		List<AgenteItem> doItem = agentes.buscarAgentePorItem(item);
		assertEquals(1, doItem.size());
		AgenteItem agente = doItem.get(0);
		assertEquals(Integer.valueOf(mat), agente.getAgente());
		// The agent's quantity of goods starts equal to the item quantity, 4.
		assertEquals(Integer.valueOf(4), agente.getQtdeBens());
		assertEquals(pessoa.getPesNome(), agente.getNome());
		assertEquals(pessoa.getPesCodigoPessoa(), agente.getPesCodigoPessoa());
		assertEquals(pessoa.getPesCpf(), agente.getCpf());

		List<ItemPedido> itens = pedidos.buscarItemPedidoPorPedido(pedido);
		assertEquals(1, itens.size());
		assertEquals(c.getEspecificacao(), itens.get(0).getDesc_especificacao());
		// a especificação alterada no catálogo aparece no item
		c.setEspecificacao(c.getEspecificacao() + " fina");
		Servidor.bean(ManterCatalogoNegocio.class).alterar(c);
		// The description is read again after the catalog change, so it must come from the catalog
		// and not from a copy stored with the item.
		assertEquals(c.getEspecificacao(), pedidos.buscarItemPedidoPorPedido(pedido).get(0).getDesc_especificacao());
	}

	@Test
	public void regrasDoItem() {
		PedidoCompra pedido = Dados.pedidoIncluido();
		Catalogo c = catalogo();
		// The first item for this material succeeds; the second, with the same catalog code and
		// another quantity, must fail.
		negocio.incluir(Dados.item(pedido, c, 1));
		// o mesmo material duas vezes no pedido é recusado já na inclusão
		try {
			negocio.incluir(Dados.item(pedido, c, 2));
			fail();
		} catch (FastRuntimeException e) {
			assertEquals("Item do pedido já existe no pedido de compra.", e.getChave());
		}
		try {
			// An empty item fails with one message per missing field, joined by newlines in the
			// order especificação, unidade, quantidade.
			negocio.incluir(new ItemPedido());
			fail();
		} catch (FastRuntimeException e) {
			assertEquals("Especificação: Campo obrigatório.\nUnidade: Campo obrigatório.\nQuantidade: Campo obrigatório.",
					e.getChave());
		}
		// After both failures only the first item is stored.
		assertEquals(1, negocio.buscarPorPedidoCompra(pedido).size());
	}

	@Test
	public void alteraItem() {
		PedidoCompra pedido = Dados.pedidoIncluido();
		Catalogo c = catalogo();
		ItemPedido item = Dados.item(pedido, c, 2);
		negocio.incluir(item);
		// Reads by item id, so the edit goes through a fresh copy.
		ItemPedido lido = negocio.buscar(codigoDoItem(item));
		lido.setQuantidade(7);
		negocio.alterar(lido);
		ItemPedido alterado = negocio.buscar(codigoDoItem(item));
		assertEquals(Integer.valueOf(7), alterado.getQuantidade());
		// outro item do pedido não pode passar a ter o mesmo material
		ItemPedido outro = Dados.item(pedido, catalogo(), 1);
		negocio.incluir(outro);
		// Pointing the second item at the first item's catalog code makes it a repeat within the
		// same order.
		outro.setCodigo(c.getCodigo());
		try {
			negocio.alterar(outro);
			fail();
		} catch (FastRuntimeException e) {
			assertEquals("Item do pedido já existe no pedido de compra.", e.getChave());
		}
	}

	@Test
	public void excluiSoSemAgentes() {
		PedidoCompra pedido = Dados.pedidoIncluido();
		ItemPedido item = Dados.item(pedido, catalogo(), 2);
		negocio.incluir(item);
		// Inclusion alone creates an agent, so deletion is blocked at once.
		assertTrue(agentes.existeAgenteVinculado(item));
		try {
			negocio.excluir(codigoDoItem(item));
			fail();
		} catch (FastRuntimeException e) {
			assertEquals("Item não pode ser excluído porque existem agentes vinculados.", e.getChave());
		}
		// Removing that single automatic agent is what lets the item be deleted.
		agentes.excluir(agentes.buscarAgentePorItem(item).get(0).getCodigo());
		assertFalse(agentes.existeAgenteVinculado(item));
		negocio.excluir(codigoDoItem(item));
		assertNull(negocio.buscar(codigoDoItem(item)));
	}

	@Test
	public void todosOsItens() {
		PedidoCompra pedido = Dados.pedidoIncluido();
		ItemPedido segundo = Dados.item(pedido, catalogo(), 1);
		// The item numbered 2 is inserted before item 1, so insertion order and item number
		// differ.
		segundo.setItem(2);
		negocio.incluir(segundo);
		ItemPedido primeiro = Dados.item(pedido, catalogo(), 1);
		negocio.incluir(primeiro);
		List<Integer> codigos = new ArrayList<Integer>();
		for (ItemPedido i : negocio.getListaItemPedido()) {
			codigos.add(i.getIdItemPedidoCompra());
		}
		assertTrue(codigos.contains(primeiro.getIdItemPedidoCompra()));

		// ordenar por um campo que não é codigo ordena pelo número do item
		Paginador<ItemPedido> p = negocio.filtrar(new ItemPedido(), new Pagina(0, 1, "quantidade", false));
		assertEquals(Integer.valueOf(1), p.getItens().get(0).getItem());
		p = negocio.filtrar(new ItemPedido(), new Pagina(0, 1, "codigo", false));
		// At least the two items of this test are counted, whatever other tests left in the table.
		assertTrue(p.getTotal() >= 2);
	}

	@Test
	public void agentes() {
		int mat = Dados.matricula();
		Pessoa pessoa = Dados.pessoa(mat);
		// The order's responsible is another new person, so item inclusion creates one agent for
		// that person, and mat becomes a second agent.
		PedidoCompra pedido = Dados.pedidoIncluido();
		ItemPedido item = Dados.item(pedido, catalogo(), 6);
		negocio.incluir(item);
		AgenteItem outro = new AgenteItem();
		outro.setIdItemPedidoCompra(item.getIdItemPedidoCompra());
		outro.setAgente(mat);
		outro.setNome(pessoa.getPesNome());
		outro.setQtdeBens(2);
		agentes.incluir(outro);
		AgenteItem lido = agentes.buscar(outro.getCodigo());
		// CPF is never set on the new agent; it is expected to be filled from the person behind
		// matricula mat.
		assertEquals(pessoa.getPesCpf(), lido.getCpf());
		lido.setQtdeBens(1);
		agentes.alterar(lido);
		AgenteItem filtro = new AgenteItem();
		filtro.setCodigo(outro.getCodigo());
		Paginador<AgenteItem> p = agentes.filtrar(filtro, new Pagina(0, 10, "codigo", true));
		assertEquals(1, p.getTotal());
		assertEquals(Integer.valueOf(1), p.getItens().get(0).getQtdeBens());
		// Two agents: the automatic one plus the one added here.
		assertEquals(2, agentes.buscarAgentePorItem(item).size());
		assertTrue(agentes.existeAgenteVinculadoItem(mat, item.getIdItemPedidoCompra()));
		// A matricula with no agent on the item gives false.
		assertFalse(agentes.existeAgenteVinculadoItem(-1, item.getIdItemPedidoCompra()));
	}
}
