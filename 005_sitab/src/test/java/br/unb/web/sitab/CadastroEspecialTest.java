/*
 * Each test inserts two records that share a unique text and reads one back. It then filters with
 * a one-row page and several sort columns, checks duplicate rejection with key M19, marks a record
 * extinct through alterar, goes through the converter and the combo keys from Apoio, and finally
 * deletes. For Local and IndiceOrcamentario, the combo checks show that an extinct record is left
 * out of the insert list but listed when it is the current value in an edit.
 */
package br.unb.web.sitab;

import static br.unb.web.sitab.Apoio.chaves;
import static br.unb.web.sitab.Apoio.conversor;
import static br.unb.web.sitab.Apoio.erro;
import static br.unb.web.sitab.Apoio.rotulo;
import static br.unb.web.sitab.Apoio.unico;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.host.Servidor;
import br.unb.web.sitab.negocio.ManterAssinaturaNegocio;
import br.unb.web.sitab.negocio.ManterIndiceOrcamentarioNegocio;
import br.unb.web.sitab.negocio.ManterLocalNegocio;
import br.unb.web.sitab.negocio.ManterTipoIndiceNegocio;
import br.unb.web.sitab.pojo.Assinatura;
import br.unb.web.sitab.pojo.IndiceOrcamentario;
import br.unb.web.sitab.pojo.Local;
import br.unb.web.sitab.pojo.TipoIndice;

import org.junit.Test;

/**
 * As tabelas cuja manutenção foge do molde de CadastroTest: o local (chave codigoLocal), a
 * assinatura (filtrada pela pessoa) e o índice orçamentário (filtrado pelo tipo).
 */
public class CadastroEspecialTest {

	/**
	 * Builds an unsaved Local; only sigla and denominacao come from the arguments, and the other
	 * columns get fixed values.
	 */
	private static Local local(String sigla, String denominacao) {
		Local l = new Local();
		l.setSiglaLocal(sigla);
		l.setDenominacao(denominacao);
		l.setInternoExterno("I");
		l.setCodigoOrgaoResponsavelPatrimonio("001");
		l.setCodigoProjecaoLocal(1);
		l.setCodigoTipoLocal(1);
		l.setCodigoLocalizacaoGeografica(1);
		return l;
	}

	@Test
	public void mantemLocal() {
		ManterLocalNegocio negocio = Servidor.bean(ManterLocalNegocio.class);
		String t = unico();
		Local a = local(t + "A", t + "A");
		Local b = local(t + "B", t + "B");
		negocio.incluir(a);
		negocio.incluir(b);
		assertEquals(t + "A", negocio.buscarLocalPorCodigo(a.getCodigoLocal()).getSiglaLocal());

		Local filtro = new Local();
		filtro.setDenominacao(t);
		// Page of one ordered by denominacao descending: the total still counts both records, and
		// the single row is B because its name ends in B.
		Paginador<Local> pagina = negocio.filtrar(filtro, new Pagina(0, 1, "denominacao", false));
		assertEquals(2, pagina.getTotal());
		assertEquals(b.getCodigoLocal(), pagina.getItens().get(0).getCodigoLocal());
		filtro.setDenominacao(null);
		filtro.setSiglaLocal(t);
		// Each sort column, and null for the default order, must give the same total.
		for (String ordem : new String[] { "codigoLocal", "siglaLocal", "extinto", null }) {
			assertEquals(2, negocio.filtrar(filtro, new Pagina(0, 10, ordem, true)).getTotal());
		}

		// A repeat needs the same sigla and the same denominacao; a blank one drops its own test.
		erro("M19", () -> negocio.incluir(local(t + "A", t + "A")));
		erro("M19", () -> negocio.incluir(local(" ", t + "A")));
		erro("M19", () -> negocio.incluir(local(t + "A", "")));
		Local outro = local(t + "A", t + "C");
		negocio.incluir(outro);

		Local extinto = negocio.buscar(b.getCodigoLocal());
		extinto.setExtinto(true);
		negocio.alterar(extinto);
		assertTrue(negocio.buscar(b.getCodigoLocal()).isExtinto());

		// The Local converter's key is codigoLocal as text.
		String chave = conversor("TABELA_LOCAL_TODOS").getAsString(null, null, a);
		assertEquals(a.getCodigoLocal().toString(), chave);
		assertEquals(a.getCodigoLocal(), ((Local) conversor("TABELA_LOCAL_TODOS").getAsObject(null, null, chave))
				.getCodigoLocal());
		assertTrue(chaves("TABELA_LOCAL_TODOS", new Local(), null).contains(chave));
		// b is extinct after the change above, so it is absent from the insert list but present
		// when passed as the current value.
		assertFalse(chaves("TABELA_LOCAL_TODOS", new Local(), null).contains(b.getCodigoLocal().toString()));
		assertTrue(chaves("TABELA_LOCAL_TODOS", new Local(), b.getCodigoLocal()).contains(b.getCodigoLocal().toString()));

		negocio.excluir(a.getCodigoLocal());
		assertNull(negocio.buscar(a.getCodigoLocal()));
	}

	/**
	 * Person codes for the signature tests; each use takes the next number, so p1 and p2 differ
	 * within a run.
	 */
	private static int pessoa = 900000;

	private static Assinatura assinatura(String descricao, Integer codigoPessoa) {
		Assinatura a = new Assinatura();
		a.setDescricao(descricao);
		a.setCodigoPessoa(codigoPessoa);
		// Three bytes, so the length read back below can be checked.
		a.setAssinatura(new byte[] { 1, 2, 3 });
		return a;
	}

	@Test
	public void mantemAssinatura() {
		ManterAssinaturaNegocio negocio = Servidor.bean(ManterAssinaturaNegocio.class);
		String t = unico();
		// Two consecutive person codes; both signatures created here belong to p1.
		Integer p1 = pessoa++;
		Integer p2 = pessoa++;
		Assinatura a = assinatura(t + "A", p1);
		Assinatura b = assinatura(t + "B", p1);
		negocio.incluir(a);
		negocio.incluir(b);
		assertEquals(3, negocio.buscar(a.getCodigo()).getAssinatura().length);

		Assinatura filtro = new Assinatura();
		filtro.setCodigoPessoa(p1);
		// With descricao descending the first row is B, while the total counts both of p1's
		// records.
		Paginador<Assinatura> pagina = negocio.filtrar(filtro, new Pagina(0, 1, "descricao", false));
		assertEquals(2, pagina.getTotal());
		assertEquals(b.getCodigo(), pagina.getItens().get(0).getCodigo());
		assertEquals(2, negocio.filtrar(filtro, new Pagina(0, 10, "extinto", true)).getTotal());
		assertEquals(2, negocio.filtrar(filtro, new Pagina(0, 10, null, true)).getTotal());
		// pessoaPossuiAssinatura with the same filter returns both of p1's signatures.
		assertEquals(2, negocio.pessoaPossuiAssinatura(filtro).size());

		// One person cannot repeat a description; another person may use it.
		erro("M19", () -> negocio.incluir(assinatura(" " + t + "A ", p1)));
		negocio.incluir(assinatura(t + "A", p2));

		Assinatura extinta = negocio.buscar(b.getCodigo());
		extinta.setExtinto(true);
		negocio.alterar(extinta);
		assertTrue(negocio.buscar(b.getCodigo()).isExtinto());

		String chave = conversor("TABELA_ASSINATURA_TODOS").getAsString(null, null, a);
		assertTrue(chaves("TABELA_ASSINATURA_TODOS", new Assinatura(), null).contains(chave));
		// Extinct b is still listed when it is the current value in an edit.
		assertTrue(chaves("TABELA_ASSINATURA_TODOS", new Assinatura(), b.getCodigo()).contains(b.getCodigo().toString()));
		assertEquals(a.getCodigo(), ((Assinatura) conversor("TABELA_ASSINATURA_TODOS").getAsObject(null, null, chave))
				.getCodigo());

		negocio.excluir(a.getCodigo());
		assertNull(negocio.buscar(a.getCodigo()));
	}

	static TipoIndice tipoIndice() {
		TipoIndice tipo = new TipoIndice();
		tipo.setSigla(unico());
		tipo.setDenominacao(tipo.getSigla());
		Servidor.bean(ManterTipoIndiceNegocio.class).incluir(tipo);
		return tipo;
	}

	static IndiceOrcamentario indice(TipoIndice tipo, String anoMes) {
		IndiceOrcamentario i = new IndiceOrcamentario();
		i.setTbTipoIndice(tipo);
		i.setAnoMes(anoMes);
		i.setVariacao(0.5f);
		return i;
	}

	@Test
	public void mantemIndiceOrcamentario() {
		ManterIndiceOrcamentarioNegocio negocio = Servidor.bean(ManterIndiceOrcamentarioNegocio.class);
		TipoIndice t1 = tipoIndice();
		TipoIndice t2 = tipoIndice();
		IndiceOrcamentario a = indice(t1, "2012/01");
		// b's anoMes has surrounding spaces; reading it back expects the trimmed value.
		IndiceOrcamentario b = indice(t1, " 2012/02 ");
		negocio.incluir(a);
		negocio.incluir(b);
		assertEquals("2012/02", negocio.buscar(b.getCodigo()).getAnoMes());
		assertEquals(t1.getCodigo(), negocio.buscar(a.getCodigo()).getTbTipoIndice().getCodigo());

		IndiceOrcamentario filtro = new IndiceOrcamentario();
		filtro.setTbTipoIndice(t1);
		// Null sort column; the page holds one item while the total counts both indexes of t1.
		Paginador<IndiceOrcamentario> pagina = negocio.filtrar(filtro, new Pagina(0, 1, null, true));
		assertEquals(2, pagina.getTotal());
		assertEquals(1, pagina.getItens().size());

		// anoMes is unique within one index type, compared as it is stored.
		erro("M19", () -> negocio.incluir(indice(t1, " 2012/01 ")));
		negocio.incluir(indice(t2, "2012/01"));

		IndiceOrcamentario extinto = negocio.buscar(b.getCodigo());
		extinto.setExtinto(true);
		negocio.alterar(extinto);
		assertTrue(negocio.buscar(b.getCodigo()).isExtinto());

		String lista = "TABELA_INDICE_ORCAMENTARIO_TODOS";
		String chave = conversor(lista).getAsString(null, null, a);
		assertTrue(chaves(lista, new IndiceOrcamentario(), null).contains(chave));
		// The label of a's item is its anoMes.
		assertEquals("2012/01", rotulo(lista, new IndiceOrcamentario(), chave));
		// Extinct b is absent from the insert list and present when it is the current value.
		assertFalse(chaves(lista, new IndiceOrcamentario(), null).contains(b.getCodigo().toString()));
		assertTrue(chaves(lista, new IndiceOrcamentario(), b.getCodigo()).contains(b.getCodigo().toString()));
		assertEquals(a.getCodigo(), ((IndiceOrcamentario) conversor(lista).getAsObject(null, null, chave)).getCodigo());

		// Deleting a leaves buscar returning null for its code.
		negocio.excluir(a.getCodigo());
		assertNull(negocio.buscar(a.getCodigo()));
	}
}
