/*
 * Stand-in for SQL Server's three-part table names on the H2 host. An entity mapped as
 * "BDPessoa.dbo.TB_X" names the table TB_X of the one schema DBO (IGNORE_CATALOGS); Hibernate's
 * schema update looks the table up by the whole name and misses it when another unit already made
 * it, so the columns that this unit maps are never added. A unit that shares such a table names
 * this class in "hibernate.physical_naming_strategy".
 */
package br.unb.host;

import org.hibernate.boot.model.naming.Identifier;
import org.hibernate.boot.model.naming.PhysicalNamingStrategyStandardImpl;
import org.hibernate.engine.jdbc.env.spi.JdbcEnvironment;

/**
 * Deixa só o nome da tabela, sem banco nem esquema: no H2 todas ficam no esquema corrente DBO.
 */
public class NomeTabelaH2 extends PhysicalNamingStrategyStandardImpl {

	private static final long serialVersionUID = 1L;

	@Override
	public Identifier toPhysicalCatalogName(Identifier name, JdbcEnvironment context) {
		return null;
	}

	@Override
	public Identifier toPhysicalSchemaName(Identifier name, JdbcEnvironment context) {
		return null;
	}

	@Override
	public Identifier toPhysicalTableName(Identifier name, JdbcEnvironment context) {
		String texto = name.getText();
		return texto.indexOf('.') < 0 ? name : Identifier.toIdentifier(texto.substring(texto.lastIndexOf('.') + 1));
	}
}
