/*
 * Builds, edits and renders dynamic report descriptors. Most editing methods take a Relatorio
 * whose descriptor is stored as XML text. They unpack it with Report.desMorfar, change the Report,
 * then write it back with morfar, so every change lives only in the returned descriptor string.
 * Column, catalog, view and table lists come from MetaDados; each of those calls opens its own
 * connection through GerenciadorConexao and closes it before returning. visualizar turns a Report
 * into a compiled DynamicJasper report, passes it as a parameter to a master Jasper template,
 * fills that template and streams the result as PDF or XLS into the current JSF response.
 */
package br.unb.web.siger.util;

import ar.com.fdvs.dj.core.DynamicJasperHelper;
import ar.com.fdvs.dj.core.layout.ClassicLayoutManager;
import ar.com.fdvs.dj.domain.DJCalculation;
import ar.com.fdvs.dj.domain.DynamicReport;
import ar.com.fdvs.dj.domain.constants.GroupLayout;
import ar.com.fdvs.dj.domain.constants.HorizontalAlign;
import ar.com.fdvs.dj.domain.constants.Page;

import br.unb.fast.core.config.FastConfig;
import br.unb.reldinamico.Chart;
import br.unb.reldinamico.Field;
import br.unb.reldinamico.Group;
import br.unb.reldinamico.Report;
import br.unb.reldinamico.ReportBuilder;
import br.unb.reldinamico.constantes.OpcoesDeGrafico;
import br.unb.reldinamico.constantes.TipoCampo;
import br.unb.web.siger.enums.FormatoExportacaoEnum;
import br.unb.web.siger.enums.LayoutGruposEnum;
import br.unb.web.siger.enums.TipoDadoEnum;
import br.unb.web.siger.enums.TotalizadorEnum;
import br.unb.web.siger.exception.SigerNegocioException;
import br.unb.web.siger.pojo.Relatorio;
import br.unb.web.siger.vo.ColunaVO;

import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletResponse;

import net.sf.jasperreports.engine.JREmptyDataSource;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.export.JRXlsExporter;
import net.sf.jasperreports.engine.export.JRXlsExporterParameter;

public class GeradorRelatorio {

	/**
	 * Builds a minimal descriptor with fixed defaults (A4 portrait, PDF format, default group
	 * layout with header) and no fields, groups or charts.
	 */
	public static String gerarXMLRelatorioSimples(String bancoDados, String fonteDados) {
		Report relatorio = new Report();
		relatorio.setBancoDados(bancoDados);
		relatorio.setFonteDados(fonteDados);
		relatorio.setOrientacao(Page.Page_A4_Portrait());
		relatorio.setFormato(FormatoExportacaoEnum.PDF.getCodigo());
		relatorio.setLayoutGrupos(GroupLayout.DEFAULT_WITH_HEADER);

		return relatorio.morfar();
	}

	public static String gerarXMLRelatorioCompleto(Report rl) {

		return rl.morfar();

	}

	public static Report recuperarRelatorio(String xml) {
		return Report.desMorfar(xml);
	}

	/**
	 * Maps a column's declared SQL type to a Field. An identity marker is removed first, so "int
	 * identity" trims to "int" and is aligned like a plain int. Money types get a two-decimal
	 * thousands mask and right alignment. Date types get a day/month/year mask and left alignment.
	 * The other listed numeric types get right alignment only, and any type outside these lists
	 * keeps the Field defaults. The column name is passed as both of the first two constructor
	 * arguments.
	 */
	public static Field preencheCampo(ColunaVO coluna) {
		String tipo = coluna.getTipo();
		if (tipo.contains("identity")) {
			tipo = tipo.replace("identity", "");
		}
		Field fi = new Field(coluna.getNome(), coluna.getNome(), TipoDadoEnum.valuesOf(tipo.trim()),
				DJCalculation.NOTHING, "", coluna.getTamanho(), false);
		if (TipoDadoEnum.valuesOf(tipo.trim()) == TipoCampo.MONEY
				|| TipoDadoEnum.valuesOf(tipo.trim()) == TipoCampo.SMALLMONEY) {
			fi.setMascara("#,##0.00");
			fi.setAlinhamentoHorizontal(HorizontalAlign.RIGHT);
		}
		if (TipoDadoEnum.valuesOf(tipo.trim()) == TipoCampo.DATE
				|| TipoDadoEnum.valuesOf(tipo.trim()) == TipoCampo.DATETIME
				|| TipoDadoEnum.valuesOf(tipo.trim()) == TipoCampo.SMALLDATETIME) {
			fi.setMascara("dd/MM/yyyy");
			fi.setAlinhamentoHorizontal(HorizontalAlign.LEFT);
		}
		if (TipoDadoEnum.valuesOf(tipo.trim()) == TipoCampo.BIGINT
				|| TipoDadoEnum.valuesOf(tipo.trim()) == TipoCampo.DECIMAL
				|| TipoDadoEnum.valuesOf(tipo.trim()) == TipoCampo.FLOAT
				|| TipoDadoEnum.valuesOf(tipo.trim()) == TipoCampo.INT
				|| TipoDadoEnum.valuesOf(tipo.trim()) == TipoCampo.NUMERIC
				|| TipoDadoEnum.valuesOf(tipo.trim()) == TipoCampo.REAL
				|| TipoDadoEnum.valuesOf(tipo.trim()) == TipoCampo.SMALLINT
				|| TipoDadoEnum.valuesOf(tipo.trim()) == TipoCampo.TINYINT) {
			fi.setAlinhamentoHorizontal(HorizontalAlign.RIGHT);
		}
		return fi;
	}

	/**
	 * Reloads column metadata from the database on every call and builds a Field from the first
	 * column whose name matches exactly. It returns null when no column matches.
	 */
	public static Field buscaCampo(String nomeCampo, Report report) {
		for (ColunaVO coluna : listaCamposFonteDados(report)) {
			if (coluna.getNome().equals(nomeCampo)) {
				return preencheCampo(coluna);
			}
		}
		return null;
	}

	/**
	 * On any exception the stack trace is printed and an empty list is returned instead of the
	 * error propagating. The finally block closes the connection on both paths.
	 */
	public static List<ColunaVO> listaCamposFonteDados(Relatorio relatorio) {
		GerenciadorConexao ger = new GerenciadorConexao();
		Connection conn = null;
		List<ColunaVO> colunasFonte = new ArrayList<ColunaVO>();
		try {
			conn = ger.pegarConexao();
			String view = relatorio.getFonteDados().getNomeView();
			colunasFonte = MetaDados.getColumnDetails(conn, relatorio.getFonteDados().getBancoView(), view);

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			DatabaseUtil.close(conn);
		}

		return colunasFonte;
	}


	/**
	 * Same lookup as the Relatorio overload, but the database and view names are read directly
	 * from the Report.
	 */
	public static List<ColunaVO> listaCamposFonteDados(Report report) {
		GerenciadorConexao ger = new GerenciadorConexao();
		Connection conn = null;
		List<ColunaVO> colunasFonte = new ArrayList<ColunaVO>();
		try {
			conn = ger.pegarConexao();
			String view = report.getFonteDados();
			colunasFonte = MetaDados.getColumnDetails(conn, report.getBancoDados(), view);

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			DatabaseUtil.close(conn);
		}

		return colunasFonte;
	}

	public static List<Group> listaGrupos(Report rl) {

		return rl.montar().getGrupos();

	}

	/**
	 * Returns the fields flagged for grouping, in descriptor order; unlike the Report overload it
	 * does not read the Group list.
	 */
	public static List<Field> listaGrupos(Relatorio rl) {
		List<Field> camposAgrupados = new ArrayList<Field>();
		Report report = Report.desMorfar(rl.getDescritorXML());
		for (Field f : report.getCampos()) {
			if (f.isAgrupar()) {
				camposAgrupados.add(f);
			}
		}

		return camposAgrupados;
	}

	public static List<Field> listaCampos(Relatorio rl) {
		Report report = Report.desMorfar(rl.getDescritorXML());

		return report.getCampos();
	}

	/**
	 * Keeps a field only if it has a summary and its type string is the qualified name of one of
	 * six numeric classes, such as "java.lang.Integer". A "java.lang.String" field is skipped even
	 * when it has a summary.
	 */
	public static List<Field> listaCamposNumericos(Relatorio rl) {
		List<Field> camposNumericos = new ArrayList<Field>();
		Report report = Report.desMorfar(rl.getDescritorXML());
		for (Field f : report.getCampos()) {
			if (f.getSumario() != null) {
				if (f.getTipo().equals(Integer.class.getName()) || f.getTipo().equals(Long.class.getName())
						|| f.getTipo().equals(Short.class.getName()) || f.getTipo().equals(Float.class.getName())
						|| f.getTipo().equals(Double.class.getName())
						|| f.getTipo().equals(BigDecimal.class.getName())) {
					camposNumericos.add(f);
				}
			}
		}

		return camposNumericos;
	}

	/**
	 * Keeps fields whose summary value differs from the value TotalizadorEnum maps from
	 * DJCalculation.NOTHING, meaning fields with an actual totalizer. Fields without a summary are
	 * skipped.
	 */
	public static List<Field> listaCamposCalculados(Relatorio rl) {
		List<Field> camposCalculados = new ArrayList<Field>();
		Report report = Report.desMorfar(rl.getDescritorXML());
		for (Field f : report.getCampos()) {
			if (f.getSumario() != null) {
				if (f.getSumario().getValue() != TotalizadorEnum.valuesOfDJ(DJCalculation.NOTHING.getValue())
						.getValue()) {
					camposCalculados.add(f);
				}
			}
		}

		return camposCalculados;
	}


	/**
	 * Unlike the column lookups, errors here propagate to the caller; the finally block still
	 * closes the connection.
	 */
	public static List<String> listaBancos() throws SQLException, Exception {
		GerenciadorConexao ger = new GerenciadorConexao();
		Connection conn = null;
		List<String> bancos = new ArrayList<String>();

		try {
			conn = ger.pegarConexao();
			bancos = MetaDados.getCatalogs(conn);
		} finally {
			DatabaseUtil.close(conn);
		}

		return bancos;
	}


	/**
	 * Lists view names in the given catalog; errors propagate after the connection is closed.
	 */
	public static List<String> listaViews(String banco) throws SQLException, Exception {
		GerenciadorConexao ger = new GerenciadorConexao();
		Connection conn = null;
		List<String> views = new ArrayList<String>();

		try {
			conn = ger.pegarConexao();

			views = MetaDados.getViewNames(conn, banco);
		} finally {
			DatabaseUtil.close(conn);
		}

		return views;
	}

	/**
	 * Lists table names in the given catalog; errors propagate after the connection is closed.
	 */
	public static List<String> listaTabelas(String banco) throws SQLException, Exception {
		GerenciadorConexao ger = new GerenciadorConexao();
		Connection conn = null;
		List<String> tabelas = new ArrayList<String>();

		try {
			conn = ger.pegarConexao();

			tabelas = MetaDados.getTableNames(conn, banco);
		} finally {
			DatabaseUtil.close(conn);
		}

		return tabelas;
	}
	
	/**
	 * Adds a group keyed by the field name only if none exists yet, so a second call with the same
	 * field still leaves one group. The descriptor XML is rewritten in both cases.
	 */
	public static Relatorio criaGrupo(Relatorio rl, Field fi) {
		Report report = Report.desMorfar(rl.getDescritorXML());
		if (report.ObterGrupo(fi.getNome()) == null) {
			Group grp = new Group(fi.getNome(), fi, false);
			report.AdicionaGrupo(grp);
		}

		rl.setDescritorXML(report.morfar());
		return rl;
	}
	
	/**
	 * In-place variant: it changes and returns the same Report object without serializing it.
	 */
	public static Report criaGrupo(Report rl, Field fi) {
		if (rl.ObterGrupo(fi.getNome()) == null) {
			Group grp = new Group(fi.getNome(), fi, false);
			rl.AdicionaGrupo(grp);
		}
		return rl;
	}

	public static Report alteraCampoGrupo(Report rl, Field fi) {
		rl.alteraCampoGrupo(fi);
		return rl;
	}

	public static Relatorio removeGrupo(Relatorio rl, Field fi) {
		Report report = Report.desMorfar(rl.getDescritorXML());
		rl.setDescritorXML(removeGrupo(report, fi).morfar());
		return rl;
	}

	/**
	 * Acts only when a group with the field's name exists and that group's name is non-empty. If
	 * any chart uses the group, removal is refused with business error M08. RemoveGrupo receives a
	 * newly built Group made from the field, not the instance found by ObterGrupo.
	 */
	public static Report removeGrupo(Report report, Field fi) {

		if (report.ObterGrupo(fi.getNome()) != null) {
			if (!report.ObterGrupo(fi.getNome()).getNome().equals("")) {
				Group grp = new Group(fi.getNome(), fi, false);
				if (podeRemover(report, grp)) {
					report.RemoveGrupo(grp);
				} else {
					throw new SigerNegocioException("M08");
				}
			}
		}
		return report;
	}

	/**
	 * Returns false at the first chart whose group equals grp under Group.equals. With no charts
	 * it returns true.
	 */
	public static boolean podeRemover(Report rep, Group grp) {
		for (Chart ch : rep.getGraficos()) {
			if (ch.getGrupo().equals(grp)) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * A field absent from the report is ignored without error. A present field used by any chart
	 * raises business error M09 instead of being removed.
	 */
	public static Report removeCampo(Report report, Field fi) {
		if (report.ObterCampo(fi.getNome()) != null) {
			if (podeRemover(report, fi)) {
				report.RemoveCampo(fi);
			} else {
				throw new SigerNegocioException("M09");
			}
		}
		return report;
	}
	
	public static boolean podeRemover(Report rep, Field f) {
		for (Chart ch : rep.getGraficos()) {
			if (ch.getCampos().contains(f)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Replaces every existing chart with this single new one, so the report holds one chart after
	 * the call. The group is looked up by field title and the calculated field by name. Operation,
	 * position and chart type are set only for the exact labels tested; any other label leaves
	 * that Chart property untouched. For example, operation "Media" sets no operation.
	 */
	public static Relatorio criaGrafico(Relatorio rl, String campoAgrupadoSelecionado, String campoCalculadoSelecionado,
			String operacaoSelecionada, String tipoGraficoSelecionado, String posicaoSelecionada) {
		Report report = Report.desMorfar(rl.getDescritorXML());
		Chart gr = new Chart();
		gr.setGrupo(report.obterGrupoPorTituloCampo(campoAgrupadoSelecionado));
		gr.AdicionaCampo(report.ObterCampo(campoCalculadoSelecionado));

		if (operacaoSelecionada.equals("Somar")) {
			gr.setOperacao(OpcoesDeGrafico.CALCULATION_SUM);
		} else if (operacaoSelecionada.equals("Contar")) {
			gr.setOperacao(OpcoesDeGrafico.CALCULATION_COUNT);
		}

		if (posicaoSelecionada.equals("Cabecalho")) {
			gr.setPosicao(OpcoesDeGrafico.POSITION_HEADER);
		} else if (posicaoSelecionada.equals("Rodape")) {
			gr.setPosicao(OpcoesDeGrafico.POSITION_FOOTER);
		}

		if (tipoGraficoSelecionado.equals("Barra")) {
			gr.setTipoGrafico(OpcoesDeGrafico.CHART_TYPE_BAR);
		} else if (tipoGraficoSelecionado.equals("Torta")) {
			gr.setTipoGrafico(OpcoesDeGrafico.CHART_TYPE_PIE);
		}

		gr.setColunasComoCategoria(false);

		report.setGraficos(new ArrayList<Chart>());

		report.AdicionaGrafico(gr);

		rl.setDescritorXML(report.morfar());

		return rl;
	}

	/**
	 * Clears all charts from the stored descriptor and leaves fields and groups as they were.
	 */
	public static Relatorio excluiGraficos(Relatorio rl) {
		Report report = Report.desMorfar(rl.getDescritorXML());
		report.setGraficos(new ArrayList<Chart>());
		rl.setDescritorXML(report.morfar());
		return rl;
	}

	/**
	 * Orientation changes only for "Retrato" or "Paisagem"; any other value keeps the stored
	 * orientation. The format is stored without checks. LayoutGruposEnum translates the nesting
	 * label into a constant name; a null or unmatched name leaves the layout unchanged. For
	 * example, a label mapped to "EMPTY" sets GroupLayout.EMPTY.
	 */
	public static Relatorio criaVisual(Relatorio rl, String orientacao, String formato, String aninhamento) {
		Report report = Report.desMorfar(rl.getDescritorXML());

		if (orientacao.equals("Retrato")) {
			report.setOrientacao(Page.Page_A4_Portrait());
		} else if (orientacao.equals("Paisagem")) {
			report.setOrientacao(Page.Page_A4_Landscape());
		}

		report.setFormato(formato);

		String tipo = LayoutGruposEnum.valuesOfTipo(aninhamento);
		if (tipo == null) {
			tipo = "";
		}

		if (tipo.equals("VALUE_IN_HEADER_AND_FOR_EACH")) {
			report.setLayoutGrupos(GroupLayout.VALUE_IN_HEADER_AND_FOR_EACH);
		} else if (tipo.equals("VALUE_IN_HEADER_AND_FOR_EACH_WITH_HEADERS")) {
			report.setLayoutGrupos(GroupLayout.VALUE_IN_HEADER_AND_FOR_EACH_WITH_HEADERS);
		} else if (tipo.equals("VALUE_IN_HEADER")) {
			report.setLayoutGrupos(GroupLayout.VALUE_IN_HEADER);
		} else if (tipo.equals("VALUE_IN_HEADER_WITH_HEADERS")) {
			report.setLayoutGrupos(GroupLayout.VALUE_IN_HEADER_WITH_HEADERS);
		} else if (tipo.equals("VALUE_IN_HEADER_WITH_HEADERS_AND_COLUMN_NAME")) {
			report.setLayoutGrupos(GroupLayout.VALUE_IN_HEADER_WITH_HEADERS_AND_COLUMN_NAME);
		} else if (tipo.equals("VALUE_FOR_EACH")) {
			report.setLayoutGrupos(GroupLayout.VALUE_FOR_EACH);
		} else if (tipo.equals("VALUE_FOR_EACH_WITH_HEADERS")) {
			report.setLayoutGrupos(GroupLayout.VALUE_FOR_EACH_WITH_HEADERS);
		} else if (tipo.equals("EMPTY")) {
			report.setLayoutGrupos(GroupLayout.EMPTY);
		} else if (tipo.equals("DEFAULT")) {
			report.setLayoutGrupos(GroupLayout.DEFAULT);
		} else if (tipo.equals("DEFAULT_WITH_HEADER")) {
			report.setLayoutGrupos(GroupLayout.DEFAULT_WITH_HEADER);
		}

		rl.setDescritorXML(report.morfar());

		return rl;
	}

	/**
	 * The dynamic report is built before any connection is taken. Title, subtitle, user and
	 * connection go into one parameter map that is used both to generate the compiled report and,
	 * with that report added, to fill the master. A portrait orientation selects the tipo1a
	 * master, and every other orientation selects tipo2a. The user entries are added only for a
	 * non-empty user.
	 */
	public static void visualizar(Report relatorio, String nomeDoSistema, String nomeRelatorio, String usuario,
			String observacao) throws Throwable {
		ReportBuilder rpt = new ReportBuilder();
		GerenciadorConexao gc = new GerenciadorConexao();
		DynamicReport dr = rpt.buildReport(relatorio.montar());

		Connection conn = null;
		try {
			conn = gc.pegarConexao();
			Map<String, Object> parameters = new HashMap<String, Object>();
			parameters.put("RELATORIO_NOMEDOSISTEMA", nomeDoSistema);
			String subTitulo = nomeRelatorio;
			if (observacao != null && !observacao.trim().equals("")) {
				// A non-blank observation is appended after one space, so "Vendas" with "anual"
				// becomes "Vendas anual".
				subTitulo += " " + observacao;
			}
			parameters.put("RELATORIO_SUBTITULO", subTitulo);
			parameters.put("RELATORIO_TITULO", nomeDoSistema);
			if (usuario != null && usuario.length() > 0) {
				parameters.put("RELATORIO_USUARIO", usuario);
				parameters.put("RELATORIO_COMUSUARIO", "true");
			}

			parameters.put("REPORT_CONNECTION", conn);
			JasperReport subreport = DynamicJasperHelper.generateJasperReport(dr, new ClassicLayoutManager(),
					parameters);
			// The compiled report must be added after generation, because the master template
			// reads it from this parameter.
			parameters.put("RELATORIO_PRINCIPAL", subreport);

			JasperPrint jasperPrint;

			if (relatorio.getOrientacao().isOrientationPortrait()) {
				jasperPrint = createMaster(parameters, "tipo1a");
			} else {
				jasperPrint = createMaster(parameters, "tipo2a");
			}

			// With a null or empty format the report is filled but nothing is sent. The XLS code
			// produces a spreadsheet, and any other code produces a PDF.
			if (relatorio.getFormato() != null && !relatorio.getFormato().equals("")) {
				if (relatorio.getFormato().equals(FormatoExportacaoEnum.XLS.getCodigo())) {
					enviarXls(jasperPrint, "Relatorio_" + relatorio.getFonteDados());
				} else {
					enviarPdf(jasperPrint, "Relatorio_" + relatorio.getFonteDados());
				}

			}
		} catch (Exception e) {
			// Unwraps at most two levels of cause. For example, a wrapper around a wrapper around
			// an SQLException rethrows the SQLException itself, while an exception with no cause
			// is rethrown unchanged.
			if (e!=null && e.getCause()!= null) {
				if (e.getCause().getCause() != null) {
					throw e.getCause().getCause();
				}
				throw e.getCause(); 
			}
			throw e;
		} finally {
			// Close errors are ignored so they cannot replace an exception already thrown by the
			// report code.
			try {
				if (conn != null)
					conn.close();
			} catch (SQLException e) {
			}
		}

	}

	/**
	 * Walks the cause chain recursively and returns true if exc or any of its causes is an
	 * instance of expected. A null cause ends the recursion with false, because isInstance(null)
	 * is false.
	 */
	public static boolean isCause(
	        Class<? extends Throwable> expected, Throwable exc) {
	    return expected.isInstance(exc) 
	        || (exc != null 
	            && isCause(expected, exc.getCause()));
	}
	
	/**
	 * Chooses the template file from four codes, compared case-insensitively; an unknown code
	 * falls back to Tipo1a.
	 */
	private static JasperPrint createMaster(Map<String, Object> parameters, String tipoRelatorioMestre)
			throws Exception {

		JasperPrint jasperPrint = null;

		try {
			JREmptyDataSource source = new JREmptyDataSource();
			String relatorioMestre = "RelatorioMestreTipo1a.jasper";

			if (tipoRelatorioMestre.equalsIgnoreCase("tipo1a")) {
				relatorioMestre = "RelatorioMestreTipo1a.jasper";
			} else if (tipoRelatorioMestre.equalsIgnoreCase("tipo2a")) {
				relatorioMestre = "RelatorioMestreTipo2a.jasper";
			} else if (tipoRelatorioMestre.equalsIgnoreCase("tipo3a")) {
				relatorioMestre = "RelatorioMestreTipo3a.jasper";
			} else if (tipoRelatorioMestre.equalsIgnoreCase("tipo4a")) {
				relatorioMestre = "RelatorioMestreTipo4a.jasper";
			}

			// The path is the configured report directory plus the file name, with doubled slashes
			// collapsed, so "/rel/" becomes "/rel/RelatorioMestreTipo1a.jasper". It is loaded from
			// the classpath.
			InputStream is = GeradorRelatorio.class
					.getResourceAsStream(
					(FastConfig
							.getInstance()
							.getFastVisaoDiretorioRelatorios() + "/" + relatorioMestre).replace("//", "/"));

			if (is == null) {
				throw new Exception("Nao foi possivel carregar arquivo \"" + relatorioMestre + "\"");
			}

			try {
				// Uses an empty data source, so the master's content comes only from the
				// parameters and the subreport, which queries through REPORT_CONNECTION. The
				// stream is closed even if filling fails.
				jasperPrint = JasperFillManager.fillReport(is, parameters, source);
			} finally {
				is.close();
			}

		} catch (SQLException ex) {
			throw ex;
		} catch (Exception e) {
			throw e;
		}
		return jasperPrint;
	}

	/**
	 * Writes the PDF straight to the servlet response with inline disposition. It then saves the
	 * view state and marks the JSF response complete so no page is rendered after the bytes. It
	 * needs a current FacesContext, so it must run inside a JSF request.
	 */
	public static void enviarPdf(JasperPrint jasperPrint, String nomeDownload) throws Exception {
		try {
			HttpServletResponse response = (HttpServletResponse) FacesContext.getCurrentInstance().getExternalContext()
					.getResponse();
			response.setContentType("application/pdf");
			response.addHeader("Content-disposition", "inline; filename=\"" + nomeDownload + ".pdf\"");
			JasperExportManager.exportReportToPdfStream(jasperPrint, response.getOutputStream());

			FacesContext context = FacesContext.getCurrentInstance();
			context.getApplication().getStateManager().saveView(context);
			context.responseComplete();
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Same flow as enviarPdf but exports XLS, putting each report page on its own sheet.
	 */
	public static void enviarXls(JasperPrint jasperPrint, String nomeDownload) throws Exception {
		try {
			HttpServletResponse response = (HttpServletResponse) FacesContext.getCurrentInstance().getExternalContext()
					.getResponse();

			response.setContentType("application/vnd.ms-excel");
			response.addHeader("Content-disposition", "inline; filename=\"" + nomeDownload + ".xls\"");
			JRXlsExporter exporter = new JRXlsExporter();
			exporter.setParameter(JRXlsExporterParameter.JASPER_PRINT, jasperPrint);
			exporter.setParameter(JRXlsExporterParameter.OUTPUT_STREAM, response.getOutputStream());
			exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.TRUE);
			exporter.exportReport();

			FacesContext context = FacesContext.getCurrentInstance();
			context.getApplication().getStateManager().saveView(context);
			context.responseComplete();
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Removes percent signs, single quotes and square brackets, so "[a%b']" becomes "ab". A null
	 * value throws NullPointerException.
	 */
	public static String retiraCaracteresEspecial(String valor) {
		return valor.replace("%", "").replace("'", "").replace("[", "").replace("]", "");
	}
}
