/*
 * Stand-in for the maker's report library (br.unb.reldinamico), which no registry serves: only the
 * members that siger calls, written from their callers, over DynamicJasper.
 */
package br.unb.reldinamico;

import java.util.HashMap;
import java.util.Map;

import ar.com.fdvs.dj.core.DJConstants;
import ar.com.fdvs.dj.domain.DJCalculation;
import ar.com.fdvs.dj.domain.DynamicReport;
import ar.com.fdvs.dj.domain.Style;
import ar.com.fdvs.dj.domain.builders.DJChartBuilder;
import ar.com.fdvs.dj.domain.builders.DynamicReportBuilder;
import ar.com.fdvs.dj.domain.builders.GroupBuilder;
import ar.com.fdvs.dj.domain.builders.ColumnBuilder;
import ar.com.fdvs.dj.domain.entities.DJGroup;
import ar.com.fdvs.dj.domain.entities.columns.AbstractColumn;
import ar.com.fdvs.dj.domain.entities.columns.PropertyColumn;

/**
 * Monta o relatório do DynamicJasper: uma coluna por campo, os grupos no leiaute do relatório, os
 * gráficos, a página e a consulta que lê os campos da visão, ordenada pelos grupos. Quem preenche
 * dá a conexão (REPORT_CONNECTION).
 */
public class ReportBuilder {

	public DynamicReport buildReport(Report relatorio) throws Exception {
		DynamicReportBuilder drb = new DynamicReportBuilder();
		Map<String, AbstractColumn> colunas = new HashMap<String, AbstractColumn>();
		StringBuilder campos = new StringBuilder();
		for (Field f : relatorio.getCampos()) {
			AbstractColumn coluna = coluna(f);
			drb.addColumn(coluna);
			colunas.put(f.getNome(), coluna);
			campos.append(campos.length() == 0 ? "" : ", ").append(f.getNome());
			if (f.getSumario() != null && f.getSumario() != DJCalculation.NOTHING) {
				drb.addGlobalFooterVariable(coluna, f.getSumario());
			}
		}
		StringBuilder ordem = new StringBuilder();
		Map<String, DJGroup> grupos = new HashMap<String, DJGroup>();
		for (Group g : relatorio.getGrupos()) {
			AbstractColumn coluna = colunas.get(g.getCampo().getNome());
			if (coluna == null) {
				coluna = coluna(g.getCampo());
				drb.addColumn(coluna);
				colunas.put(g.getCampo().getNome(), coluna);
				campos.append(campos.length() == 0 ? "" : ", ").append(g.getCampo().getNome());
			}
			GroupBuilder gb = new GroupBuilder().setCriteriaColumn((PropertyColumn) coluna)
					.setStartInNewPage(g.isNovaPagina());
			if (relatorio.getLayoutGrupos() != null) {
				gb.setGroupLayout(relatorio.getLayoutGrupos());
			}
			DJGroup grupo = gb.build();
			drb.addGroup(grupo);
			grupos.put(g.getNome(), grupo);
			ordem.append(ordem.length() == 0 ? " ORDER BY " : ", ").append(g.getCampo().getNome());
		}
		for (Chart c : relatorio.getGraficos()) {
			if (c.getGrupo() != null && grupos.containsKey(c.getGrupo().getNome())) {
				DJChartBuilder cb = new DJChartBuilder().setType(c.getTipoGrafico()).setOperation(c.getOperacao())
						.setColumnsGroup(grupos.get(c.getGrupo().getNome())).setPosition(c.getPosicao())
						.setUseColumnsAsCategories(c.isColunasComoCategoria());
				for (Field f : c.getCampos()) {
					if (f != null && colunas.containsKey(f.getNome())) {
						cb.addColumn(colunas.get(f.getNome()));
					}
				}
				drb.addChart(cb.build());
			}
		}
		String origem = relatorio.getBancoDados() == null || relatorio.getBancoDados().isEmpty()
				? relatorio.getFonteDados() : relatorio.getBancoDados() + ".." + relatorio.getFonteDados();
		drb.setQuery("SELECT " + campos + " FROM " + origem + ordem, DJConstants.QUERY_LANGUAGE_SQL);
		if (relatorio.getOrientacao() != null) {
			drb.setPageSizeAndOrientation(relatorio.getOrientacao());
		}
		drb.setUseFullPageWidth(true);
		return drb.build();
	}

	private static AbstractColumn coluna(Field f) throws Exception {
		ColumnBuilder cb = ColumnBuilder.getNew().setColumnProperty(f.getNome(), f.getTipo()).setTitle(f.getTitulo())
				.setWidth(Math.max(10, Math.min(f.getTamanho(), 60)));
		if (f.getMascara() != null && !f.getMascara().isEmpty()) {
			cb.setPattern(f.getMascara());
		}
		if (f.getAlinhamentoHorizontal() != null) {
			Style estilo = new Style();
			estilo.setHorizontalAlign(f.getAlinhamentoHorizontal());
			cb.setStyle(estilo);
		}
		return cb.build();
	}
}
