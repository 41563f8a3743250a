package br.unb.web.siger.util;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Fechamento de conexões nos blocos finally.
 */
public class DatabaseUtil {

	/**
	 * Fecha a conexão quando há uma; uma falha ao fechar é ignorada.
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
