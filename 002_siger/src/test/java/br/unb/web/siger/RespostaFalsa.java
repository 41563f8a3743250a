/*
 * instalar builds a response that captures its output, behind a chain of generated FacesContext,
 * ExternalContext, Application and StateManager objects. It then makes that context the thread's
 * current instance by reflection. Export code that runs after it on the same thread writes into
 * the fields of the returned object. Each call replaces the current context, so a test calls it
 * again to start from empty bytes and headers.
 */
package br.unb.web.siger;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.faces.application.Application;
import javax.faces.application.StateManager;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletResponse;

import javassist.util.proxy.MethodHandler;
import javassist.util.proxy.ProxyFactory;

/**
 * A resposta da página, que a exportação do siger acha no FacesContext corrente: guarda os bytes, o
 * tipo e os cabeçalhos. O FacesContext, o ExternalContext e a Application são subclasses geradas que só
 * respondem o que a exportação pede.
 */
final class RespostaFalsa {

	/**
	 * Every byte written to the response's output stream lands here.
	 */
	final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

	final Map<String, String> cabecalhos = new HashMap<String, String>();

	/**
	 * Set by setContentType; null until the export sets it.
	 */
	String tipo;

	/**
	 * Becomes true when responseComplete is called on the context.
	 */
	boolean completa;

	static RespostaFalsa instalar() throws Exception {
		RespostaFalsa r = new RespostaFalsa();
		// Only write(int) is overridden, so array writes reach it byte by byte through
		// OutputStream's default methods.
		ServletOutputStream saida = new ServletOutputStream() {
			public boolean isReady() {
				return true;
			}

			public void setWriteListener(WriteListener ouvinte) {
			}

			public void write(int b) {
				r.bytes.write(b);
			}
		};
		// A JDK proxy is enough here because HttpServletResponse is an interface. Calls other than
		// the three handled ones return null, and addHeader keeps the last value for a repeated
		// name.
		Object resposta = Proxy.newProxyInstance(RespostaFalsa.class.getClassLoader(),
				new Class<?>[] { HttpServletResponse.class }, (p, m, a) -> {
					if (m.getName().equals("getOutputStream")) {
						return saida;
					} else if (m.getName().equals("setContentType")) {
						r.tipo = (String) a[0];
					} else if (m.getName().equals("addHeader")) {
						r.cabecalhos.put((String) a[0], (String) a[1]);
					}
					return null;
				});
		// The abstract Faces classes need javassist subclass proxies. Each handler answers by
		// method name, and every other call returns null.
		StateManager estado = falso(StateManager.class, (o, m, p, a) -> null);
		Application aplicacao = falso(Application.class, (o, m, p, a) -> estado);
		ExternalContext externo = falso(ExternalContext.class,
				(o, m, p, a) -> m.getName().equals("getResponse") ? resposta : null);
		FacesContext contexto = falso(FacesContext.class, (o, m, p, a) -> {
			if (m.getName().equals("responseComplete")) {
				r.completa = true;
			}
			return m.getName().equals("getExternalContext") ? externo
					: m.getName().equals("getApplication") ? aplicacao : null;
		});
		// setCurrentInstance is protected, so it is called through reflection with setAccessible.
		Method corrente = FacesContext.class.getDeclaredMethod("setCurrentInstance", FacesContext.class);
		corrente.setAccessible(true);
		corrente.invoke(null, contexto);
		return r;
	}

	/**
	 * Creates an instance through the no-arg constructor of a generated subclass of classe, with
	 * every call routed to respostas.
	 */
	private static <T> T falso(Class<T> classe, MethodHandler respostas) throws Exception {
		ProxyFactory fabrica = new ProxyFactory();
		fabrica.setSuperclass(classe);
		return classe.cast(fabrica.create(new Class<?>[0], new Object[0], respostas));
	}
}
