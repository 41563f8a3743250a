/*
 * Integration tests that call the siger business beans from Servidor on records built by Dados.
 * They check a user's system combo, the CPD-administrator check, a user's profiles in one system,
 * and the paged and filtered profile lists of a system. Each test runs inside a request that opens
 * before it and closes after it. The helper esperaChave passes only when its call throws
 * SigerNegocioException with the given key, and the other test classes import it statically.
 */
package br.unb.web.siger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.host.Servidor;
import br.unb.web.siger.enums.TipoUsuarioEnum;
import br.unb.web.siger.exception.SigerNegocioException;
import br.unb.web.siger.negocio.AcessoNegocio;
import br.unb.web.siger.negocio.AcessoPerfilNegocio;
import br.unb.web.siger.negocio.PerfilNegocio;
import br.unb.web.siger.negocio.SistemaNegocio;
import br.unb.web.siger.pojo.AcessoPerfil;
import br.unb.web.siger.pojo.Perfil;
import br.unb.web.siger.pojo.Sistema;
import br.unb.web.siger.pojo.Usuario;

import java.util.List;

import javax.faces.model.SelectItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Sistemas, acessos e perfis de um usuário.
 */
public class AcessoTest {

	/**
	 * Runs before every test. It starts the server and then a request, so the bean calls in each
	 * test run inside a request that fechar closes afterwards.
	 */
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
	 * If the call returns normally, fail throws an AssertionError. That error is not a
	 * SigerNegocioException, so it escapes the catch and fails the test. Any other exception type
	 * also propagates unchanged, and a wrong key fails on assertEquals.
	 */
	static void esperaChave(String chave, Runnable chamada) {
		try {
			chamada.run();
			fail("esperava " + chave);
		} catch (SigerNegocioException e) {
			assertEquals(chave, e.getChave());
		}
	}

	@Test
	public void comboDeSistemasDoUsuario() throws Exception {
		Usuario u = Dados.usuario();
		Sistema b = Dados.sistema(Dados.unico("B"));
		Sistema a = Dados.sistema(Dados.unico("A"));
		// The access to b is added before the one to a, yet a comes first in the combo. So the
		// items are ordered by sigla or label, for example "A6-Sistema A6" before "B5-Sistema B5",
		// and not by insertion.
		Dados.acesso(u, b, null);
		Dados.acesso(u, a, null);
		SistemaNegocio negocio = Servidor.bean(SistemaNegocio.class);

		List<SelectItem> itens = negocio.criarComboSistemaUsuario(u.getIdUsuario());
		// Three items: the placeholder with a null value, plus one item per system the user can
		// access.
		assertEquals(3, itens.size());
		assertNull(itens.get(0).getValue());
		assertEquals("-Selecione-", itens.get(0).getLabel());
		assertEquals(a.getCodigoSistema(), itens.get(1).getValue());
		assertEquals(a.getSisSistema() + "-Sistema " + a.getSisSistema(), itens.get(1).getLabel());
		assertEquals(b.getCodigoSistema(), itens.get(2).getValue());

		// A fresh user with no accesses gets a single message item in place of the placeholder.
		itens = negocio.criarComboSistemaUsuario(Dados.usuario().getIdUsuario());
		assertEquals(1, itens.size());
		assertEquals("Nenhum sistema disponível", itens.get(0).getLabel());
	}

	@Test
	public void administradorCPD() throws Exception {
		Usuario u = Dados.usuario();
		Sistema cpd = Dados.sistema(Dados.unico("C"));
		Sistema outro = Dados.sistema(Dados.unico("D"));
		// Only the access to cpd carries the ADMCPD code as its user type; the access to outro has
		// null.
		Dados.acesso(u, cpd, TipoUsuarioEnum.ADMCPD.getCodigo());
		Dados.acesso(u, outro, null);
		AcessoNegocio negocio = Servidor.bean(AcessoNegocio.class);

		assertTrue(negocio.ehAdministradorCPD(u.getIdUsuario(), cpd.getCodigoSistema()));
		// um acesso sem tipo de usuário não é de administrador
		assertFalse(negocio.ehAdministradorCPD(u.getIdUsuario(), outro.getCodigoSistema()));
		// sistema 0 ou nulo: todos os acessos do usuário
		assertTrue(negocio.ehAdministradorCPD(u.getIdUsuario(), 0));
		// A null user id is rejected with key M05 instead of giving an empty list.
		esperaChave("M05", () -> negocio.buscarAcessosUsuario(null, cpd.getCodigoSistema()));
	}

	@Test
	public void perfisDoUsuarioNoSistema() throws Exception {
		Usuario u = Dados.usuario();
		Sistema s = Dados.sistema(Dados.unico("E"));
		Perfil gestor = Dados.perfil(s, "Gestor");
		Dados.acessoPerfil(u, gestor);
		// These records are noise. One is the same user with a same-named profile in another
		// system, and the other is another user with a profile in s. Neither may appear in the
		// result.
		Dados.acessoPerfil(u, Dados.perfil(Dados.sistema(Dados.unico("F")), "Gestor"));
		Dados.acessoPerfil(Dados.usuario(), Dados.perfil(s, "Leitor"));
		AcessoPerfilNegocio negocio = Servidor.bean(AcessoPerfilNegocio.class);

		// Only gestor passes both filters, user and system.
		List<AcessoPerfil> perfis = negocio.buscarPerfisUsuarioLogado(u.getIdUsuario(), s.getCodigoSistema());
		assertEquals(1, perfis.size());
		assertEquals(gestor.getIdPerfil(), perfis.get(0).getPerfil().getIdPerfil());
		esperaChave("M05", () -> negocio.buscarPerfisUsuarioLogado(null, s.getCodigoSistema()));
	}

	@Test
	public void perfisDoSistema() {
		Sistema s = Dados.sistema(Dados.unico("G"));
		Dados.perfil(s, "Gestor Financeiro");
		Dados.perfil(s, "Gestor de Pessoal");
		Dados.perfil(s, "Leitor");
		Dados.perfil(Dados.sistema(Dados.unico("H")), "Gestor");
		PerfilNegocio negocio = Servidor.bean(PerfilNegocio.class);

		// getTotal counts all three profiles of s, while getItens holds only the two on this page.
		// The profile of the other system is not counted.
		Paginador<Perfil> pagina = negocio.buscarPerfilSistema(s.getCodigoSistema(), new Pagina(0, 2, null, true));
		assertEquals(3, pagina.getTotal());
		assertEquals(2, pagina.getItens().size());

		// The filter is trimmed and matched against part of the name. " Gestor " finds "Gestor
		// Financeiro" and "Gestor de Pessoal" but not "Leitor", and an empty filter returns all
		// three.
		assertEquals(2, negocio.listarPerfisFiltros(s.getCodigoSistema(), " Gestor ").size());
		assertEquals(3, negocio.listarPerfisFiltros(s.getCodigoSistema(), "").size());
		// System code 0 is rejected with M05, even with a name filter present.
		esperaChave("M05", () -> negocio.listarPerfisFiltros(0, "Gestor"));
	}
}
