/*
 * Tests material group maintenance: the rule that a description may not repeat for the same buyer,
 * filtering, linking and unlinking items, the block on deleting a group that still has items, and
 * the buyer list and converter used by combos. Groups come from grupo and items from item. Every
 * description carries a Dados.unico number, so filters match only this test's rows.
 */
package br.unb.web.simar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.unb.fast.core.exception.FastRuntimeException;
import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.fast.web.converter.Conversores;
import br.unb.host.Servidor;
import br.unb.web.simar.exception.SimarNegocioException;
import br.unb.web.simar.negocio.ManterGrupoMaterialNegocio;
import br.unb.web.simar.pojo.GrupoMaterial;
import br.unb.web.simar.pojo.GrupoMaterialItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.faces.model.SelectItem;

import org.junit.Test;

public class GrupoMaterialTest {

	private final ManterGrupoMaterialNegocio negocio = Servidor.bean(ManterGrupoMaterialNegocio.class);

	/**
	 * Builds an unsaved group. Team 1234 is fixed, so only description and buyer vary between
	 * groups.
	 */
	private static GrupoMaterial grupo(String descricao, String comprador) {
		GrupoMaterial g = new GrupoMaterial();
		g.setDescricao(descricao);
		g.setCodigoEquipe(1234);
		g.setCCComprador(comprador);
		return g;
	}

	private static GrupoMaterialItem item(int grupo, int classe, int material) {
		GrupoMaterialItem i = new GrupoMaterialItem();
		i.setGrupo(grupo);
		i.setClasse(classe);
		i.setCodigoMaterial(material);
		return i;
	}

	/**
	 * Reduces groups to their codes, so contains checks do not depend on GrupoMaterial equality.
	 */
	private static List<Integer> codigos(List<GrupoMaterial> grupos) {
		List<Integer> codigos = new ArrayList<Integer>();
		for (GrupoMaterial g : grupos) {
			codigos.add(g.getCodigo());
		}
		return codigos;
	}

	@Test
	public void crudComRepeticaoEPesquisa() {
		String descricao = "Informatica " + Dados.unico();
		GrupoMaterial g = grupo(descricao, "018");
		negocio.incluir(g);
		try {
			// Same description and buyer as g, so inclusion must fail with key M19.
			negocio.incluir(grupo(descricao, "018"));
			fail();
		} catch (FastRuntimeException e) {
			assertEquals("M19", e.getChave());
		}
		// outro comprador não repete; alterar sem mudar nada também não
		GrupoMaterial outro = grupo(descricao, "600");
		negocio.incluir(outro);
		GrupoMaterial lido = negocio.buscar(g.getCodigo());
		// Saving g unchanged must not count as a repeat of itself.
		negocio.alterar(lido);
		// Moving the second group to buyer 018 makes it clash with g, so alterar fails with the
		// same key.
		outro.setCCComprador("018");
		try {
			negocio.alterar(outro);
			fail();
		} catch (FastRuntimeException e) {
			assertEquals("M19", e.getChave());
		}

		GrupoMaterial filtro = new GrupoMaterial();
		// substring(4) turns "Informatica n" into "rmatica n", a fragment both groups share. A
		// descending sort on code puts outro first.
		filtro.setDescricao(descricao.substring(4));
		Paginador<GrupoMaterial> p = negocio.filtrar(filtro, new Pagina(0, 10, "codigo", false));
		assertEquals(2, p.getTotal());
		assertEquals(outro.getCodigo(), p.getItens().get(0).getCodigo());
		// The description and code filters combine, leaving only g.
		filtro.setCodigo(g.getCodigo());
		assertEquals(1, negocio.filtrar(filtro, new Pagina(0, 10, "descricao", true)).getTotal());

		negocio.excluir(outro.getCodigo());
		assertNull(negocio.buscar(outro.getCodigo()));
	}

	@Test
	public void itensDoGrupo() {
		GrupoMaterial g = grupo("Moveis " + Dados.unico(), "320");
		negocio.incluir(g);
		GrupoMaterialItem mesa = item(71, 10, 1);
		// A code is preset before linking; the test only requires that a code is present
		// afterwards.
		mesa.setCodigo(999999);
		negocio.vincularItemAoGrupoMaterial(g, mesa);
		assertNotNull(mesa.getCodigo());
		// o item novo, ainda sem código, vai para um conjunto antes de ser vinculado
		GrupoMaterialItem cadeira = item(71, 10, 2);
		Set<GrupoMaterialItem> marcados = new HashSet<GrupoMaterialItem>(Set.of(cadeira));
		negocio.vincularItemAoGrupoMaterial(g, cadeira);
		// HashSet finds the item only if its hash does not change when linking gives it a code.
		assertTrue(marcados.contains(cadeira));
		List<GrupoMaterialItem> itens = negocio.getListaItensGrupoMaterial(g);
		assertEquals(2, itens.size());
		// The list is expected to start with the cadeira item, material 2, not with the item
		// linked first.
		assertEquals(Integer.valueOf(2), itens.get(0).getCodigoMaterial());
		assertTrue(negocio.existeItemDoGrupoMaterial(g, item(71, 10, 1)));
		// Existence compares grupo, classe and material; changing classe to 11 is enough to miss.
		assertFalse(negocio.existeItemDoGrupoMaterial(g, item(71, 11, 1)));

		// o grupo com itens não sai, e a exceção não desfaz nada
		try {
			negocio.excluir(g.getCodigo());
			fail();
		} catch (SimarNegocioException e) {
			// The key holds the message text itself, not a code.
			assertEquals("O Grupo do Material não pode ser excluído pois há itens!", e.getChave());
		}
		assertNotNull(negocio.buscar(g.getCodigo()));

		// Unlinking every item is what empties the group; afterwards the first item's triple no
		// longer exists.
		for (GrupoMaterialItem i : negocio.getListaItensGrupoMaterial(g)) {
			negocio.desvincularItemDoGrupoMaterial(i);
		}
		assertFalse(negocio.existeItemDoGrupoMaterial(g, item(71, 10, 1)));
	}

	@Test
	public void combosEConversor() {
		GrupoMaterial bce = grupo("Livros " + Dados.unico(), "018");
		negocio.incluir(bce);
		GrupoMaterial dco = grupo("Papelaria " + Dados.unico(), "320");
		negocio.incluir(dco);
		// Only groups whose buyer is 018 are listed.
		List<Integer> doComprador = codigos(negocio.listaMaterialComprador("018"));
		assertTrue(doComprador.contains(bce.getCodigo()));
		assertFalse(doComprador.contains(dco.getCodigo()));

		@SuppressWarnings("unchecked")
		ConversorEntidade<GrupoMaterial> c = (ConversorEntidade<GrupoMaterial>) Servidor.bean(Conversores.class)
				.buscar("TABELA_GRUPO_MATERIAL");
		String chave = c.getAsString(null, null, dco);
		assertEquals(dco.getDescricao(), ((GrupoMaterial) c.getAsObject(null, null, chave)).getDescricao());
		boolean achou = false;
		for (SelectItem i : c.getSelectItems(null, null)) {
			// A matching option must have the converter key as its value and the label "code -
			// description", for example "57 - Papelaria n" for code 57.
			achou |= chave.equals(i.getValue()) && (dco.getCodigo() + " - " + dco.getDescricao()).equals(i.getLabel());
		}
		assertTrue(achou);
	}
}
