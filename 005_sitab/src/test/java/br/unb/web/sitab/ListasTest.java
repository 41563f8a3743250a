/*
 * Checks the named select lists held by the Conversores bean and the column ordering of
 * buscarTodosSort on two business beans. valores flattens a fixed list into one string so a single
 * assertEquals covers values, labels and their order, while entre narrows a full query result to
 * the records the test inserted, keeping the query's order.
 */
package br.unb.web.sitab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.unb.fast.web.converter.ConversorLista;
import br.unb.fast.web.converter.Conversores;
import br.unb.host.Servidor;
import br.unb.web.sitab.negocio.ManterEscolaridadeNegocio;
import br.unb.web.sitab.negocio.ManterPaisNegocio;
import br.unb.web.sitab.pojo.Escolaridade;
import br.unb.web.sitab.pojo.Pais;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.faces.model.SelectItem;

import org.junit.Test;

/**
 * As listas de valores fixos, achadas pelo nome, e as listas ordenadas pela coluna pedida.
 */
public class ListasTest {

	private static String valores(String nome) {
		// The cast assumes the name maps to a ConversorLista.
		ConversorLista lista = (ConversorLista) Servidor.bean(Conversores.class).buscar(nome);
		StringBuilder texto = new StringBuilder();
		for (SelectItem item : lista.getSelectItems()) {
			// Each item adds value=label; so "1=Sim;0=Não;" means two items in that order.
			texto.append(item.getValue()).append('=').append(item.getLabel()).append(';');
		}
		return texto.toString();
	}

	@Test
	public void valoresFixos() {
		assertEquals("1=Sim;0=Não;", valores("TABELA_SIMNAO"));
		assertEquals("T=Todos;S=Sim;N=Não;", valores("TABELA_SIMNAOTODOS"));
		assertEquals("I=Interno;E=Externo;", valores("TABELA_INTERNOEXTERNO"));
		assertEquals("A=Aprovado;R=Reprovado;O=Outros;", valores("avaliacaoTodos"));
		assertEquals("E=E;I=I;", valores("TABELA_ESTADO_TERRITORIO_UNIDADE_FEDERACAO"));
		assertEquals("F=Pessoa Física;J=Pessoa Jurídica;", valores("TABELA_TIPO_PESSOA"));
		assertEquals("da=da;do=do;de=de;", valores("TABELA_TRATAMENTO_UNIDADE_FEDERACAO"));
	}

	private static <T> List<T> entre(List<T> lista, List<T> procurados) {
		// retainAll runs on a copy, keeps lista's order and matches by the entities' equals.
		List<T> achados = new ArrayList<T>(lista);
		achados.retainAll(procurados);
		return achados;
	}

	@Test
	public void ordenadasPelaColuna() {
		ManterPaisNegocio paises = Servidor.bean(ManterPaisNegocio.class);
		Pais p1 = new Pais();
		p1.setSigla(Apoio.codigo());
		p1.setDenominacao("Zz Pais");
		paises.incluir(p1);
		Pais p2 = new Pais();
		p2.setSigla(Apoio.codigo());
		p2.setDenominacao("Za Pais");
		paises.incluir(p2);
		List<Pais> ambos = Arrays.asList(p1, p2);
		// By sigla p1 must come before p2, so the test relies on the first Apoio.codigo() value
		// sorting before the second.
		assertEquals(Arrays.asList(p1, p2), entre(paises.buscarTodosSort("sigla"), ambos));
		// "Za Pais" sorts before "Zz Pais", so p2 comes first.
		assertEquals(Arrays.asList(p2, p1), entre(paises.buscarTodosSort("denominacao"), ambos));
		try {
			// A column with a direction suffix is refused: either the message names the invalid
			// column or the cause is an IllegalArgumentException.
			paises.buscarTodosSort("sigla desc");
			fail("coluna invalida");
		} catch (RuntimeException e) {
			assertTrue(String.valueOf(e), e.toString().contains("Coluna de ordenacao invalida")
					|| e.getCause() instanceof IllegalArgumentException);
		}

		ManterEscolaridadeNegocio escolaridades = Servidor.bean(ManterEscolaridadeNegocio.class);
		Escolaridade e1 = new Escolaridade();
		e1.setDenominacao("Zeta Escolaridade B");
		escolaridades.incluir(e1);
		Escolaridade e2 = new Escolaridade();
		e2.setDenominacao("Zeta Escolaridade A");
		// e2 is extinct yet still returned, since buscarTodosSort lists extinct rows too.
		e2.setExtinto(true);
		escolaridades.incluir(e2);
		List<Escolaridade> duas = Arrays.asList(e1, e2);
		assertEquals(Arrays.asList(e2, e1), entre(escolaridades.buscarTodosSort("denominacao"), duas));
		// false sorts before true, so the non-extinct e1 comes first.
		assertEquals(Arrays.asList(e1, e2), entre(escolaridades.buscarTodosSort("extinto"), duas));
		// coluna que não é um nome simples: por denominação
		assertEquals(Arrays.asList(e2, e1), entre(escolaridades.buscarTodosSort("extinto; x"), duas));
	}
}
