/*
 * Exercises ManterOrgaoInternoNegocio, where one SIPES code may have several records, each valid
 * over a start to end date range, an open end meaning still current. Records are inserted through
 * Apoio's orgao and incluir helpers with codes from Apoio.codigo(). The tests then check lookup by
 * code and date, the active-only listings and their orderings, the date rules behind codes M33,
 * M49, M50 and M19, plain upkeep, and the converter lists keyed by SIPES code.
 */
package br.unb.web.sitab;

import static br.unb.web.sitab.Apoio.codigo;
import static br.unb.web.sitab.Apoio.data;
import static br.unb.web.sitab.Apoio.erro;
import static br.unb.web.sitab.Apoio.incluir;
import static br.unb.web.sitab.Apoio.orgao;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.fast.web.converter.Conversores;
import br.unb.host.Servidor;
import br.unb.web.sitab.negocio.ManterOrgaoInternoNegocio;
import br.unb.web.sitab.pojo.OrgaoInterno;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.faces.model.SelectItem;

import org.junit.Test;

public class OrgaoInternoTest {

	/**
	 * Fetched per test instance, as JUnit creates one instance per test method.
	 */
	private final ManterOrgaoInternoNegocio negocio = Servidor.bean(ManterOrgaoInternoNegocio.class);

	/** Os códigos SIPES da lista que estão entre os dados. */
	private static List<String> entre(List<OrgaoInterno> lista, String... sipes) {
		// Keeps the list's order and adds a code once per matching record, so two records of one
		// code would both show.
		List<String> achados = new ArrayList<String>();
		for (OrgaoInterno o : lista) {
			if (Arrays.asList(sipes).contains(o.getCodigoSipes())) {
				achados.add(o.getCodigoSipes());
			}
		}
		return achados;
	}

	@Test
	public void porCodigoSipes() {
		String sipes = codigo();
		OrgaoInterno antigo = incluir(orgao(sipes, "Antigo", data(2000, 1, 1), data(2009, 12, 31)));
		OrgaoInterno atual = incluir(orgao(sipes, "Atual", data(2010, 1, 1), null));
		// Without a date any record with that code may come back; only the code is checked.
		assertEquals(sipes, negocio.buscarPorCodigoSipes(sipes).getCodigoSipes());
		assertEquals(antigo.getCodigo(), negocio.buscarPorCodigoSipes(sipes, data(2005, 6, 1)).getCodigo());
		// The end date is inclusive: the last day still finds antigo.
		assertEquals(antigo.getCodigo(), negocio.buscarPorCodigoSipes(sipes, data(2009, 12, 31)).getCodigo());
		// An open end covers any later date.
		assertEquals(atual.getCodigo(), negocio.buscarPorCodigoSipes(sipes, data(2015, 1, 1)).getCodigo());
		// Before the first start date nothing matches.
		assertNull(negocio.buscarPorCodigoSipes(sipes, data(1999, 1, 1)));
		assertNull(negocio.buscarPorCodigoSipes(codigo()));
		// sem código, nenhum órgão
		assertNull(negocio.buscarPorCodigoSipes(""));
		assertNull(negocio.buscarPorCodigoSipes(null));
		assertNull(negocio.buscarPorCodigoSipes("", data(2015, 1, 1)));
	}

	@Test
	public void ativosNasTresOrdens() {
		String a = codigo(), b = codigo(), c = codigo();
		// Code b gets the name that sorts first, so b before a means ordering by denominacao.
		incluir(orgao(b, "Ativo A", data(2001, 1, 1), null));
		incluir(orgao(a, "Ativo B", data(2001, 1, 1), null));
		// c ended in 2002, so it is left out of every active list.
		incluir(orgao(c, "Ativo C", data(2001, 1, 1), data(2002, 1, 1)));
		assertEquals(Arrays.asList(b, a), entre(negocio.buscarTodosAtivos(), a, b, c));
		assertEquals(Arrays.asList(b, a), entre(negocio.buscarTodosAtivosOrderByDenominacao(), a, b, c));
		// By sigla a comes before b; the entries are order clauses with the this. prefix.
		assertEquals(Arrays.asList(a, b),
				entre(negocio.buscarTodosAtivos(Arrays.asList("this.sigla", "this.denominacao")), a, b, c));
		// A DESC clause reverses that, and repeating the same clause is accepted.
		assertEquals(Arrays.asList(b, a),
				entre(negocio.buscarTodosAtivos(Arrays.asList("this.sigla DESC", "this.sigla DESC")), a, b, c));
		// An empty ordering list still returns both active ones; their order is not checked.
		assertEquals(2, entre(negocio.buscarTodosAtivos(Collections.<String> emptyList()), a, b, c).size());
		// buscarTodos keeps the ended c too, last by name.
		assertEquals(Arrays.asList(b, a, c), entre(negocio.buscarTodos(), a, b, c));
	}

	@Test
	public void regrasDasDatas() {
		// fim antes do início
		erro("M33", () -> incluir(orgao(codigo(), "Invertido", data(2010, 1, 10), data(2010, 1, 9))));
		// um órgão em aberto desde o dia 10: outro que comece antes não pode chegar ao dia 10
		String aberto = codigo();
		incluir(orgao(aberto, "Aberto", data(2010, 1, 10), null));
		// Ends on day 12, past the open record's start on day 10.
		erro("M50", () -> incluir(orgao(aberto, "Antes", data(2010, 1, 5), data(2010, 1, 12))));
		// Ending on day 10 itself is refused too, so the bound is inclusive.
		erro("M50", () -> incluir(orgao(aberto, "Antes", data(2010, 1, 5), data(2010, 1, 10))));
		// Ending on day 9 leaves no overlap and is accepted.
		incluir(orgao(aberto, "Antes", data(2010, 1, 5), data(2010, 1, 9)));
		// dois em aberto do mesmo código: repetido
		erro("M19", () -> incluir(orgao(aberto, "Outro", data(2011, 1, 1), null)));
		// um órgão encerrado: nenhum período pode cruzar o seu
		String fechado = codigo();
		incluir(orgao(fechado, "Fechado", data(2000, 1, 1), data(2000, 12, 31)));
		// Overlaps the middle and runs past the end.
		erro("M49", () -> incluir(orgao(fechado, "Cruza", data(2000, 6, 1), data(2001, 6, 1))));
		// Touches only the first day, which still counts as crossing.
		erro("M49", () -> incluir(orgao(fechado, "Cruza", data(1999, 6, 1), data(2000, 1, 1))));
		// Starts on the last day with an open end.
		erro("M49", () -> incluir(orgao(fechado, "Cruza", data(2000, 12, 31), null)));
		// Starting the day after the end passes validacao without an exception.
		negocio.validacao(orgao(fechado, "Depois", data(2001, 1, 1), data(2001, 12, 31)), true);
		incluir(orgao(fechado, "Depois", data(2001, 1, 1), null));
		// um período anterior, incluído depois, não impede alterar o posterior, que não o cruza
		String depois = codigo();
		OrgaoInterno posterior = incluir(orgao(depois, "Posterior", data(2000, 1, 15), data(2000, 1, 20)));
		// Inserted after posterior and ending before its start.
		incluir(orgao(depois, "Anterior", data(2000, 1, 1), data(2000, 1, 10)));
		posterior.setDenominacao("Posterior alterado");
		// Must succeed: anterior exists now but does not overlap posterior.
		negocio.alterar(posterior);
		// sem código SIPES só a ordem das datas conta
		negocio.validacao(orgao("", "Sem codigo", data(2000, 1, 1), null), true);
	}

	@Test
	public void manutencao() {
		OrgaoInterno o = incluir(orgao(codigo(), "Manutencao Orgao Z", data(2003, 1, 1), data(2003, 12, 31)));
		o.setDenominacao("Manutencao Orgao Z alterado");
		negocio.alterar(o);
		OrgaoInterno filtro = new OrgaoInterno();
		// A middle fragment of the altered name, with the sigla, must find exactly this record.
		filtro.setDenominacao("Orgao Z alter");
		filtro.setSigla(o.getSigla());
		Paginador<OrgaoInterno> p = negocio.filtrar(filtro, new Pagina(0, 10, "sigla", false));
		assertEquals(1, p.getTotal());
		assertEquals("Manutencao Orgao Z alterado", p.getItens().get(0).getDenominacao());
		negocio.excluir(o.getCodigo());
		assertNull(negocio.buscar(o.getCodigo()));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void listasPeloCodigoSipes() {
		String sipes = codigo(), extinto = codigo();
		// sipes has an ended and a current record; extinto has only an ended one, so it counts as
		// no longer current.
		OrgaoInterno antigo = incluir(orgao(sipes, "Lista Antigo", data(2000, 1, 1), data(2000, 12, 31)));
		OrgaoInterno atual = incluir(orgao(sipes, "Lista Atual", data(2001, 1, 1), null));
		incluir(orgao(extinto, "Lista Extinto", data(2000, 1, 1), data(2000, 12, 31)));
		Conversores conversores = Servidor.bean(Conversores.class);
		for (String nome : new String[] { "TABELA_ORGAOINTERNO_TODOS", "TABELA_ORGAOINTERNO_TODOSNAOEXTINTOS" }) {
			ConversorEntidade<OrgaoInterno> lista = (ConversorEntidade<OrgaoInterno>) conversores.buscar(nome);
			List<Object> chaves = new ArrayList<Object>();
			// The second argument is the current value; null is the inclusion case.
			for (SelectItem item : lista.getSelectItems(new OrgaoInterno(), null)) {
				chaves.add(item.getValue());
			}
			// Keys are SIPES codes, not codigo values.
			assertTrue(chaves.contains(sipes));
			assertFalse(chaves.contains(extinto));
			// na alteração o valor atual continua na lista
			chaves.clear();
			for (SelectItem item : lista.getSelectItems(new OrgaoInterno(), extinto)) {
				chaves.add(item.getValue());
			}
			assertTrue(chaves.contains(extinto));
			// An entity converts to its SIPES code.
			assertEquals(sipes, lista.getAsString(null, null, atual));
			assertEquals(sipes, ((OrgaoInterno) lista.getAsObject(null, null, sipes)).getCodigoSipes());
			// An empty key gives null.
			assertNull(lista.getAsObject(null, null, ""));
		}
		ConversorEntidade<OrgaoInterno> data = (ConversorEntidade<OrgaoInterno>) conversores
				.buscar("TABELA_ORGAOINTERNO_TODOSNAOEXTINTOS_DATA");
		// The _DATA list resolves a SIPES code to the current record, atual, not antigo.
		assertEquals(atual.getCodigo(), ((OrgaoInterno) data.getAsObject(null, null, sipes)).getCodigo());
		assertEquals(atual.getDescricao(), data.getId(sipes));
		// getId accepts a numeric codigo too, here giving the ended antigo's descricao.
		assertEquals(antigo.getDescricao(), data.getId(antigo.getCodigo()));
		// A code with no current record gives null.
		assertNull(data.getAsObject(null, null, extinto));
		// outra lista de órgãos: também só os vigentes (o órgão não tem extinto)
		List<OrgaoInterno> outra = negocio.buscarParaComboInclusao(null, new OrgaoInterno(), "orgaosDeOutraTela");
		// sipes appears once: the ended antigo is not listed beside atual.
		assertEquals(Arrays.asList(sipes), entre(outra, sipes, extinto));
		outra = negocio.buscarParaComboAlteracao(extinto, new OrgaoInterno(), null);
		// With extinto as the current value it is added, after sipes.
		assertEquals(Arrays.asList(sipes, extinto), entre(outra, sipes, extinto));
	}
}
