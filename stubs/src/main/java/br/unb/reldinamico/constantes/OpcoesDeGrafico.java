/*
 * Stand-in for the maker's report library (br.unb.reldinamico), which no registry serves: only the
 * members that siger calls, written from their callers, over DynamicJasper.
 */
package br.unb.reldinamico.constantes;

import ar.com.fdvs.dj.domain.DJChart;
import ar.com.fdvs.dj.domain.DJChartOptions;

/**
 * Operação, posição e tipo de um gráfico, com os valores do DynamicJasper.
 */
public final class OpcoesDeGrafico {

	public static final byte CALCULATION_SUM = DJChart.CALCULATION_SUM;

	public static final byte CALCULATION_COUNT = DJChart.CALCULATION_COUNT;

	public static final byte POSITION_HEADER = DJChartOptions.POSITION_HEADER;

	public static final byte POSITION_FOOTER = DJChartOptions.POSITION_FOOTER;

	public static final byte CHART_TYPE_BAR = DJChart.BAR_CHART;

	public static final byte CHART_TYPE_PIE = DJChart.PIE_CHART;

	private OpcoesDeGrafico() {
	}
}
