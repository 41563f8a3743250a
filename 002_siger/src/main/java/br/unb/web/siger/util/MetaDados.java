/*
 * Lists databases, views, tables and a view's columns from the JDBC DatabaseMetaData of a
 * connection passed in by the caller. Every method closes its own ResultSet but leaves the
 * connection open, so closing it stays with the caller.
 */
package br.unb.web.siger.util;

import br.unb.web.siger.vo.ColunaVO;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Leitura dos metadados JDBC da conexão: bancos (catálogos), visões, tabelas e colunas.
 */
public class MetaDados {

	public static List<String> getCatalogs(Connection conn) throws SQLException {
		List<String> bancos = new ArrayList<String>();
		try (ResultSet rs = conn.getMetaData().getCatalogs()) {
			while (rs.next()) {
				// Each catalog row carries the database name in TABLE_CAT.
				bancos.add(rs.getString("TABLE_CAT"));
			}
		}
		return bancos;
	}

	public static List<String> getViewNames(Connection conn, String banco) throws SQLException {
		return getNomes(conn, banco, "VIEW");
	}

	public static List<String> getTableNames(Connection conn, String banco) throws SQLException {
		return getNomes(conn, banco, "TABLE");
	}

	private static List<String> getNomes(Connection conn, String banco, String tipo) throws SQLException {
		List<String> nomes = new ArrayList<String>();
		// A null schema matches any schema, "%" matches every name, and the one-element type array
		// keeps only VIEW or TABLE rows.
		try (ResultSet rs = conn.getMetaData().getTables(banco, null, "%", new String[] { tipo })) {
			while (rs.next()) {
				nomes.add(rs.getString("TABLE_NAME"));
			}
		}
		return nomes;
	}

	/**
	 * As colunas da visão, na ordem em que a visão as declara.
	 */
	public static List<ColunaVO> getColumnDetails(Connection conn, String banco, String view) throws SQLException {
		List<ColunaVO> colunas = new ArrayList<ColunaVO>();
		// view is passed as a JDBC table-name pattern, so '%' or '_' inside it act as wildcards;
		// "%" selects every column.
		try (ResultSet rs = conn.getMetaData().getColumns(banco, null, view, "%")) {
			while (rs.next()) {
				colunas.add(new ColunaVO(rs.getString("COLUMN_NAME"), rs.getString("TYPE_NAME"), rs.getInt("COLUMN_SIZE")));
			}
		}
		return colunas;
	}
}
