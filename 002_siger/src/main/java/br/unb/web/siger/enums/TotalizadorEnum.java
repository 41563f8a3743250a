/*
 * Lists the totals a report column can show, each tied to a DynamicJasper DJCalculation and a
 * label. The calculation's byte value, stored in codigo, is what the lookups use: valuesOf and
 * valuesOfDJ turn a stored byte back into the constant or the calculation, falling back to
 * NOTHING.
 */
package br.unb.web.siger.enums;

import ar.com.fdvs.dj.domain.DJCalculation;

import java.util.ArrayList;
import java.util.List;

public enum TotalizadorEnum {

	NOTHING(DJCalculation.NOTHING.getValue(), "Nenhum", DJCalculation.NOTHING),
	COUNT(DJCalculation.COUNT.getValue(), "Contar", DJCalculation.COUNT),
	DISTINCT_COUNT(DJCalculation.DISTINCT_COUNT.getValue(), "Contar Distintamente", DJCalculation.DISTINCT_COUNT),
	AVERAGE(DJCalculation.AVERAGE.getValue(), "Media", DJCalculation.AVERAGE),
	SUM(DJCalculation.SUM.getValue(), "Soma", DJCalculation.SUM),
	HIGHEST(DJCalculation.HIGHEST.getValue(), "Maior", DJCalculation.HIGHEST),
	LOWEST(DJCalculation.LOWEST.getValue(), "Menor", DJCalculation.LOWEST),
	STANDARD_DEVIATION(DJCalculation.STANDARD_DEVIATION.getValue(), "Desvio Padrão", DJCalculation.STANDARD_DEVIATION);
	
	/**
	 * Copied from DJCalculation.getValue(), so it matches the byte the library assigns each
	 * calculation.
	 */
	private byte codigo;
	
	private String descricao;
	
	private DJCalculation calculo;

	private TotalizadorEnum(byte codigo, String descricao) {
		this.codigo = codigo;
		this.descricao = descricao;
	}
	
	private TotalizadorEnum(byte codigo, String descricao, DJCalculation calculo) {
		this.codigo = codigo;
		this.descricao = descricao;
		this.calculo = calculo;
	}

	public byte getCodigo() {
		return this.codigo;
	}

	public void setCodigo(byte codigo) {
		this.codigo = codigo;
	}
	
	public String getDescricao() {
		return this.descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public DJCalculation getCalculo() {
		return this.calculo;
	}

	public void setCalculo(DJCalculation calculo) {
		this.calculo = calculo;
	}
	
	/**
	 * Starts at NOTHING, so an unknown byte maps to "Nenhum" instead of null; the byte of SUM
	 * yields SUM.
	 */
	public static TotalizadorEnum valuesOf(byte codigo) {
		TotalizadorEnum retorno = NOTHING;
		for (TotalizadorEnum to : TotalizadorEnum.values()) {
			if(to.getCodigo() == codigo) {
				retorno = to;
			}
		}
		return retorno;
	}
	
	/**
	 * Runs the same scan as valuesOf but returns the calculation; an unknown byte gives
	 * DJCalculation.NOTHING.
	 */
	public static DJCalculation valuesOfDJ(byte codigo) {
		DJCalculation retorno = DJCalculation.NOTHING;
		for (TotalizadorEnum to : TotalizadorEnum.values()) {
			if(to.getCodigo() == codigo) {
				retorno = to.getCalculo();
			}
		}
		return retorno;
	}
	
	/**
	 * Returns only NOTHING and COUNT, in declaration order, picked by comparing labels.
	 */
	public static List<TotalizadorEnum> valuesOfTotalizadoresString() {
		List<TotalizadorEnum> resultado = new ArrayList<TotalizadorEnum>();
		for (TotalizadorEnum to : TotalizadorEnum.values()) {
			if(to.getDescricao().equals(NOTHING.getDescricao()) || to.getDescricao().equals(COUNT.getDescricao())){
				resultado.add(to);
			}
		}
		return resultado;
	}
}
