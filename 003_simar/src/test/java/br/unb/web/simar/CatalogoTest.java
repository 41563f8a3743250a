/*
 * Integration tests for the catalog and SIAFI class business beans, run against beans taken from
 * Servidor and shared database tables. Each test tags its rows with a number from Dados.unico, so
 * filters by that number, or by text containing it, see only the rows the test created. The
 * catalog combo and keyword search tests first build material groups for a buyer through
 * ManterGrupoMaterialNegocio. They then insert catalog entries whose grupo ties them to those
 * groups and read the results back as lists of specifications.
 */
package br.unb.web.simar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.fast.web.converter.Conversores;
import br.unb.host.Servidor;
import br.unb.web.simar.negocio.ManterCatalogoNegocio;
import br.unb.web.simar.negocio.ManterClasSIAFINegocio;
import br.unb.web.simar.negocio.ManterGrupoMaterialNegocio;
import br.unb.web.simar.pojo.Catalogo;
import br.unb.web.simar.pojo.ClasSIAFI;
import br.unb.web.simar.pojo.GrupoMaterial;
import br.unb.web.simar.pojo.GrupoMaterialItem;
import br.unb.web.simar.pojo.PedidoCompra;
import br.unb.web.simar.vo.CatalogoVo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class CatalogoTest {

	/**
	 * Looked up from Servidor when each test instance is built; every call in this class goes
	 * through these beans or the converter registry.
	 */
	private final ManterCatalogoNegocio catalogos = Servidor.bean(ManterCatalogoNegocio.class);

	private final ManterClasSIAFINegocio classes = Servidor.bean(ManterClasSIAFINegocio.class);

	@SuppressWarnings("unchecked")
	private static <T> ConversorEntidade<T> conversor(String lista) {
		// Finds a converter by its list name and casts it unchecked, so the type argument is only
		// as right as the name passed in.
		return (ConversorEntidade<T>) Servidor.bean(Conversores.class).buscar(lista);
	}

	@Test
	public void catalogoCrudEPesquisa() {
		// The unique n goes into both the specification text and clasSIAFI, so a later filter on
		// clasSIAFI alone matches exactly these two entries.
		int n = Dados.unico();
		Catalogo c = Dados.catalogo("Grampeador " + n + " metal");
		c.setClasSIAFI(n);
		catalogos.incluir(c);
		Catalogo outro = Dados.catalogo("Grampo " + n);
		outro.setClasSIAFI(n);
		catalogos.incluir(outro);
		// Reads the stored copy before editing, so the change goes through alterar and not through
		// the object just included.
		Catalogo lido = catalogos.buscar(c.getCodigo());
		lido.setUnidCompra("CX");
		catalogos.alterar(lido);
		assertEquals("CX", catalogos.buscar(c.getCodigo()).getUnidCompra());

		Catalogo filtro = new Catalogo();
		filtro.setClasSIAFI(n);
		// Pagina takes a start, a page size, a sort field and an ascending flag. With false the
		// order is descending, so "Grampo n" sorts before "Grampeador n metal" ('o' comes after
		// 'e') and is first.
		Paginador<Catalogo> p = catalogos.filtrar(filtro, new Pagina(0, 10, "especificacao", false));
		assertEquals(2, p.getTotal());
		assertEquals(outro.getCodigo(), p.getItens().get(0).getCodigo());
		// The term keeps its surrounding spaces but must still match the entry ending in "metal"
		// and not "Grampo n", so the total drops from 2 to 1.
		filtro.setEspecificacao(" metal ");
		p = catalogos.filtrar(filtro, new Pagina(0, 10, "unidCompra", true));
		assertEquals(1, p.getTotal());
		filtro.setEspecificacao(null);
		// With the text cleared, a filter on code alone must return the second entry first.
		filtro.setCodigo(outro.getCodigo());
		assertEquals(outro.getCodigo(), catalogos.filtrar(filtro, new Pagina(0, 10, "codigo", true)).getItens().get(0).getCodigo());

		// Only the second entry is deleted; buscar on a missing code is expected to return null,
		// not throw.
		catalogos.excluir(outro.getCodigo());
		assertNull(catalogos.buscar(outro.getCodigo()));
	}

	@Test
	public void conversorCatalogo() {
		Catalogo c = Dados.catalogo("Clipe " + Dados.unico());
		catalogos.incluir(c);
		// The round trip from key to object is compared by specification only.
		ConversorEntidade<Catalogo> conversor = conversor("TABELA_CATALOGO");
		String chave = conversor.getAsString(null, null, c);
		assertEquals(c.getEspecificacao(), ((Catalogo) conversor.getAsObject(null, null, chave)).getEspecificacao());
	}

	@Test
	public void classeSiafiCrudPesquisaECombo() {
		// Requesting the combo list before any change is what gives the later contains check its
		// meaning.
		classes.buscarParaCombo(null, "TABELA_CLASSIAFI");
		ClasSIAFI c = new ClasSIAFI();
		c.setDescricao("Material de consumo " + Dados.unico());
		classes.incluir(c);
		ClasSIAFI lido = classes.buscar(c.getCodigo());
		lido.setDescricao(c.getDescricao() + " geral");
		classes.alterar(lido);
		ClasSIAFI filtro = new ClasSIAFI();
		// substring(9) drops the leading "Material " (nine characters) and leaves "de consumo n",
		// so the filter must match on a fragment of the description.
		filtro.setDescricao(c.getDescricao().substring(9));
		Paginador<ClasSIAFI> p = classes.filtrar(filtro, new Pagina(0, 10, "descricao", true));
		assertEquals(1, p.getTotal());
		assertEquals(c.getDescricao() + " geral", p.getItens().get(0).getDescricao());
		filtro.setDescricao(null);
		filtro.setCodigo(c.getCodigo());
		assertEquals(1, classes.filtrar(filtro, new Pagina(0, 10, "codigo", false)).getTotal());

		// a lista já pedida antes traz a classe incluída e alterada depois
		assertTrue(classes.buscarParaCombo(null, "TABELA_CLASSIAFI").contains(lido));
		ConversorEntidade<ClasSIAFI> conversor = conversor("TABELA_CLASSIAFI");
		String chave = conversor.getAsString(null, null, lido);
		// Unlike the catalog converter, this one is checked with equals on the whole entity, so
		// ClasSIAFI equality must hold across the round trip.
		assertEquals(lido, conversor.getAsObject(null, null, chave));

		classes.excluir(c.getCodigo());
		assertNull(classes.buscar(c.getCodigo()));
	}

	/** Um grupo de material do comprador, com um item do grupo de catálogo dado. */
	private static GrupoMaterial grupoMaterial(String comprador, int grupoCatalogo) {
		// Each call makes a new group with a unique description and the fixed team 1234. It then
		// links one item whose grupo is the catalog group passed in, with classe 10 and material
		// 1; the combos depend on this link.
		ManterGrupoMaterialNegocio grupos = Servidor.bean(ManterGrupoMaterialNegocio.class);
		GrupoMaterial g = new GrupoMaterial();
		g.setDescricao("Grupo " + Dados.unico());
		g.setCodigoEquipe(1234);
		g.setCCComprador(comprador);
		grupos.incluir(g);
		GrupoMaterialItem i = new GrupoMaterialItem();
		i.setGrupo(grupoCatalogo);
		i.setClasse(10);
		i.setCodigoMaterial(1);
		grupos.vincularItemAoGrupoMaterial(g, i);
		return g;
	}

	/**
	 * Inserts a catalog entry built from the Dados defaults, overriding only grupo and clasSIAFI.
	 */
	private void catalogo(String especificacao, int grupo, int clasSIAFI) {
		Catalogo c = Dados.catalogo(especificacao);
		c.setGrupo(grupo);
		c.setClasSIAFI(clasSIAFI);
		catalogos.incluir(c);
	}

	/**
	 * Builds an unsaved pedido with only the buyer and expense type set, and returns the
	 * specifications in the order the bean gives them.
	 */
	private List<String> combo(String comprador, Integer optDespesa) {
		PedidoCompra pedido = new PedidoCompra();
		pedido.setCCComprador(comprador);
		pedido.setOptDespesa(optDespesa);
		List<String> especificacoes = new ArrayList<String>();
		for (Catalogo c : catalogos.buscarParaCombo(null, "TABELA_CATALOGO", pedido)) {
			especificacoes.add(c.getEspecificacao());
		}
		return especificacoes;
	}

	@Test
	public void catalogoDoPedido() {
		int n = Dados.unico();
		// Buyer A<n> is linked to catalog group n and buyer B<n> to n + 1; the catalog entries
		// below use those same group numbers.
		grupoMaterial("A" + n, n);
		grupoMaterial("B" + n, n + 1);
		catalogo("Papel " + n, n, 33903016);
		catalogo("Caneta " + n, n, 339030);
		catalogo("Mesa " + n, n, 44905242);
		catalogo("Cadeira " + n, n + 1, 449052);
		// Under expense type 1, buyer A sees Caneta and Papel but not Mesa, although all three are
		// in group n. Cadeira, in group n + 1, reaches only buyer B.
		assertEquals(List.of("Caneta " + n, "Papel " + n), combo("A" + n, 1));
		assertEquals(List.of("Mesa " + n), combo("A" + n, 2));
		assertEquals(List.of("Cadeira " + n), combo("B" + n, 2));
		// Buyer C<n> has no material group, so nothing comes back.
		assertTrue(combo("C" + n, 1).isEmpty());
		// o item incluído depois entra na lista já pedida; sem tipo de despesa, só serviços
		catalogo("Borracha " + n, n, 339030);
		assertEquals(List.of("Borracha " + n, "Caneta " + n, "Papel " + n), combo("A" + n, 1));
		assertTrue(combo("A" + n, null).isEmpty());
	}

	private List<String> pesquisa(String comprador, Integer grupo, String palavras) {
		List<String> especificacoes = new ArrayList<String>();
		// The first argument is 1 in every call; a null grupo means no group restriction.
		for (CatalogoVo c : catalogos.pesquisaCatalogo(1, comprador, grupo, palavras)) {
			especificacoes.add(c.getEspecificacao());
		}
		return especificacoes;
	}

	@Test
	public void pesquisaPorPalavraChave() {
		int n = Dados.unico();
		GrupoMaterial escritorio = grupoMaterial("P" + n, n);
		grupoMaterial("P" + n, n + 1);
		catalogo("Caneta azul " + n, n, 339030);
		catalogo("Lapis " + n, n, 339030);
		catalogo("Caneta preta " + n, n + 1, 339030);
		// Lower-case "caneta" matches both "Caneta" entries across the two groups of buyer P<n>,
		// and "Lapis" is left out.
		assertEquals(List.of("Caneta azul " + n, "Caneta preta " + n), pesquisa("P" + n, null, "caneta"));
		// Passing the code of the first group limits the result to catalog group n.
		assertEquals(List.of("Caneta azul " + n), pesquisa("P" + n, escritorio.getCodigo(), "caneta"));
		assertTrue(pesquisa("P" + n, null, "borracha").isEmpty());
	}
}
