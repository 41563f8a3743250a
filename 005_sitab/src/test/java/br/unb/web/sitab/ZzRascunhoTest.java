package br.unb.web.sitab;

import org.junit.Test;

public class ZzRascunhoTest {
	@Test
	public void localAlteracao() {
		try {
			Apoio.chaves("TABELA_LOCAL_TODOS", new br.unb.web.sitab.pojo.Local(), 1);
			System.out.println("RASCUNHO ok");
		} catch (Exception e) {
			Throwable c = e;
			while (c.getCause() != null) c = c.getCause();
			System.out.println("RASCUNHO " + c);
		}
	}
}
