/*
 * Checks the monitor and tutor vacancy records of an internal unit: storing them, filtering and
 * ordering by page, the selection-list converter, update and delete. It also checks the rules on
 * period values and on overlapping periods within the same unit. Periods are five-digit numbers, a
 * year followed by a semester, and the end period may be left empty.
 */
package br.unb.web.sitab;

import static br.unb.web.sitab.Apoio.codigo;
import static br.unb.web.sitab.Apoio.conversor;
import static br.unb.web.sitab.Apoio.data;
import static br.unb.web.sitab.Apoio.erro;
import static br.unb.web.sitab.Apoio.incluir;
import static br.unb.web.sitab.Apoio.orgao;
import static br.unb.web.sitab.Apoio.rotulo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.host.Servidor;
import br.unb.web.sitab.negocio.ManterVagasMonitorTutorNegocio;
import br.unb.web.sitab.pojo.OrgaoInterno;
import br.unb.web.sitab.pojo.VagasMonitorTutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class VagasMonitorTutorTest {

	private final ManterVagasMonitorTutorNegocio negocio = Servidor.bean(ManterVagasMonitorTutorNegocio.class);

	private static VagasMonitorTutor vagas(OrgaoInterno orgao, Integer inicio, Integer fim, int monitores) {
		VagasMonitorTutor v = new VagasMonitorTutor();
		v.setOrgaoInterno(orgao);
		v.setPeriodoInicio(inicio);
		v.setPeriodoFim(fim);
		v.setQtdMonitoresGraduacao(monitores);
		v.setQtdMonitoresPosGraduacao(1);
		return v;
	}

	/**
	 * Keeps the start periods in page order so the expected ordering can be compared as one list.
	 */
	private static List<Integer> inicios(Paginador<VagasMonitorTutor> p) {
		List<Integer> inicios = new ArrayList<Integer>();
		for (VagasMonitorTutor v : p.getItens()) {
			inicios.add(v.getPeriodoInicio());
		}
		return inicios;
	}

	@Test
	public void manutencaoEFiltro() {
		OrgaoInterno orgao = incluir(orgao(codigo(), "Vagas Depto Z", data(2000, 1, 1), null));
		VagasMonitorTutor primeira = vagas(orgao, 20101, 20112, 5);
		negocio.incluir(primeira);
		negocio.incluir(vagas(orgao, 20121, null, 3));
		VagasMonitorTutor filtro = new VagasMonitorTutor();
		// A new filter already holds an empty OrgaoInterno, so only its name needs setting.
		filtro.getOrgaoInterno().setDenominacao("Vagas Depto Z");
		Paginador<VagasMonitorTutor> p = negocio.filtrar(filtro, new Pagina(0, 10, "periodoInicio", false));
		assertEquals(2, p.getTotal());
		// In descending order by start period, 20121 comes before 20101. The first record, 20121,
		// has no end period.
		assertEquals(Arrays.asList(20121, 20101), inicios(p));
		assertNull(p.getItens().get(0).getPeriodoFim());
		// um registro novo, ainda sem período, se compara com os da lista
		assertFalse(p.getItens().contains(new VagasMonitorTutor()));
		// Ascending by graduate monitors puts 3 (20121) before 5 (20101).
		assertEquals(Arrays.asList(20121, 20101),
				inicios(negocio.filtrar(filtro, new Pagina(0, 10, "qtdMonitoresGraduacao", true))));
		// a tela pede ordem por extinto, que as vagas não têm: fica a ordem do órgão
		assertEquals(2, negocio.filtrar(filtro, new Pagina(0, 10, "extinto", true)).getTotal());
		filtro.setPeriodoInicio(20101);
		filtro.setPeriodoFim(20112);
		// With both period bounds set, only the record running from 20101 to 20112 remains.
		assertEquals(Arrays.asList(20101), inicios(negocio.filtrar(filtro, new Pagina(0, 10, null, true))));

		String lista = "TABELA_VAGAS_MONITOR_TUTOR_TODOS";
		String chave = conversor(lista).getAsString(null, null, primeira);
		// The converter's key is the record's code as text. rotulo turns it back into the label
		// showing both periods.
		assertEquals(primeira.getCodigoVagasMonitorTutor().toString(), chave);
		assertEquals("Período início: 20101  Período fim: 20112", rotulo(lista, new VagasMonitorTutor(), chave));
		assertEquals(primeira.getCodigoVagasMonitorTutor(),
				((VagasMonitorTutor) conversor(lista).getAsObject(null, null, chave)).getCodigoVagasMonitorTutor());

		primeira.setQtdMonitoresGraduacao(7);
		negocio.alterar(primeira);
		assertEquals(Integer.valueOf(7),
				negocio.buscar(primeira.getCodigoVagasMonitorTutor()).getQtdMonitoresGraduacao());
		negocio.excluir(primeira.getCodigoVagasMonitorTutor());
		assertNull(negocio.buscar(primeira.getCodigoVagasMonitorTutor()));
	}

	@Test
	public void regrasDosPeriodos() {
		OrgaoInterno orgao = incluir(orgao(codigo(), "Vagas Regras Z", data(2000, 1, 1), null));
		OrgaoInterno outro = incluir(orgao(codigo(), "Vagas Outro Z", data(2000, 1, 1), null));
		// formato AAAAP: ano de 1962 a 2062, semestre de 0 a 2
		for (Integer[] errado : new Integer[][] { { 20133, null }, { 19611, null }, { 20631, null },
				{ 20131, 20143 }, { 20131, 19501 } }) {
			// Each case fails on one value: semester 3 in 20133 and in 20143, year 1961, year
			// 2063, and an end year of 1950.
			erro("MR73", () -> negocio.incluir(vagas(orgao, errado[0], errado[1], 1)));
		}
		// The extremes 19620 and 20622 are accepted, so the year and semester bounds are
		// inclusive.
		negocio.incluir(vagas(orgao, 19620, 20622, 1));
		// cruza com as vagas já cadastradas do mesmo órgão
		erro("MN42", () -> negocio.incluir(vagas(orgao, 20101, 20102, 1)));
		OrgaoInterno aberto = incluir(orgao(codigo(), "Vagas Aberto Z", data(2000, 1, 1), null));
		negocio.incluir(vagas(aberto, 20151, null, 1));
		// An empty end runs on without limit, so 20301 to 20302 overlaps 20151 onward. 20101 to
		// 20151 shares 20151, and that counts as an overlap too.
		erro("MN42", () -> negocio.incluir(vagas(aberto, 20301, 20302, 1)));
		erro("MN42", () -> negocio.incluir(vagas(aberto, 20101, 20151, 1)));
		// Ending at 20142, just before 20151, is accepted, and the same open period at another
		// unit is accepted as well.
		negocio.incluir(vagas(aberto, 20101, 20142, 1));
		negocio.incluir(vagas(outro, 20151, null, 1));
	}
}
