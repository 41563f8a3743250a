/*
 * Runs its tests against business beans from Servidor. It creates short unique texts with
 * Apoio.codigo and creates states and municipalities with Apoio.uf and Apoio.municipio. Order
 * checks use names whose creation order differs from their alphabetical order. Duplicate checks go
 * through Apoio.erro, which expects the key M19.
 */
package br.unb.web.sitab;

import static br.unb.web.sitab.Apoio.codigo;
import static br.unb.web.sitab.Apoio.erro;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.unb.host.Servidor;
import br.unb.web.sitab.negocio.ManterEstadoCivilNegocio;
import br.unb.web.sitab.negocio.ManterMencaoNegocio;
import br.unb.web.sitab.negocio.ManterMunicipioNegocio;
import br.unb.web.sitab.negocio.ManterTipoSanguineoNegocio;
import br.unb.web.sitab.negocio.ManterUnidadeFederacaoNegocio;
import br.unb.web.sitab.pojo.EstadoCivil;
import br.unb.web.sitab.pojo.Mencao;
import br.unb.web.sitab.pojo.Municipio;
import br.unb.web.sitab.pojo.TipoSanguineo;
import br.unb.web.sitab.pojo.UnidadeFederacao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Municípios e estados, a menção "sem menção" e o salvar de estado civil e tipo sanguíneo.
 */
public class BuscasApoioTest {

	/**
	 * Copy of lista that keeps only the elements found in procurados, in lista's order, so a test
	 * can check the order of its own records inside a list that also holds others; matching uses
	 * equals.
	 */
	private static <T> List<T> entre(List<T> lista, List<T> procurados) {
		List<T> achados = new ArrayList<T>(lista);
		achados.retainAll(procurados);
		return achados;
	}

	@Test
	public void municipiosEEstados() {
		ManterMunicipioNegocio negocio = Servidor.bean(ManterMunicipioNegocio.class);
		String sigla = codigo();
		UnidadeFederacao uf = Apoio.uf(sigla);
		UnidadeFederacao outra = Apoio.uf(codigo());
		// B is inserted before A, so the expected order A, B shows the list is sorted by name, not
		// by insertion.
		Municipio b = Apoio.municipio("Mun " + sigla + " B", uf);
		Municipio a = Apoio.municipio("Mun " + sigla + " A", uf);
		Municipio c = Apoio.municipio("Mun " + sigla + " C", outra);
		assertEquals(Arrays.asList(a, b), negocio.buscarMunicipiosPorUf(uf));
		assertEquals(Arrays.asList(c), negocio.buscarMunicipiosPorUf(outra));
		// The search text has surrounding spaces and starts mid-name, so the expected single match
		// shows trimming and matching anywhere in the name.
		assertEquals(Arrays.asList(b), negocio.buscarPorNome("  " + sigla + " B "));
		assertEquals(3, negocio.buscarPorNome("Mun " + sigla).size());
		// uf's sigla was generated first and sorts before outra's, so uf is expected first; the
		// reversed procurados list does not matter because entre keeps the order of
		// buscarTodosEstados.
		assertEquals(Arrays.asList(uf, outra), entre(negocio.buscarTodosEstados(), Arrays.asList(outra, uf)));
		ManterUnidadeFederacaoNegocio ufs = Servidor.bean(ManterUnidadeFederacaoNegocio.class);
		assertEquals(uf.getCodigo(), ufs.buscarPorSigla(sigla).getCodigo());
		assertNull(ufs.buscarPorSigla("Z?"));
	}

	@Test
	public void statusSemMencao() {
		ManterMencaoNegocio negocio = Servidor.bean(ManterMencaoNegocio.class);
		// Only while code 15 is still missing can the null answer be checked.
		if (negocio.buscar(15) == null) {
			assertNull(negocio.buscarStatusSemMencao());
		}
		// as menções recebem códigos em sequência; a de código 15 é o "sem menção"
		while (negocio.buscar(15) == null) {
			Mencao m = new Mencao();
			m.setSigla(codigo());
			m.setDenominacao("Mencao " + m.getSigla());
			m.setNotainicial(0);
			m.setNotafinal(10);
			m.setPontos(0);
			negocio.incluir(m);
		}
		assertEquals(Integer.valueOf(15), negocio.buscarStatusSemMencao().getCodigo());
	}

	@Test
	public void salvarEstadoCivil() {
		ManterEstadoCivilNegocio negocio = Servidor.bean(ManterEstadoCivilNegocio.class);
		// Saving an object that already has a code updates it: a is inserted as X and then renamed
		// to A.
		EstadoCivil b = new EstadoCivil();
		b.setDenominacao("Zeta Civil B");
		negocio.salvar(b);
		EstadoCivil a = new EstadoCivil();
		a.setDenominacao("Zeta Civil X");
		negocio.salvar(a);
		a.setDenominacao("Zeta Civil A");
		negocio.salvar(a);
		assertEquals("Zeta Civil A", negocio.buscar(a.getCodigo()).getDenominacao());
		EstadoCivil repetido = new EstadoCivil();
		// The surrounding spaces must not let the same name through.
		repetido.setDenominacao(" Zeta Civil B ");
		erro("M19", () -> negocio.salvar(repetido));
		// Renaming an existing record to another record's name is rejected as well.
		a.setDenominacao("Zeta Civil B");
		erro("M19", () -> negocio.salvar(a));
		assertEquals(Arrays.asList("Zeta Civil A", "Zeta Civil B"), nomesCivis(negocio.buscarTodos()));
		negocio.excluir(a.getCodigo());
		assertNull(negocio.buscar(a.getCodigo()));
	}

	private static List<String> nomesCivis(List<EstadoCivil> lista) {
		List<String> nomes = new ArrayList<String>();
		for (EstadoCivil e : lista) {
			if (e.getDenominacao().startsWith("Zeta Civil")) {
				nomes.add(e.getDenominacao());
			}
		}
		return nomes;
	}

	@Test
	public void salvarTipoSanguineo() {
		ManterTipoSanguineoNegocio negocio = Servidor.bean(ManterTipoSanguineoNegocio.class);
		TipoSanguineo b = new TipoSanguineo();
		b.setDenominacao(codigo());
		// b's name is generated before a's, and on the rename b gets a later one, so in the
		// name-sorted list a must come first and b's old name must be gone.
		TipoSanguineo a = new TipoSanguineo();
		a.setDenominacao(codigo());
		negocio.salvar(a);
		negocio.salvar(b);
		String nome = b.getDenominacao();
		b.setDenominacao(codigo());
		negocio.salvar(b);
		assertEquals(b.getDenominacao(), negocio.buscar(b.getCodigo()).getDenominacao());
		TipoSanguineo repetido = new TipoSanguineo();
		repetido.setDenominacao(a.getDenominacao());
		erro("M19", () -> negocio.salvar(repetido));
		b.setDenominacao(a.getDenominacao());
		erro("M19", () -> negocio.salvar(b));
		List<String> nomes = new ArrayList<String>();
		for (TipoSanguineo t : negocio.buscarTodos()) {
			nomes.add(t.getDenominacao());
		}
		assertTrue(nomes.indexOf(a.getDenominacao()) < nomes.indexOf(negocio.buscar(b.getCodigo()).getDenominacao()));
		assertTrue(!nomes.contains(nome));
	}
}
