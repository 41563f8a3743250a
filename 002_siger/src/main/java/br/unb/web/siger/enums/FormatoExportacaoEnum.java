package br.unb.web.siger.enums;

public enum FormatoExportacaoEnum {
	
	PDF("PDF","Adobe PDF"),
	XLS("XLS","Planilha Excel");
	
	private String codigo;
	
	private String descricao;
	
	private FormatoExportacaoEnum(String codigo, String descricao) {
		this.codigo = codigo;
		this.descricao = descricao;
	}

	public String getCodigo() {
		return this.codigo;
	}

	public String getDescricao() {
		return this.descricao;
	}
}
