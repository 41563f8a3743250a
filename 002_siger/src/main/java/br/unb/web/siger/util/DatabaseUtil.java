package br.unb.web.siger.util;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Fechamento de conexoes nos blocos finally.
 */
public class DatabaseUtil {

	/**
	 * Fecha a conexao quando ha uma; uma falha ao fechar e ignorada.
	 */
	public static void close(Connection conn) {
		if (conn != null) {
			try {
				conn.close();
			} catch (SQLException e) {
			}
		}
	}
}
