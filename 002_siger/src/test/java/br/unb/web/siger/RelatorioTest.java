/*
 * Tests report groups, saved reports and the profiles' permissions on reports, through business
 * beans inside one request per test. Duplicate names are checked against trimmed input and scoped
 * to the system for groups, and to the source, group and owner for reports. An update is not
 * counted as a duplicate of itself. Filters trim their text and match it anywhere in a name.
 * Lookups by code 0 return null. Expected failures reuse AcessoTest.esperaChave.
 */
package br.unb.web.siger;

import static br.unb.web.siger.AcessoTest.esperaChave;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.host.Servidor;
import br.unb.reldinamico.Field;
import br.unb.reldinamico.Report;
import br.unb.reldinamico.constantes.TipoCampo;
import br.unb.web.siger.negocio.AcessoRelatorioNegocio;
import br.unb.web.siger.negocio.GrupoNegocio;
import br.unb.web.siger.negocio.RelatorioNegocio;
import br.unb.web.siger.pojo.AcessoRelatorio;
import br.unb.web.siger.pojo.FonteDados;
import br.unb.web.siger.pojo.Grupo;
import br.unb.web.siger.pojo.Perfil;
import br.unb.web.siger.pojo.Relatorio;
import br.unb.web.siger.pojo.Sistema;
import br.unb.web.siger.pojo.Usuario;
import br.unb.web.siger.util.GeradorRelatorio;

import java.util.List;

import javax.faces.model.SelectItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Grupos de relatórios, relatórios guardados e as permissões dos perfis sobre eles.
 */
public class RelatorioTest {

	@Before
	public void abrir() {
		Servidor.iniciar();
		Servidor.iniciarRequisicao();
	}

	@After
	public void fechar() {
		Servidor.encerrarRequisicao();
	}

	@Test
	public void grupos() {
		Sistema s = Dados.sistema(Dados.unico("L"));
		Sistema outro = Dados.sistema(Dados.unico("M"));
		Grupo financeiro = Dados.grupo(s, "Financeiro");
		Grupo pessoal = Dados.grupo(s, "Pessoal");
		// A Financeiro group in another system must not count as a duplicate.
		Dados.grupo(outro, "Financeiro");
		GrupoNegocio negocio = Servidor.bean(GrupoNegocio.class);

		// mesmo nome (aparado) no mesmo sistema
		Grupo repetido = new Grupo();
		repetido.setSistema(s);
		repetido.setNome(" Financeiro ");
		// The name is trimmed before the check, so " Financeiro " clashes with the existing group
		// in s.
		esperaChave("M04", () -> negocio.incluir(repetido));
		pessoal.setNome("Financeiro");
		// alterar applies the same rule, so renaming pessoal to a name already used in s fails.
		esperaChave("M04", () -> negocio.alterar(pessoal));
		// o próprio grupo não conta como repetido
		financeiro.setNome("Financeiro");
		// Keeping its own name passes, so the check leaves out the group being changed.
		negocio.alterar(financeiro);

		List<SelectItem> combo = negocio.criarComboGrupos(s.getCodigoSistema());
		// The placeholder plus the two groups of s; the other system's group is left out.
		assertEquals(3, combo.size());
		assertEquals("-Selecione-", combo.get(0).getLabel());
		// A system code with no groups, such as -1, gives only the no-group message.
		assertEquals("Nenhum grupo disponível", negocio.criarComboGrupos(-1).get(0).getLabel());

		Grupo filtro = new Grupo();
		filtro.setNome(" nanc ");
		filtro.setSistema(s);
		// The trimmed "nanc" matches Financeiro only, and the system restriction makes the total
		// 1.
		Paginador<Grupo> pagina = negocio.filtrar(filtro, new Pagina(0, 10, null, true));
		assertEquals(1, pagina.getTotal());
		assertEquals(financeiro.getCodigoGrupo(), pagina.getItens().get(0).getCodigoGrupo());
		filtro.setSistema(null);
		// Without a system, every system is searched, so at least both Financeiro groups match.
		// The assertion uses >= because other tests' groups share the database.
		assertTrue(negocio.filtrar(filtro, new Pagina(0, 10, null, true)).getTotal() >= 2);
	}

	@Test
	public void relatoriosGuardados() throws Exception {
		Sistema s = Dados.sistema(Dados.unico("N"));
		Grupo g = Dados.grupo(s, "Vendas");
		FonteDados f = Dados.fonte(s, "UNB", "VW_VENDAS");
		Usuario dono = Dados.usuario();
		Relatorio r = Dados.relatorio("Vendas por mes", g, dono, f);
		RelatorioNegocio negocio = Servidor.bean(RelatorioNegocio.class);

		// mesmo nome, fonte, grupo e dono
		Relatorio copia = new Relatorio();
		copia.setNome(" Vendas por mes ");
		copia.setGrupo(g);
		copia.setUsuario(dono);
		copia.setFonteDados(f);
		// The name is trimmed, and the source, group and owner are the same, so inclusion fails
		// with M04.
		esperaChave("M04", () -> negocio.incluir(copia));
		// outro dono pode ter o mesmo nome
		copia.setUsuario(Dados.usuario());
		// With another owner the same name is accepted, and copia gets a code of its own.
		negocio.incluir(copia);
		copia.setUsuario(dono);
		// Moving the copy back to the original owner through alterar is rejected as well.
		esperaChave("M04", () -> negocio.alterar(copia));

		// o desenho com vários campos volta inteiro
		Report desenho = new Report();
		desenho.setFonteDados("VW_VENDAS");
		for (String campo : new String[] { "REGIAO", "VALOR", "DIA", "QTDE" }) {
			// Null calculation and mask are accepted here. The test only checks that the XML
			// survives storage unchanged.
			desenho.getCampos().add(new Field(campo, campo, TipoCampo.VARCHAR, null, null, 20, false));
		}
		r.setDescritorXML(GeradorRelatorio.gerarXMLRelatorioCompleto(desenho));
		r.setDescricao("por mes");
		negocio.alterar(r);
		Relatorio lido = negocio.buscar(r.getCodigoRelatorio());
		assertEquals("por mes", lido.getDescricao());
		// The descriptor read back must equal the stored string exactly and still parse into four
		// fields.
		assertEquals(r.getDescritorXML(), lido.getDescritorXML());
		assertEquals(4, GeradorRelatorio.recuperarRelatorio(lido.getDescritorXML()).getCampos().size());
		negocio.excluir(copia.getCodigoRelatorio());
		// After deletion, buscar returns null rather than throwing.
		assertNull(negocio.buscar(copia.getCodigoRelatorio()));
	}

	@Test
	public void permissoesDosPerfis() throws Exception {
		Sistema s = Dados.sistema(Dados.unico("O"));
		Grupo g = Dados.grupo(s, "Compras");
		Relatorio r = Dados.relatorio("Pedidos", g, Dados.usuario(), Dados.fonte(s, "UNB", "VW_PEDIDOS"));
		Perfil gestor = Dados.perfil(s, "Gestor de Compras");
		Perfil leitor = Dados.perfil(s, "Leitor");
		AcessoRelatorioNegocio negocio = Servidor.bean(AcessoRelatorioNegocio.class);
		// Both profiles get a view permission on the same report.
		for (Perfil p : new Perfil[] { gestor, leitor }) {
			AcessoRelatorio ar = new AcessoRelatorio();
			ar.setPerfil(p);
			ar.setRelatorio(r);
			ar.setVisualizar(true);
			negocio.incluir(ar);
		}

		// pelo sistema da fonte e pelo nome do perfil
		AcessoRelatorio filtro = new AcessoRelatorio();
		filtro.setRelatorio(r);
		filtro.setPerfil(new Perfil());
		// The profile name is trimmed and matched as part of the name, so "Compras" finds only
		// "Gestor de Compras". An empty name matches both profiles.
		filtro.getPerfil().setPerNome(" Compras ");
		List<AcessoRelatorio> achados = negocio.filtrarAcessoRelatorio(filtro);
		assertEquals(1, achados.size());
		assertEquals(gestor.getIdPerfil(), achados.get(0).getPerfil().getIdPerfil());
		filtro.getPerfil().setPerNome("");
		assertEquals(2, negocio.filtrarAcessoRelatorio(filtro).size());

		AcessoRelatorio doLeitor = negocio.buscarPorPerfil(leitor.getIdPerfil(), r.getCodigoRelatorio());
		assertEquals(leitor.getIdPerfil(), doLeitor.getPerfil().getIdPerfil());
		// Profile id 0 and, below, report code 0 give null rather than an empty result.
		assertNull(negocio.buscarPorPerfil(0, r.getCodigoRelatorio()));
		assertEquals(2, negocio.buscarPorCodigoRelatorio(r.getCodigoRelatorio()).size());
		assertNull(negocio.buscarPorCodigoRelatorio(0));

		// revogar
		negocio.excluir(doLeitor.getCodigoAcessoRelatorio());
		assertNull(negocio.buscarPorPerfil(leitor.getIdPerfil(), r.getCodigoRelatorio()));
	}
}
