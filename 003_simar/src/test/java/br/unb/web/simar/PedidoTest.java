/*
 * Tests the purchase order bean end to end: numbering per cost center, validation on inclusion,
 * handling of funding source and ND, the rules for deletion and conclusion, memo lookup, and
 * person data read from Sipes tables. Orders come from Dados.pedido, often after Dados.pessoa has
 * written the responsible's rows. Some tests insert Sipes and BDSitab rows directly with Dados.sql
 * before calling the lookups. Failures are checked through falha, which compares the exception
 * key, and several keys hold newline-joined lists of codes.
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
import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.fast.web.converter.Conversores;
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
import br.unb.web.simcon.negocio.ManterFonteRecursoNegocio;
import br.unb.web.simcon.pojo.FonteRecurso;
import br.unb.web.sitab.exception.SitabNegocioException;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

public class PedidoTest {

	private final ManterPedidoNegocio negocio = Servidor.bean(ManterPedidoNegocio.class);

	private static int ano() {
		return Dados.ano();
	}

	/**
	 * Inserts a funding source with a unique code string and a description built from it; the
	 * start and end dates are both set to now.
	 */
	private static FonteRecurso fonte() {
		FonteRecurso f = new FonteRecurso();
		f.setCodigo_str("F" + Dados.unico());
		f.setDescricao("Fonte " + f.getCodigo_str());
		f.setDataInicial(new Date());
		f.setDataFim(new Date());
		f.setElemento("1");
		Servidor.bean(ManterFonteRecursoNegocio.class).incluir(f);
		return f;
	}

	/**
	 * Fails the test when job completes; otherwise it requires a FastRuntimeException with exactly
	 * this key, and other exception types propagate.
	 */
	private void falha(Runnable job, String chave) {
		try {
			job.run();
			fail();
		} catch (FastRuntimeException e) {
			assertEquals(chave, e.getChave());
		}
	}

	/**
	 * Returns now shifted by the given number of days, for example 1 for tomorrow.
	 */
	private static Date dias(int dias) {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DAY_OF_MONTH, dias);
		return c.getTime();
	}

	@Test
	public void incluiNumeraPorCentroDeCustoEMontaNd() {
		int mat = Dados.matricula();
		Dados.pessoa(mat);
		// A fresh cost center makes the two inclusions numbers 1 and 2 within it.
		String cc = "A" + Dados.unico();
		PedidoCompra p1 = Dados.pedido(cc, mat);
		negocio.incluir(p1);
		PedidoCompra p2 = Dados.pedido(cc, mat);
		negocio.incluir(p2);
		assertEquals(Integer.valueOf(1), p1.getNumero());
		assertEquals(Integer.valueOf(2), p2.getNumero());
		PedidoCompra lido = negocio.buscar(p2.getCodigo());
		// nd is the three parts joined: the year, "ND" and 339030.
		assertEquals(ano() + "ND339030", lido.getNd());
		// A new order starts with situacao 0 and not concluded.
		assertEquals(Integer.valueOf(0), lido.getSituacao());
		assertFalse(lido.getConcluido());
	}

	@Test
	public void regrasDaInclusao() {
		int mat = Dados.matricula();
		PedidoCompra p = Dados.pedido("R" + Dados.unico(), mat);
		// Several fields change together here: a date in the previous year, ND part 1 of 1800, a
		// blank responsible and destinacao 3. The expected key lists three codes joined by
		// newlines.
		Calendar anoPassado = Calendar.getInstance();
		anoPassado.set(ano() - 1, Calendar.DECEMBER, 31);
		p.setDataPedido(anoPassado.getTime());
		p.setNdParte1(1800);
		p.setMatResp(" ");
		p.setDestinacao(3);
		falha(() -> negocio.incluir(p), "M58\nM57\nM60");
		// The second round changes each value: tomorrow's date, next year as ND part 1, a null
		// responsible and destinacao 1. M57 appears again, this time with a null matResp instead
		// of a blank one.
		p.setDataPedido(dias(1));
		p.setNdParte1(ano() + 1);
		p.setMatResp(null);
		p.setDestinacao(1);
		falha(() -> negocio.incluir(p), "M59\nM57\nM61");
		p.setDataPedido(null);
		// ND part 1 of 1801 is accepted where 1800 was not, and the stored nd is built from it.
		p.setNdParte1(1801);
		p.setMatResp(Integer.toString(mat));
		p.setDataPedido(new Date());
		// This responsible has no person row, yet inclusion still succeeds.
		negocio.incluir(p);
		assertEquals("1801ND339030", negocio.buscar(p.getCodigo()).getNd());
	}

	@Test
	public void alteraComAFonteDoCombo() {
		FonteRecurso f = fonte();
		PedidoCompra p = Dados.pedido("F" + Dados.unico(), Dados.matricula());
		// Only the numeric source code is set. Reading back also fills the source code string and
		// the description in upper case.
		p.setFonteRecursoInt(f.getCodigo());
		negocio.incluir(p);
		PedidoCompra lido = negocio.buscar(p.getCodigo());
		assertEquals(f.getCodigo_str(), lido.getFonteRecurso());
		assertEquals(f.getCodigo(), lido.getFonteRecursoInt());
		assertEquals(f.getDescricao().toUpperCase(), lido.getDescFonteRecurso());

		FonteRecurso g = fonte();
		lido.setFonteRecursoInt(g.getCodigo());
		// Changing ND part 3 on alterar rebuilds nd with the new part.
		lido.setNdParte3("449052");
		negocio.alterar(lido);
		PedidoCompra alterado = negocio.buscar(p.getCodigo());
		assertEquals(g.getCodigo_str(), alterado.getFonteRecurso());
		assertEquals(ano() + "ND449052", alterado.getNd());
	}

	@Test
	public void excluiSoSemItens() {
		PedidoCompra p = Dados.pedidoIncluido();
		Catalogo c = Dados.catalogo("Papel A4 " + Dados.unico());
		Servidor.bean(ManterCatalogoNegocio.class).incluir(c);
		// One item is enough to block deletion of p.
		Servidor.bean(ManterItemPedidoNegocio.class).incluir(Dados.item(p, c, 2));
		assertTrue(negocio.existeItemPedido(p));
		falha(() -> negocio.excluir(p.getCodigo()), "O pedido não pode ser excluído pois possui itens vinculados.");
		// A second order without items can be deleted.
		PedidoCompra q = Dados.pedidoIncluido();
		assertFalse(negocio.existeItemPedido(q));
		negocio.excluir(q.getCodigo());
		assertNull(negocio.buscar(q.getCodigo()));
	}

	@Test
	public void carregaDocumentoNdPessoaEFonte() {
		int mat = Dados.matricula();
		Pessoa pessoa = Dados.pessoa(mat);
		PedidoCompra p = Dados.pedido("L" + Dados.unico(), mat);
		// unbDoc "00452020" splits into number 45 (leading zeros dropped) and year 2020, shown as
		// "45 / 2020".
		p.setUnbDoc("00452020");
		// Spaces around the phone number are trimmed when it is read back.
		p.setTelefone(" 3107-1234 ");
		// Buyer 999 reads back as an empty string.
		p.setCCComprador("999");
		negocio.incluir(p);
		PedidoCompra lido = negocio.buscar(p.getCodigo());
		assertEquals(Integer.valueOf(45), lido.getDocNumero());
		assertEquals(Integer.valueOf(2020), lido.getDocAno());
		assertEquals("45 / 2020", lido.getUnbDocFormatado());
		assertEquals(Integer.valueOf(ano()), lido.getNdParte1());
		assertEquals("ND", lido.getNdParte2());
		assertEquals("339030", lido.getNdParte3());
		// The responsible's person code, name and CPF come from the Sipes row that Dados.pessoa
		// wrote for mat.
		assertEquals(pessoa.getPesCodigoPessoa(), lido.getPesCodigoPessoa());
		assertEquals(pessoa.getPesNome(), lido.getNomePessoa());
		assertEquals(pessoa.getPesCpf(), lido.getCpf());
		assertEquals("3107-1234", lido.getTelefone());
		assertEquals("", lido.getCCComprador());

		// matResp é matrícula SIPES, nunca código de pessoa: sem linha no Sipes, não há pessoa
		PedidoCompra semServidor = Dados.pedido("L" + Dados.unico(), Dados.matricula());
		semServidor.setMatResp(pessoa.getPesCodigoPessoa().toString());
		// A null ND part 3 reads back as an empty string.
		semServidor.setNdParte3(null);
		negocio.incluir(semServidor);
		lido = negocio.buscar(semServidor.getCodigo());
		assertNull(lido.getNomePessoa());
		assertNull(lido.getCpf());
		assertEquals("", lido.getNdParte3());
	}

	@Test
	public void pesquisaComFiltros() {
		int mat = Dados.matricula();
		String cc = "P" + Dados.unico();
		FonteRecurso f = fonte();
		PedidoCompra p1 = Dados.pedido(cc, mat);
		p1.setNumeroProjeto("PRJ1");
		negocio.incluir(p1);
		PedidoCompra p2 = Dados.pedido(cc, mat);
		p2.setOptDespesa(2);
		p2.setUnbDoc("00122020");
		p2.setFonteRecursoInt(f.getCodigo());
		negocio.incluir(p2);

		PedidoCompra filtro = new PedidoCompra();
		filtro.setCCusto(cc);
		// A descending sort on numero puts p2 (number 2) first.
		Paginador<PedidoCompra> r = negocio.filtrar(filtro, new Pagina(0, 10, "numero", false));
		assertEquals(2, r.getTotal());
		assertEquals(p2.getCodigo(), r.getItens().get(0).getCodigo());
		filtro.setOptDespesa(2);
		// A null sort field is allowed.
		assertEquals(p2.getCodigo(), negocio.filtrar(filtro, new Pagina(0, 10, null, true)).getItens().get(0).getCodigo());
		filtro.setOptDespesa(null);
		filtro.setNumero(1);
		assertEquals(p1.getCodigo(), negocio.filtrar(filtro, new Pagina(0, 10, null, true)).getItens().get(0).getCodigo());
		filtro.setNumero(null);
		filtro.setNumeroProjeto("PRJ1");
		assertEquals(1, negocio.filtrar(filtro, new Pagina(0, 10, "exercicio", true)).getTotal());
		filtro.setNumeroProjeto(null);
		filtro.setUnbDoc("00122020");
		assertEquals(1, negocio.filtrar(filtro, new Pagina(0, 10, "unbDoc", true)).getTotal());
		filtro.setUnbDoc(null);
		filtro.setFonteRecursoInt(f.getCodigo());
		assertEquals(p2.getCodigo(), negocio.filtrar(filtro, new Pagina(0, 10, null, true)).getItens().get(0).getCodigo());
		filtro.setFonteRecursoInt(null);
		// Filtering by p1's date also returns p2, which was created moments later.
		filtro.setDataPedido(p1.getDataPedido());
		assertEquals(2, negocio.filtrar(filtro, new Pagina(0, 10, "dataPedido", true)).getTotal());
		filtro.setDataPedido(null);
		// o filtro novo pesquisa o comprador DCO e o ano corrente; o topo limita o total
		filtro.setExercicio_pesquisa(ano() - 1);
		assertEquals(0, negocio.filtrar(filtro, new Pagina(0, 10, null, true)).getTotal());
		filtro.setExercicio_pesquisa(ano());
		// Buyer 600 gives nothing for these orders.
		filtro.setCCComprador("600");
		assertEquals(0, negocio.filtrar(filtro, new Pagina(0, 10, null, true)).getTotal());
		filtro.setCCComprador(null);
		// Both orders match, but topRegistros 1 caps the total at 1.
		filtro.setTopRegistros(1);
		assertEquals(1, negocio.filtrar(filtro, new Pagina(0, 10, null, true)).getTotal());
	}

	@Test
	public void concluiCancelaEReabre() {
		PedidoCompra p = Dados.pedido("K" + Dados.unico(), Dados.matricula());
		// The responsible's person rows are written so that item inclusion creates an agent.
		Dados.pessoa(Integer.parseInt(p.getMatResp()));
		p.setOptDespesa(2);
		negocio.incluir(p);
		// An order without items cannot be concluded.
		falha(() -> negocio.concluirPedido(p), "Não é possível finalizar pedido de compra sem itens.");

		Catalogo c = Dados.catalogo("Mesa " + Dados.unico());
		Servidor.bean(ManterCatalogoNegocio.class).incluir(c);
		ItemPedido item = Dados.item(p, c, 3);
		Servidor.bean(ManterItemPedidoNegocio.class).incluir(item);
		ManterAgenteItemNegocio agentes = Servidor.bean(ManterAgenteItemNegocio.class);
		AgenteItem agente = agentes.buscarAgentePorItem(item).get(0);
		// An agent quantity of 2 against an item quantity of 3 triggers the mismatch check.
		agente.setQtdeBens(2);
		agentes.alterar(agente);
		falha(() -> negocio.concluirPedido(p),
				"Quantidade de itens no pedido de compra é diferente da quantidade de itens nos agentes vinculados. Verifique!");
		// With the agent gone, the message names the item by its catalog specification.
		agentes.excluir(agente.getCodigo());
		falha(() -> negocio.concluirPedido(p),
				"É necessário informar o agente patrimonial para o item " + c.getEspecificacao() + ".");
		// Clearing the code makes incluir insert a new agent row with the full quantity of 3, so
		// conclusion passes once the order is reopened.
		agente.setCodigo(null);
		agente.setQtdeBens(3);
		agentes.incluir(agente);

		// Cancelling marks the order extinct and blocks conclusion until reabrirPedido sets
		// situacao back to 0.
		negocio.cancelaPedido(p);
		assertTrue(negocio.buscar(p.getCodigo()).isExtinto());
		falha(() -> negocio.concluirPedido(p), "Não é possível finalizar pedido cancelado.");
		negocio.reabrirPedido(p);
		assertEquals(Integer.valueOf(0), negocio.buscar(p.getCodigo()).getSituacao());
		negocio.concluirPedido(p);
		assertTrue(negocio.buscar(p.getCodigo()).getConcluido());
	}

	@Test
	public void memorando() {
		PedidoCompra p = Dados.pedidoIncluido();
		// An order is found by number, year and cost center; the previous year does not match.
		assertTrue(negocio.temPedido(p.getNumero(), p.getExercicio(), p.getCCusto()));
		assertFalse(negocio.temPedido(p.getNumero(), p.getExercicio() - 1, p.getCCusto()));
		// gravaMemorando returns true when it finds the order and stores the memo; a number with
		// no order returns false.
		assertTrue(negocio.gravaMemorando(p.getNumero(), p.getExercicio(), p.getCCusto(), "123/" + ano()));
		assertEquals("123/" + ano(), negocio.buscar(p.getCodigo()).getMemorando());
		assertFalse(negocio.gravaMemorando(p.getNumero() + 1, p.getExercicio(), p.getCCusto(), "x"));
	}

	@Test
	public void dadosDoServidorPelaMatricula() {
		int mat = Dados.matricula();
		Pessoa pessoa = Dados.pessoa(mat);
		int inativo = Dados.matricula();
		// The view rows give each matricula a situation; only the active one yields a name.
		String sql = "INSERT INTO Sipes.dbo.vw_Genericos_Situação_Atual (Sipes, Nome, Situação, cat) VALUES (?, ?, ?, ?)";
		Dados.sql(sql, mat, "Fulano Ativo", "Ativo", 2);
		Dados.sql(sql, inativo, "Beltrano", "Aposentado", 1);
		assertEquals("Fulano Ativo", negocio.buscarNomePessoaPorMatriculaSipes(mat));
		assertNull(negocio.buscarNomePessoaPorMatriculaSipes(inativo));
		// Matricula 0 and null both fail with key M55. Null is checked in its own catch because it
		// is expected as SitabNegocioException.
		falha(() -> negocio.buscarNomePessoaPorMatriculaSipes(0), "M55");
		try {
			negocio.buscarNomePessoaPorMatriculaSipes(null);
			fail();
		} catch (SitabNegocioException e) {
			assertEquals("M55", e.getChave());
		}

		// a lotação vale pela maior data de término
		int ccAntigo = Dados.unico(), ccAtual = Dados.unico();
		// Two postings exist for mat; the one ending later, ccAtual, must be the one used.
		Dados.sql("INSERT INTO Sipes.dbo.Lotacao (MatSipes, DtTermino, CodCCEfetivo) VALUES (?, ?, ?)", mat,
				Timestamp.valueOf("2010-12-31 00:00:00"), ccAntigo);
		Dados.sql("INSERT INTO Sipes.dbo.Lotacao (MatSipes, DtTermino, CodCCEfetivo) VALUES (?, ?, ?)", mat,
				Timestamp.valueOf("2099-12-31 00:00:00"), ccAtual);
		for (int cc : new int[] { ccAntigo, ccAtual }) {
			Dados.sql("INSERT INTO Sipes.dbo.CentroCusto (Lotacao, Lotacao_str) VALUES (?, ?)", cc, "O" + cc);
			// The sigla is stored with trailing spaces and returned trimmed, for example "SG" +
			// ccAtual.
			Dados.sql("INSERT INTO BDSitab..OrgaoInterno (t63CodOrgao, t63Sigla) VALUES (?, ?)", "O" + cc, "SG" + cc + "  ");
		}
		assertEquals("SG" + ccAtual, negocio.buscarSiglaCcPessoaPorId(pessoa.getPesCodigoPessoa()));
		assertEquals("O" + ccAtual, negocio.buscarCodCcPessoaPorId(pessoa.getPesCodigoPessoa()));
		// Person code -1 has no posting, so the result is null.
		assertNull(negocio.buscarCodCcPessoaPorId(-1));
		// Looks up the Sipes matricula from the person code.
		assertEquals(Integer.valueOf(mat), negocio.buscarMatriculaSipesComCodigoPessoa(pessoa.getPesCodigoPessoa()));

		assertEquals("s" + mat + "@unb.br", negocio.buscarEmailPorMatSipes(mat));
		// inativo has no DadosFuncionais row, so its e-mail is an empty string, not null.
		assertEquals("", negocio.buscarEmailPorMatSipes(inativo));
		PedidoCompra p = Dados.pedido("D", mat);
		// The order is never saved; buscarDadosAdicionais fills the e-mail and phone from the
		// matResp matricula.
		negocio.buscarDadosAdicionais(p);
		assertEquals("s" + mat + "@unb.br", p.getEmailResp());
		assertEquals("(61) 3107-0000", p.getTelefone());
	}

	@Test
	public void anoDoUnBDoc() {
		// Valid years run from 1963 to the current year inclusive.
		assertFalse(negocio.isAnoUnBDocValido(1962));
		assertTrue(negocio.isAnoUnBDocValido(1963));
		assertTrue(negocio.isAnoUnBDocValido(ano()));
		assertFalse(negocio.isAnoUnBDocValido(ano() + 1));
	}

	@Test
	public void quantidadesDosAgentes() {
		PedidoCompra p = Dados.pedidoIncluido();
		Catalogo c = Dados.catalogo("Cadeira " + Dados.unico());
		Servidor.bean(ManterCatalogoNegocio.class).incluir(c);
		ItemPedido item = Dados.item(p, c, 5);
		Servidor.bean(ManterItemPedidoNegocio.class).incluir(item);
		// The automatic agent holds all 5 units, so the check gives false. It gives true both when
		// agents cover only part (3 of 5) and when there are none.
		assertFalse(negocio.verificaQtdBensAgentesItem(item));
		ManterAgenteItemNegocio agentes = Servidor.bean(ManterAgenteItemNegocio.class);
		AgenteItem agente = agentes.buscarAgentePorItem(item).get(0);
		agente.setQtdeBens(3);
		agentes.alterar(agente);
		assertTrue(negocio.verificaQtdBensAgentesItem(item));
		// The missing units are the item quantity minus the agents' total: 5 − 3 = 2, and 5 when
		// no agent is left.
		assertEquals(Integer.valueOf(2), negocio.getQtdBensAgenteQueFaltaParaCompletar(item));
		agentes.excluir(agente.getCodigo());
		assertTrue(negocio.verificaQtdBensAgentesItem(item));
		assertEquals(Integer.valueOf(5), negocio.getQtdBensAgenteQueFaltaParaCompletar(item));
	}

	@Test
	public void conversorPedido() {
		PedidoCompra p = Dados.pedidoIncluido();
		// The order converter is registered as TABELA_CONVENIO; the round trip is compared by
		// order number.
		@SuppressWarnings("unchecked")
		ConversorEntidade<PedidoCompra> c = (ConversorEntidade<PedidoCompra>) Servidor.bean(Conversores.class)
				.buscar("TABELA_CONVENIO");
		String chave = c.getAsString(null, null, p);
		assertEquals(p.getNumero(), ((PedidoCompra) c.getAsObject(null, null, chave)).getNumero());
	}
}
