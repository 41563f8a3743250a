/*
 * Export formats; each constant carries its own name as its code string.
 */
package br.unb.web.siger.enums;

public enum FormatoExportacaoEnum {
	
	PDF("PDF"),
	XLS("XLS");
	
	private String codigo;
	
	private FormatoExportacaoEnum(String codigo) {
		this.codigo = codigo;
	}

	public String getCodigo() {
		return this.codigo;
	}
}
