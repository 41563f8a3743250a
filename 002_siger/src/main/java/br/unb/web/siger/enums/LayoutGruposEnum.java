/*
 * Pairs each DynamicJasper group layout with a Portuguese label and converts between the two.
 * valuesOfTipo(GroupLayout) finds a label by comparing layout flags through compara rather than by
 * identity. valuesOfTipo(String) turns a label back into a constant name by calling the first
 * overload for every constant, so both lookups depend on compara.
 */
package br.unb.web.siger.enums;

import ar.com.fdvs.dj.domain.constants.GroupLayout;

public enum LayoutGruposEnum {
	
	DEFAULT(GroupLayout.DEFAULT, "PADRÃO IDENTADO"),
	DEFAULT_WITH_HEADER(GroupLayout.DEFAULT_WITH_HEADER, "PADRÃO IDENTADO COM CABEÇALHO"),
	VALUE_IN_HEADER_WITH_HEADERS_AND_COLUMN_NAME(GroupLayout.VALUE_IN_HEADER_WITH_HEADERS_AND_COLUMN_NAME, "PADRÃO SEM IDENTAÇÃO"),
	VALUE_FOR_EACH(GroupLayout.VALUE_FOR_EACH, "GRUPO POR LINHA"),
	VALUE_IN_HEADER_AND_FOR_EACH_WITH_HEADERS(GroupLayout.VALUE_IN_HEADER_AND_FOR_EACH_WITH_HEADERS, "GRUPO POR LINHA COM CABEÇALHO (SÓLIDO)"),
	VALUE_FOR_EACH_WITH_HEADERS(GroupLayout.VALUE_FOR_EACH_WITH_HEADERS, "GRUPO POR LINHA COM CABEÇALHO (LISTRADO)"),
	VALUE_IN_HEADER(GroupLayout.VALUE_IN_HEADER, "GRUPO NO CENTRO"),
	VALUE_IN_HEADER_WITH_HEADERS(GroupLayout.VALUE_IN_HEADER_WITH_HEADERS, "GRUPO NO CENTRO COM CABEÇALHO"),
	EMPTY(GroupLayout.EMPTY, "VAZIO");
	
	private GroupLayout layout;
	
	private String tipo;
	
	private LayoutGruposEnum(GroupLayout layout, String tipo) {
		this.layout = layout;
		this.tipo = tipo;
	}

	public GroupLayout getLayout() {
		return this.layout;
	}

	public void setLayout(GroupLayout layout) {
		this.layout = layout;
	}

	public String getTipo() {
		return this.tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}
	
	/**
	 * Scans every constant without stopping, so when several layouts have matching flags the last
	 * one's label is returned; no match gives null.
	 */
	public static String valuesOfTipo(GroupLayout grpLayout) {
		String resultado = null;
		for(LayoutGruposEnum layout : LayoutGruposEnum.values())
			if(LayoutGruposEnum.compara(layout.getLayout(), grpLayout)) 
				resultado = layout.getTipo();
		return resultado;
	}
	
	/**
	 * Returns the constant's name, e.g. "GRUPO NO CENTRO" gives "VALUE_IN_HEADER"; the label
	 * comparison is exact and case-sensitive.
	 */
	public static String valuesOfTipo(String tipo) {
		String resultado = null;
		for(LayoutGruposEnum layout : LayoutGruposEnum.values())
			if( LayoutGruposEnum.valuesOfTipo(layout.getLayout()).equals(tipo)) 
				resultado = layout.toString();
		return resultado;
	}
	
	/**
	 * Two layouts count as equal when all five display flags agree; neither argument may be null.
	 */
	public static boolean compara(GroupLayout l1, GroupLayout l2){
		if(l1.isHideColumn() == l2.isHideColumn() && 
			l1.isPrintHeaders() == l2.isPrintHeaders() &&
			l1.isShowColumnName() == l2.isShowColumnName() &&
			l1.isShowValueForEachRow() == l2.isShowValueForEachRow() &&
			l1.isShowValueInHeader() == l2.isShowValueInHeader()){
			return true;
		}
		return false;
	}
}
