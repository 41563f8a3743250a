/*
 * Tests of data sources and their links to profiles, run against the business beans inside one
 * request per test. The combo test shows that a user sees a source only through a profile that the
 * user holds in the system and that is linked to that source. The other tests cover the in-use
 * check, which turns true once a saved report references a source. They also cover editing a
 * source and looking up, deleting and clearing profile links. Failure cases reuse
 * AcessoTest.esperaChave.
 */
package br.unb.web.siger;

import static br.unb.web.siger.AcessoTest.esperaChave;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.unb.host.Servidor;
import br.unb.web.siger.negocio.FonteDadosNegocio;
import br.unb.web.siger.negocio.PerfilFonteDadosNegocio;
import br.unb.web.siger.pojo.AcessoPerfil;
import br.unb.web.siger.pojo.FonteDados;
import br.unb.web.siger.pojo.Perfil;
import br.unb.web.siger.pojo.PerfilFonteDados;
import br.unb.web.siger.pojo.Sistema;
import br.unb.web.siger.pojo.Usuario;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.faces.model.SelectItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Fontes de dados e os perfis que as usam.
 */
public class FonteDadosTest {

	@Before
	public void abrir() {
		Servidor.iniciar();
		Servidor.iniciarRequisicao();
	}

	@After
	public void fechar() {
		Servidor.encerrarRequisicao();
	}

	/**
	 * Links profile p to source f. The returned link carries the id that is later used to delete
	 * it.
	 */
	private static PerfilFonteDados vincular(Perfil p, FonteDados f) {
		PerfilFonteDados pfd = new PerfilFonteDados();
		pfd.setPerfil(p);
		pfd.setFonteDados(f);
		Servidor.bean(PerfilFonteDadosNegocio.class).incluir(pfd);
		return pfd;
	}

	@Test
	public void comboDeFontesDoUsuario() throws Exception {
		Usuario u = Dados.usuario();
		Sistema s = Dados.sistema(Dados.unico("I"));
		Perfil p = Dados.perfil(s, "Analista");
		Dados.acessoPerfil(u, p);
		// There are two sources in s, but only f is linked to p, so only f should reach u's combo.
		FonteDados f = Dados.fonte(s, "UNB", "VW_X");
		Dados.fonte(s, "UNB", "VW_Y");
		vincular(p, f);
		FonteDadosNegocio negocio = Servidor.bean(FonteDadosNegocio.class);

		// argumentos na ordem (sistema, usuário)
		List<SelectItem> itens = negocio.criarComboFonteDados(s.getCodigoSistema(), u.getIdUsuario());
		// The placeholder plus f. VW_Y is left out because no profile of u is linked to it.
		assertEquals(2, itens.size());
		assertEquals("-Selecione-", itens.get(0).getLabel());
		assertEquals(f.getCodigoFonteDados(), itens.get(1).getValue());
		assertEquals(f.getNome(), itens.get(1).getLabel());

		// perfil sem fonte, e usuário sem perfil no sistema
		Usuario semFonte = Dados.usuario();
		Dados.acessoPerfil(semFonte, Dados.perfil(s, "Visitante"));
		// Both cases give a single item with a null value and the no-source message. The first
		// user has a profile with no linked source, and the second has no profile in s at all.
		for (Usuario outro : Arrays.asList(semFonte, Dados.usuario())) {
			itens = negocio.criarComboFonteDados(s.getCodigoSistema(), outro.getIdUsuario());
			assertEquals(1, itens.size());
			assertNull(itens.get(0).getValue());
			assertEquals("Nenhuma fonte de dados disponível", itens.get(0).getLabel());
		}
	}

	@Test
	public void fonteEmUso() throws Exception {
		Sistema s = Dados.sistema(Dados.unico("J"));
		FonteDados f = Dados.fonte(s, "UNB", "VW_Z");
		FonteDadosNegocio negocio = Servidor.bean(FonteDadosNegocio.class);
		// A new source is not yet in use; it becomes in use once a saved report references it.
		assertFalse(negocio.verificarSeFontesDadosEstaEmUso(f.getCodigoFonteDados()));
		Dados.relatorio("Uso", Dados.grupo(s, "Uso"), Dados.usuario(), f);
		assertTrue(negocio.verificarSeFontesDadosEstaEmUso(f.getCodigoFonteDados()));
	}

	@Test
	public void cadastroDeFontesEVinculos() throws Exception {
		Sistema s = Dados.sistema(Dados.unico("K"));
		FonteDados f = Dados.fonte(s, "UNB", "VW_W");
		FonteDadosNegocio fontes = Servidor.bean(FonteDadosNegocio.class);
		f.setNomeView("VW_V");
		// alterar stores the changed view name, and buscar reads it back.
		fontes.alterar(f);
		assertEquals("VW_V", fontes.buscar(f.getCodigoFonteDados()).getNomeView());

		Usuario u = Dados.usuario();
		AcessoPerfil ap = Dados.acessoPerfil(u, Dados.perfil(s, "Consulta"));
		PerfilFonteDados vinculo = vincular(ap.getPerfil(), f);
		PerfilFonteDadosNegocio vinculos = Servidor.bean(PerfilFonteDadosNegocio.class);
		// The lookup takes a list of AcessoPerfil and returns the links of their profiles. An
		// empty list is rejected with M05 rather than giving an empty result.
		List<PerfilFonteDados> achados = vinculos.buscarFonteDadosPorPerfil(Collections.singletonList(ap));
		assertEquals(1, achados.size());
		assertEquals(f.getCodigoFonteDados(), achados.get(0).getFonteDados().getCodigoFonteDados());
		esperaChave("M05", () -> vinculos.buscarFonteDadosPorPerfil(Collections.<AcessoPerfil> emptyList()));

		// The link is deleted first, which empties the lookup. Then the source itself is deleted,
		// after which buscar returns null for its code.
		vinculos.excluir(vinculo.getIdPerfilFonteDados());
		assertTrue(vinculos.buscarFonteDadosPorPerfil(Collections.singletonList(ap)).isEmpty());
		fontes.excluir(f.getCodigoFonteDados());
		assertNull(fontes.buscar(f.getCodigoFonteDados()));
	}
}
