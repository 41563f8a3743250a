/*
 * Supplies report connections by looking up the SigerDS datasource under the JBoss JNDI prefix
 * through the inherited DAO helper.
 */
package br.unb.web.siger.util;

import br.unb.fast.core.sca.persistencia.AbstractGenericDAO;

import java.sql.Connection;

public class GerenciadorConexao extends AbstractGenericDAO {
	private static final String NOME_DATASOURCE = "SigerDS";

	public Connection pegarConexao() throws Exception {
		return super.getConnection("java:jboss/datasources/" + NOME_DATASOURCE);
	}
}
