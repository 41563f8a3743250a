/*
 * Stand-in for the host: the JBoss application server and its SQL Server, which can't run here.
 * The embedded EJB container (OpenEJB) deploys every module on the classpath over one H2 database in
 * SQL Server mode. Tests and the start share it.
 */
package br.unb.host;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.ejb.embeddable.EJBContainer;
import javax.enterprise.context.RequestScoped;
import javax.enterprise.inject.spi.CDI;

import org.apache.openejb.BeanContext;
import org.apache.openejb.assembler.classic.AppInfo;
import org.apache.openejb.assembler.classic.ApplicationExceptionInfo;
import org.apache.openejb.assembler.classic.Assembler;
import org.apache.openejb.assembler.classic.EjbJarInfo;
import org.apache.openejb.loader.SystemInstance;
import org.apache.openejb.spi.ContainerSystem;
import org.apache.webbeans.config.WebBeansContext;

import br.unb.fast.core.exception.FastRuntimeException;

/**
 * O contêiner embutido, um por JVM, com o datasource "AplicacaoDS" (também publicado como os nomes
 * JNDI que o código procura) sobre o H2 em memória. Antes de subir, roda o script dos objetos de
 * outros sistemas (sqlserver/objetos.sql); as tabelas mapeadas são geradas pelas unidades JPA.
 */
public final class Servidor {

	public static final String URL = "jdbc:h2:mem:unb;MODE=MSSQLServer;IGNORE_CATALOGS=TRUE;DB_CLOSE_DELAY=-1;"
			+ "INIT=CREATE SCHEMA IF NOT EXISTS DBO\\;SET SCHEMA DBO";

	private static EJBContainer conteiner;

	private Servidor() {
	}

	public static synchronized EJBContainer iniciar() {
		if (conteiner == null) {
			try (Connection c = DriverManager.getConnection(URL, "sa", ""); Statement s = c.createStatement()) {
				s.execute("RUNSCRIPT FROM 'classpath:/sqlserver/objetos.sql'");
			} catch (SQLException e) {
				throw new IllegalStateException(e);
			}
			Properties p = new Properties();
			p.put("AplicacaoDS", "new://Resource?type=DataSource&aliases=SigerDS,PessoaUnificaDS");
			p.put("AplicacaoDS.JdbcDriver", "org.h2.Driver");
			p.put("AplicacaoDS.JdbcUrl", URL);
			p.put("AplicacaoDS.UserName", "sa");
			p.put("AplicacaoDS.Password", "");
			p.put("AplicacaoDS.JtaManaged", "true");
			conteiner = EJBContainer.createEJBContainer(p);
			registrarExcecoesDeAplicacao();
		}
		return conteiner;
	}

	/**
	 * O OpenEJB só reconhece a exceção de aplicação do próprio módulo do bean ou anotada na própria
	 * classe; o JBoss segue a herança (FastRuntimeException, inherited = true) em todos os módulos.
	 * Registra em cada bean as exceções de aplicação de todos os módulos e FastRuntimeException.
	 */
	private static void registrarExcecoesDeAplicacao() {
		List<ApplicationExceptionInfo> excecoes = new ArrayList<ApplicationExceptionInfo>();
		for (AppInfo app : SystemInstance.get().getComponent(Assembler.class).getDeployedApplications()) {
			for (EjbJarInfo jar : app.ejbJars) {
				excecoes.addAll(jar.applicationException);
			}
		}
		javax.ejb.ApplicationException base = FastRuntimeException.class
				.getAnnotation(javax.ejb.ApplicationException.class);
		for (BeanContext bean : SystemInstance.get().getComponent(ContainerSystem.class).deployments()) {
			bean.addApplicationException(FastRuntimeException.class, base.rollback(), base.inherited());
			for (ApplicationExceptionInfo e : excecoes) {
				try {
					bean.addApplicationException(Class.forName(e.exceptionClass, false, bean.getClassLoader()),
							e.rollback, e.inherited);
				} catch (ClassNotFoundException semClasse) {
					// módulo que não vê a classe: não a lança
				}
			}
		}
	}

	/**
	 * O bean (EJB, conversor ou bean CDI) do tipo pedido, como o contêiner o injetaria.
	 */
	public static <T> T bean(Class<T> tipo) {
		iniciar();
		return CDI.current().select(tipo).get();
	}

	/**
	 * Abre o escopo de requisição, que uma página abriria, para os beans @RequestScoped.
	 */
	public static void iniciarRequisicao() {
		WebBeansContext.currentInstance().getContextsService().startContext(RequestScoped.class, null);
	}

	public static void encerrarRequisicao() {
		WebBeansContext.currentInstance().getContextsService().endContext(RequestScoped.class, null);
	}
}
