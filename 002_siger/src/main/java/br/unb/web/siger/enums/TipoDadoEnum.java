/*
 * Maps database column type names to TipoCampo codes and to a broader category: NUMERO, DATA,
 * DINHEIRO, STRING, IMAGEM or BOOLEAN. Lookups go through the descricao text. valuesOf returns the
 * TipoCampo, valuesOfTipoDadoEnum returns the constant itself, and valuesOfTipo goes from a
 * TipoCampo's name to the category.
 */
package br.unb.web.siger.enums;

import br.unb.reldinamico.constantes.TipoCampo;

public enum TipoDadoEnum {

	BIGINT(TipoCampo.BIGINT, "BIGINT", "NUMERO"),
	INT(TipoCampo.INT, "INT", "NUMERO"),
	SMALLINT(TipoCampo.SMALLINT, "SMALLINT", "NUMERO"),
	TINYINT(TipoCampo.TINYINT, "TINYINT", "NUMERO"),
	BIT(TipoCampo.BIT, "BIT", "BOOLEAN"),
	NUMERIC(TipoCampo.NUMERIC, "NUMERIC", "NUMERO"),
	DECIMAL(TipoCampo.DECIMAL, "DECIMAL", "NUMERO"),
	MONEY(TipoCampo.MONEY, "MONEY", "DINHEIRO"),
	SMALLMONEY(TipoCampo.SMALLMONEY, "SMALLMONEY", "DINHEIRO"),
	FLOAT(TipoCampo.FLOAT, "FLOAT", "NUMERO"),
	REAL(TipoCampo.REAL , "REAL", "NUMERO"),
	DATETIME(TipoCampo.DATETIME, "DATETIME", "DATA"),
	SMALLDATETIME(TipoCampo.SMALLDATETIME, "SMALLDATETIME", "DATA"),
	DATE(TipoCampo.DATE, "DATE", "DATA"),
	TIME(TipoCampo.TIME, "TIME", "DATA"),
	CHAR(TipoCampo.CHAR, "CHAR", "STRING"),
	NCHAR(TipoCampo.NCHAR, "NCHAR", "STRING"),
	VARCHAR(TipoCampo.VARCHAR, "VARCHAR", "STRING"),
	NVARCHAR(TipoCampo.NVARCHAR, "NVARCHAR", "STRING"),
	TEXT(TipoCampo.TEXT, "TEXT", "STRING"),
	NTEXT(TipoCampo.NTEXT, "NTEXT", "STRING"),
	XML(TipoCampo.XML, "XML", "STRING"),
	BINARY(TipoCampo.BINARY, "BINARY", "NUMERO"),
	UNIQUEIDENTIFIER(TipoCampo.UNIQUEIDENTIFIER, "UNIQUEIDENTIFIER", "NUMERO"),
	TIMESTAMP(TipoCampo.TIMESTAMP, "TIMESTAMP", "DATA"),
	IMAGE(TipoCampo.IMAGE, "IMAGE", "IMAGEM");
	
	private TipoCampo codigo; 
	
	private String descricao;
	
	//NECESSÁRIO EVIDENCIAR O TIPO: "NUMERO | DATA | DINHEIRO | STRING | IMAGEM | BOOLEAN";
	private String tipo;
	
	/**
	 * Goes through setTipo, which only assigns the field, so this behaves like a direct
	 * assignment.
	 */
	private TipoDadoEnum(TipoCampo codigo, String descricao, String tipo) {
		this.codigo = codigo;
		this.descricao = descricao;
		setTipo(tipo);
	}

	public TipoCampo getCodigo() {
		return this.codigo;
	}

	public void setCodigo(TipoCampo codigo) {
		this.codigo = codigo;
	}

	public String getDescricao() {
		return this.descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
	
	public String getTipo() {
		return this.tipo;
	}

	/**
	 * Each constant is a single shared instance, so any setter here changes that constant for
	 * every caller.
	 */
	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	/**
	 * Uses a case-insensitive match on descricao, so "varchar" gives TipoCampo.VARCHAR; unknown or
	 * null text leaves the result at null.
	 */
	public static TipoCampo valuesOf(String descricao) {
		TipoCampo retorno = null;
		
		for(TipoDadoEnum td : TipoDadoEnum.values()) {
			if(td.getDescricao().equalsIgnoreCase(descricao)) {
				retorno = td.getCodigo();
			}
		}
		
		return retorno;
	}
	
	public static TipoDadoEnum valuesOfTipoDadoEnum(String descricao) {
		TipoDadoEnum retorno = null;
		
		for(TipoDadoEnum td : TipoDadoEnum.values()) {
			if(td.getDescricao().equalsIgnoreCase(descricao)) {
				retorno = td;
			}
		}
		
		return retorno;
	}
	
	/**
	 * Compares the argument's name() with descricao case-sensitively and returns the first hit's
	 * category, e.g. a value named "MONEY" gives "DINHEIRO". No match gives null, and a null
	 * argument throws NullPointerException.
	 */
	public static String valuesOfTipo(TipoCampo tipo) {
		String parametro = tipo.name();
		for(TipoDadoEnum td : TipoDadoEnum.values()) {
			String nomeTipoAtual = td.getDescricao();
			if(parametro.equals(nomeTipoAtual)) {
				return td.getTipo();
			}
		}
		return null;
	}
}
