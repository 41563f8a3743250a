/*
 * Tests GeradorRelatorio. It builds and edits a report descriptor (Report) that is serialized to
 * XML and kept in a Relatorio. It also reads database metadata and renders reports to the Faces
 * response. Setup runs once per class: it creates a table and a view and records the catalog of
 * the connection, so descriptors point at a real source. Most tests make a round trip: build a
 * Relatorio with guardado, change it through GeradorRelatorio, then parse its XML again with
 * recuperarRelatorio to check what was stored. Exports write into RespostaFalsa, which captures
 * the bytes, content type and headers.
 */
package br.unb.web.siger;

import static br.unb.web.siger.AcessoTest.esperaChave;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.unb.reldinamico.Chart;
import br.unb.reldinamico.Field;
import br.unb.reldinamico.Report;
import br.unb.reldinamico.constantes.OpcoesDeGrafico;
import br.unb.reldinamico.constantes.TipoCampo;
import br.unb.web.siger.enums.FormatoExportacaoEnum;
import br.unb.web.siger.pojo.FonteDados;
import br.unb.web.siger.pojo.Relatorio;
import br.unb.web.siger.util.GeradorRelatorio;
import br.unb.web.siger.util.GerenciadorConexao;
import br.unb.web.siger.vo.ColunaVO;

import java.io.ByteArrayInputStream;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.junit.BeforeClass;
import org.junit.Test;

import ar.com.fdvs.dj.domain.DJCalculation;
import ar.com.fdvs.dj.domain.constants.GroupLayout;
import ar.com.fdvs.dj.domain.constants.HorizontalAlign;

/**
 * O descritor do relatório, os metadados da fonte e a saída em PDF e XLS, sobre uma visão feita para o
 * teste.
 */
public class GeradorRelatorioTest {

	/**
	 * The view used as the data source of every descriptor; it also appears in the exported file
	 * name.
	 */
	private static final String VISAO = "VW_SIGER_VENDAS";

	/**
	 * Catalog of the test connection, set by criarVisao. Descriptors and metadata lookups need it
	 * before any test runs.
	 */
	private static String banco;

	@BeforeClass
	public static void criarVisao() throws Exception {
		// IF NOT EXISTS plus DELETE make the setup repeatable on a database kept between runs. The
		// table is emptied and refilled with exactly three rows, two of them Norte, which
		// visualizarEmXls counts.
		Dados.sql("CREATE TABLE IF NOT EXISTS TB_SIGER_VENDAS (REGIAO VARCHAR(20), VALOR DECIMAL(12,2), DIA DATE, "
				+ "QTDE BIGINT)", "DELETE FROM TB_SIGER_VENDAS",
				"INSERT INTO TB_SIGER_VENDAS VALUES ('Norte', 10.50, DATE '2024-03-01', 2), "
						+ "('Sul', 100.00, DATE '2024-03-02', 5), ('Norte', 4.25, DATE '2024-03-03', 1)",
				"CREATE VIEW IF NOT EXISTS " + VISAO + " AS SELECT REGIAO, VALOR, DIA, QTDE FROM TB_SIGER_VENDAS");
		// The catalog name comes from a GerenciadorConexao connection, which is closed right after
		// reading it.
		try (Connection c = new GerenciadorConexao().pegarConexao()) {
			banco = c.getCatalog();
		}
	}

	private static Report novo() {
		// The simple descriptor is generated as XML and parsed back, so each caller gets a new
		// Report of its own.
		return GeradorRelatorio.recuperarRelatorio(GeradorRelatorio.gerarXMLRelatorioSimples(banco, VISAO));
	}

	private static Field campo(String nome) {
		// Builds a whole new descriptor per call just to look up one field by name. It returns
		// null when the view has no such column.
		return GeradorRelatorio.buscaCampo(nome, novo());
	}

	/** Um relatório guardado com REGIAO, VALOR (somado) e QTDE. */
	private static Relatorio guardado() {
		// REGIAO and QTDE keep the settings derived from the view. VALOR is built by hand with SUM
		// and a two-decimal mask. The XML of this Report becomes the descriptor that later helpers
		// read and rewrite.
		Report r = novo();
		r.getCampos().add(campo("REGIAO"));
		r.getCampos().add(new Field("VALOR", "Valor", TipoCampo.DECIMAL, DJCalculation.SUM, "#,##0.00", 12, false));
		r.getCampos().add(campo("QTDE"));
		Relatorio rl = new Relatorio();
		rl.setDescritorXML(GeradorRelatorio.gerarXMLRelatorioCompleto(r));
		return rl;
	}

	private static List<String> nomes(List<Field> campos) {
		// Keeps the list order, so assertions on these names also check the order of the fields.
		List<String> nomes = new ArrayList<String>();
		for (Field f : campos) {
			nomes.add(f.getNome());
		}
		return nomes;
	}

	@Test
	public void descritor() {
		Report r = novo();
		assertEquals(banco, r.getBancoDados());
		assertEquals(VISAO, r.getFonteDados());
		// A simple descriptor defaults to portrait, the PDF format code and the header group
		// layout. The layout is compared by identity with the enum constant.
		assertTrue(r.getOrientacao().isOrientationPortrait());
		// o formato guarda o código, que a exportação compara
		assertEquals(FormatoExportacaoEnum.PDF.getCodigo(), r.getFormato());
		assertTrue(r.getLayoutGrupos() == GroupLayout.DEFAULT_WITH_HEADER);
	}

	@Test
	public void metadadosDaFonte() throws Exception {
		// The view is listed among the views but not among the tables, so listaTabelas and
		// listaViews separate the two kinds of object.
		assertTrue(GeradorRelatorio.listaBancos().contains(banco));
		assertTrue(GeradorRelatorio.listaViews(banco).contains(VISAO));
		List<String> tabelas = GeradorRelatorio.listaTabelas(banco);
		assertTrue(tabelas.contains("TB_SIGER_VENDAS"));
		assertFalse(tabelas.contains(VISAO));

		Relatorio rl = new Relatorio();
		rl.setFonteDados(new FonteDados());
		rl.getFonteDados().setBancoView(banco);
		rl.getFonteDados().setNomeView(VISAO);
		List<String> colunas = new ArrayList<String>();
		// The columns come back in the order the view declares them.
		for (ColunaVO c : GeradorRelatorio.listaCamposFonteDados(rl)) {
			colunas.add(c.getNome());
		}
		assertEquals(List.of("REGIAO", "VALOR", "DIA", "QTDE"), colunas);

		// A DATE column gets a day/month/year mask and left alignment.
		assertEquals("dd/MM/yyyy", campo("DIA").getMascara());
		assertEquals(HorizontalAlign.LEFT, campo("DIA").getAlinhamentoHorizontal());
		assertNull(campo("NAO_HA"));
	}

	@Test
	public void camposPeloTipo() {
		// The field settings follow the SQL type name. money gets a two-decimal mask and right
		// alignment. "int identity" still maps to Integer despite the extra word. nvarchar gets no
		// alignment and an empty mask.
		Field preco = GeradorRelatorio.preencheCampo(new ColunaVO("PRECO", "money", 19));
		assertEquals("#,##0.00", preco.getMascara());
		assertEquals(HorizontalAlign.RIGHT, preco.getAlinhamentoHorizontal());
		Field id = GeradorRelatorio.preencheCampo(new ColunaVO("ID", "int identity", 10));
		assertEquals(Integer.class.getName(), id.getTipo());
		assertEquals(HorizontalAlign.RIGHT, id.getAlinhamentoHorizontal());
		Field nome = GeradorRelatorio.preencheCampo(new ColunaVO("NOME", "nvarchar", 60));
		assertNull(nome.getAlinhamentoHorizontal());
		assertEquals("", nome.getMascara());
	}

	@Test
	public void camposEGrupos() {
		Relatorio rl = guardado();
		assertEquals(List.of("REGIAO", "VALOR", "QTDE"), nomes(GeradorRelatorio.listaCampos(rl)));
		// numéricos: tipo numérico com totalizador; calculados: totalizador diferente de nenhum
		assertEquals(List.of("VALOR", "QTDE"), nomes(GeradorRelatorio.listaCamposNumericos(rl)));
		// Only VALOR, which has SUM, counts as calculated. QTDE, a BIGINT, is only numeric.
		assertEquals(List.of("VALOR"), nomes(GeradorRelatorio.listaCamposCalculados(rl)));
		assertTrue(GeradorRelatorio.listaGrupos(rl).isEmpty());

		Field regiao = GeradorRelatorio.listaCampos(rl).get(0);
		// Calling criaGrupo twice on the same field leaves one group. The count is checked both on
		// rl and on the parsed XML.
		GeradorRelatorio.criaGrupo(rl, regiao);
		GeradorRelatorio.criaGrupo(rl, regiao);
		assertEquals(List.of("REGIAO"), nomes(GeradorRelatorio.listaGrupos(rl)));
		Report r = GeradorRelatorio.recuperarRelatorio(rl.getDescritorXML());
		assertEquals(1, GeradorRelatorio.listaGrupos(r).size());

		Field novo = new Field("REGIAO", "Regiao do pais", TipoCampo.VARCHAR, DJCalculation.NOTHING, "", 20, false);
		// The group's field is replaced by the new field with the same name, so the group is then
		// found by its new title.
		GeradorRelatorio.alteraCampoGrupo(r, novo);
		assertEquals("Regiao do pais", r.obterGrupoPorTituloCampo("Regiao do pais").getCampo().getTitulo());
	}

	@Test
	public void graficos() {
		Relatorio rl = guardado();
		GeradorRelatorio.criaGrupo(rl, GeradorRelatorio.listaCampos(rl).get(0));
		// The second call replaces the first, so only one chart is stored, with the second call's
		// options (Somar, Torta, Rodape). These are compared with the byte constants for sum, pie
		// and footer.
		GeradorRelatorio.criaGrafico(rl, "REGIAO", "VALOR", "Contar", "Barra", "Cabecalho");
		GeradorRelatorio.criaGrafico(rl, "REGIAO", "VALOR", "Somar", "Torta", "Rodape");
		Report r = GeradorRelatorio.recuperarRelatorio(rl.getDescritorXML());
		assertEquals(1, r.getGraficos().size());
		Chart c = r.getGraficos().get(0);
		assertArrayEquals(new byte[] { OpcoesDeGrafico.CALCULATION_SUM, OpcoesDeGrafico.CHART_TYPE_PIE,
				OpcoesDeGrafico.POSITION_FOOTER }, new byte[] { c.getOperacao(), c.getTipoGrafico(), c.getPosicao() });
		assertEquals("REGIAO", c.getGrupo().getNome());

		// grupo e campo usados pelo gráfico não saem; o campo fora dele sai
		esperaChave("M08", () -> GeradorRelatorio.removeGrupo(rl, r.ObterCampo("REGIAO")));
		esperaChave("M09", () -> GeradorRelatorio.removeCampo(r, r.ObterCampo("VALOR")));
		// removeCampo changes only the parsed r and not rl's XML. This leaves REGIAO and VALOR in
		// r.
		GeradorRelatorio.removeCampo(r, r.ObterCampo("QTDE"));
		assertEquals(2, r.getCampos().size());

		// The charts must be deleted first; only then can the REGIAO group be removed from rl.
		GeradorRelatorio.excluiGraficos(rl);
		GeradorRelatorio.removeGrupo(rl, r.ObterCampo("REGIAO"));
		assertTrue(GeradorRelatorio.listaGrupos(rl).isEmpty());
	}

	@Test
	public void paginaFormatoELeiaute() {
		Relatorio rl = guardado();
		// "Paisagem" sets landscape, the XLS code sets the format, and "GRUPO NO CENTRO" selects
		// the VALUE_IN_HEADER layout.
		GeradorRelatorio.criaVisual(rl, "Paisagem", FormatoExportacaoEnum.XLS.getCodigo(), "GRUPO NO CENTRO");
		Report r = GeradorRelatorio.recuperarRelatorio(rl.getDescritorXML());
		assertFalse(r.getOrientacao().isOrientationPortrait());
		assertEquals(FormatoExportacaoEnum.XLS.getCodigo(), r.getFormato());
		assertTrue(r.getLayoutGrupos() == GroupLayout.VALUE_IN_HEADER);

		// rótulo de leiaute ou orientação desconhecidos deixam o valor corrente
		GeradorRelatorio.criaVisual(rl, "Diagonal", FormatoExportacaoEnum.PDF.getCodigo(), "SEM ESSE LEIAUTE");
		r = GeradorRelatorio.recuperarRelatorio(rl.getDescritorXML());
		assertFalse(r.getOrientacao().isOrientationPortrait());
		assertTrue(r.getLayoutGrupos() == GroupLayout.VALUE_IN_HEADER);
		// The format code is applied even in this call, so the format goes back to PDF.
		assertEquals(FormatoExportacaoEnum.PDF.getCodigo(), r.getFormato());
	}

	@Test
	public void visualizarEmPdf() throws Throwable {
		Relatorio rl = guardado();
		GeradorRelatorio.criaGrupo(rl, GeradorRelatorio.listaCampos(rl).get(0));
		GeradorRelatorio.criaGrafico(rl, "REGIAO", "VALOR", "Somar", "Barra", "Rodape");
		// Installed before visualizar, so the export finds this response in the current
		// FacesContext.
		RespostaFalsa resposta = RespostaFalsa.instalar();
		GeradorRelatorio.visualizar(GeradorRelatorio.recuperarRelatorio(rl.getDescritorXML()), "SIGER", "Vendas",
				"fulano", "por regiao");
		assertEquals("application/pdf", resposta.tipo);
		// The file name is built from the view name, and the content type and extension follow the
		// format.
		assertEquals("inline; filename=\"Relatorio_" + VISAO + ".pdf\"", resposta.cabecalhos.get("Content-disposition"));
		// The output must start with the PDF header, and the export must have called
		// responseComplete.
		assertTrue(new String(resposta.bytes.toByteArray(), 0, 5, "ISO-8859-1").startsWith("%PDF"));
		assertTrue(resposta.completa);

		// sem formato nada vai para a resposta
		resposta = RespostaFalsa.instalar();
		Report semFormato = GeradorRelatorio.recuperarRelatorio(rl.getDescritorXML());
		semFormato.setFormato("");
		GeradorRelatorio.visualizar(semFormato, "SIGER", "Vendas", null, null);
		assertEquals(0, resposta.bytes.size());
	}

	@Test
	public void visualizarEmXls() throws Throwable {
		Relatorio rl = guardado();
		GeradorRelatorio.criaVisual(rl, "Paisagem", FormatoExportacaoEnum.XLS.getCodigo(), "PADRÃO IDENTADO");
		RespostaFalsa resposta = RespostaFalsa.instalar();
		GeradorRelatorio.visualizar(GeradorRelatorio.recuperarRelatorio(rl.getDescritorXML()), "SIGER", "Vendas", "",
				null);
		assertEquals("application/vnd.ms-excel", resposta.tipo);
		assertEquals("inline; filename=\"Relatorio_" + VISAO + ".xls\"", resposta.cabecalhos.get("Content-disposition"));
		List<String> textos = new ArrayList<String>();
		// Every cell is read as text. The title and subtitle passed to visualizar must appear, and
		// Norte must appear twice, once per matching row of the view. That shows the data rows
		// reached the sheet.
		try (HSSFWorkbook planilha = new HSSFWorkbook(new ByteArrayInputStream(resposta.bytes.toByteArray()))) {
			for (Row linha : planilha.getSheetAt(0)) {
				for (Cell celula : linha) {
					textos.add(celula.toString());
				}
			}
		}
		assertTrue(textos.toString(), textos.contains("SIGER") && textos.contains("Vendas"));
		assertEquals(2, textos.stream().filter("Norte"::equals).count());
	}
}
