/*
 * Stand-in for the maker's report library (br.unb.reldinamico), which no registry serves: only the
 * members that siger calls, written from their callers, over DynamicJasper.
 */
package br.unb.reldinamico.constantes;

/**
 * Tipo de uma coluna da fonte de dados, pelo nome do tipo no SQL Server, com a classe Java em que o
 * relatório lê o valor.
 */
public enum TipoCampo {

	BIGINT("java.lang.Long"),
	INT("java.lang.Integer"),
	SMALLINT("java.lang.Short"),
	TINYINT("java.lang.Short"),
	BIT("java.lang.Boolean"),
	NUMERIC("java.math.BigDecimal"),
	DECIMAL("java.math.BigDecimal"),
	MONEY("java.math.BigDecimal"),
	SMALLMONEY("java.math.BigDecimal"),
	FLOAT("java.lang.Double"),
	REAL("java.lang.Float"),
	DATETIME("java.sql.Timestamp"),
	SMALLDATETIME("java.sql.Timestamp"),
	DATE("java.sql.Date"),
	TIME("java.sql.Time"),
	CHAR("java.lang.String"),
	NCHAR("java.lang.String"),
	VARCHAR("java.lang.String"),
	NVARCHAR("java.lang.String"),
	TEXT("java.lang.String"),
	NTEXT("java.lang.String"),
	XML("java.lang.String"),
	BINARY("java.lang.Object"),
	UNIQUEIDENTIFIER("java.lang.String"),
	TIMESTAMP("java.lang.Object"),
	IMAGE("java.lang.Object");

	private final String classe;

	private TipoCampo(String classe) {
		this.classe = classe;
	}

	public String getClasse() {
		return classe;
	}
}
