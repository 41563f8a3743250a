/*
 * Stand-in for the maker's framework (br.unb.fast), which no registry serves: only the members that
 * the project calls, written from their callers.
 */
package br.unb.fast.core.sca.persistencia;

import br.unb.fast.core.config.FastConfig;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Base dos DAOs JDBC do controle de acesso.
 */
public abstract class AbstractGenericDAO {

	protected Connection getConnection(String nomeJndi) throws SQLException {
		return FastConfig.getInstance().getConnection(nomeJndi);
	}
}
