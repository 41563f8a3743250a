/*
 * Checks the academic-period lookups against five periods stored once for the whole class: three
 * at level 5 and two at level 1. The lookups return labels newest first, optionally only from a
 * given period onward, and a missing level falls back to level 1. The two selection lists of
 * monitor and tutor vacancy periods are expected to hold the level-1 periods.
 */
package br.unb.web.sitab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.unb.fast.web.converter.ConversorLista;
import br.unb.fast.web.converter.Conversores;
import br.unb.host.Servidor;
import br.unb.web.sitab.negocio.PeriodoAcademicoNegocio;
import br.unb.web.sitab.pojo.PeriodoAcademico;
import br.unb.web.sitab.pojo.PeriodoAcademicoChaveComposta;

import java.util.Arrays;
import java.util.List;

import javax.faces.model.SelectItem;

import org.junit.BeforeClass;
import org.junit.Test;

public class PeriodoAcademicoTest {

	private static PeriodoAcademicoNegocio negocio;

	@BeforeClass
	public static void periodos() {
		// Static and filled once in @BeforeClass, so both tests read the same stored periods.
		negocio = Servidor.bean(PeriodoAcademicoNegocio.class);
		for (int periodo : new int[] { 20221, 20222, 20231 }) {
			incluir(5, periodo);
		}
		incluir(1, 19911);
		incluir(1, 19912);
	}

	private static void incluir(int nivel, int periodo) {
		PeriodoAcademico p = new PeriodoAcademico();
		p.setNivel(nivel);
		p.setPeriodo(periodo);
		negocio.incluir(p);
	}

	@Test
	public void periodosDoNivel() {
		// A label is the year, a slash and the semester digit, so 20231 becomes "2023/1".
		assertEquals(Arrays.asList("2023/1", "2022/2", "2022/1"), negocio.buscarPeriodosAcademicos(5));
		// A starting period of 20222 keeps only 20222 and later, so 20221 drops out.
		assertEquals(Arrays.asList("2023/1", "2022/2"), negocio.buscarPeriodosAcademicos(20222, 5));
		List<PeriodoAcademico> entidades = negocio.buscarPeriodosAcademicosConversor(20222, 5);
		assertEquals(2, entidades.size());
		// The entities come in the same descending order, so 20231 is first.
		assertEquals(Integer.valueOf(20231), entidades.get(0).getPeriodo());
		// sem datas, o período ainda se compara (uma lista de seleção o procura entre os itens)
		assertTrue(entidades.contains(negocio.buscar(new PeriodoAcademicoChaveComposta(5, 20222))));
		assertEquals(3, negocio.buscarPeriodosAcademicosConversor(5).size());
		assertEquals(Integer.valueOf(20222), negocio.buscar(new PeriodoAcademicoChaveComposta(5, 20222)).getPeriodo());
		// sem nível, o nível 1
		assertEquals(negocio.buscarPeriodosAcademicos(1), negocio.buscarPeriodosAcademicos((Integer) null));
		assertEquals(negocio.buscarPeriodosAcademicos(19912, 1), negocio.buscarPeriodosAcademicos(19912, null));
		// An unused level gives an empty list, not null.
		assertEquals(Arrays.asList(), negocio.buscarPeriodosAcademicos(8));
	}

	@Test
	public void listasDePeriodoDasVagas() {
		Conversores conversores = Servidor.bean(Conversores.class);
		for (String nome : new String[] { "TABELA_PERIODO_INICIO_VAGAS_MONITOR_TUTOR",
				"TABELA_PERIODO_FIM_VAGAS_MONITOR_TUTOR" }) {
			ConversorLista lista = (ConversorLista) conversores.buscar(nome);
			SelectItem[] itens = lista.getSelectItems();
			// There is one item per level-1 period, and descending order puts the oldest, 19911,
			// last. Its value stays the number and its label is formatted.
			assertEquals(negocio.buscarPeriodosAcademicos(1).size(), itens.length);
			SelectItem ultimo = itens[itens.length - 1];
			assertEquals(Integer.valueOf(19911), ultimo.getValue());
			assertEquals("1991/1", ultimo.getLabel());
		}
	}
}
