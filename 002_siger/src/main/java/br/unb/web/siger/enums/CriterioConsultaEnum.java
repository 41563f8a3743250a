/*
 * Lists the comparison criteria offered for queries, pairing each operator fragment kept in codigo
 * with a label shown to users; valuesOf maps an operator fragment back to its constant.
 */
package br.unb.web.siger.enums;

public enum CriterioConsultaEnum {
	
	IGUAL("=","Igual"),
	MAIOR(">","Maior"),
	MAIOR_IGUAL(">=","Maior Igual"),
	MENOR("<","Menor"),
	MENOR_IGUAL("<=","Menor Igual"),
	CONTEM("LIKE","Contém"),
	NAO_CONTEM("NOT LIKE","Não Contém"),
	INICIA_COM("LIKE '","Inicia Com"),
	TERMINA_COM("LIKE '%","Termina Com"),
	ENTRE("BETWEEN","Entre");
	
	private String codigo;
	
	private String descricao;
	
	private CriterioConsultaEnum(String codigo, String descricao) {
		this.codigo = codigo;
		this.descricao = descricao;
	}

	public String getCodigo() {
		return this.codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}


	public String getDescricao() {
		return this.descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
	
	/**
	 * Matches codigo exactly and case-sensitively, so ">=" gives MAIOR_IGUAL while " >=" gives
	 * null; an unknown or null code also gives null.
	 */
	public static CriterioConsultaEnum valuesOf(String codigo) {
		CriterioConsultaEnum retorno = null;
		
		for(CriterioConsultaEnum cc : CriterioConsultaEnum.values()) {
			if(cc.getCodigo().equals(codigo)) {
				retorno = cc;
			}
		}
		return retorno;
	}
}
