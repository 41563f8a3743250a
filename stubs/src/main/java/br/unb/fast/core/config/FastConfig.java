/*
 * Stand-in for the maker's framework (br.unb.fast), which no registry serves: only the members that
 * the project calls, written from their callers.
 */
package br.unb.fast.core.config;

import java.sql.Connection;
import java.sql.SQLException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Configuração da aplicação, lida das propriedades de sistema "fast.datasource.aplicacao" e
 * "fast.visao.diretorio.relatorios", com os valores do servidor de origem por padrão.
 */
public class FastConfig {

	private static final FastConfig INSTANCIA = new FastConfig();

	/**
	 * No servidor de origem os datasources ficavam em java:jboss/datasources/NOME; aqui, o
	 * contêiner os publica como recursos de mesmo NOME.
	 */
	private static final String PREFIXO_JBOSS = "java:jboss/datasources/";

	public static FastConfig getInstance() {
		return INSTANCIA;
	}

	public String getFastDataSourceAplicacao() {
		return System.getProperty("fast.datasource.aplicacao", PREFIXO_JBOSS + "AplicacaoDS");
	}

	public String getFastVisaoDiretorioRelatorios() {
		return System.getProperty("fast.visao.diretorio.relatorios", "/relatorios");
	}

	/**
	 * Uma conexão do datasource publicado sob o nome JNDI; quem a pede a fecha.
	 */
	public Connection getConnection(String nomeJndi) throws SQLException {
		String nome = nomeJndi.startsWith(PREFIXO_JBOSS)
				? "openejb:Resource/" + nomeJndi.substring(PREFIXO_JBOSS.length()) : nomeJndi;
		try {
			return ((DataSource) new InitialContext().lookup(nome)).getConnection();
		} catch (NamingException e) {
			throw new SQLException("Datasource nao encontrado: " + nomeJndi, e);
		}
	}
}
