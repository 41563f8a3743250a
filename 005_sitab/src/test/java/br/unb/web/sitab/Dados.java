package br.unb.web.sitab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import br.unb.fast.core.exception.FastRuntimeException;
import br.unb.host.Servidor;
import br.unb.web.sitab.negocio.ManterMunicipioNegocio;
import br.unb.web.sitab.negocio.ManterOrgaoInternoNegocio;
import br.unb.web.sitab.negocio.ManterUnidadeFederacaoNegocio;
import br.unb.web.sitab.pojo.Municipio;
import br.unb.web.sitab.pojo.OrgaoInterno;
import br.unb.web.sitab.pojo.UnidadeFederacao;

import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Registros e conferencias que os testes das buscas do sitab repetem. Textos comecam por "Z".
 */
final class Dados {

	private static int sequencia;

	private Dados() {
	}

	/** Texto curto (tres caracteres) que nenhum outro teste usa nesta JVM. */
	static synchronized String codigo() {
		return "Z" + Integer.toString(36 + sequencia++, 36).toUpperCase();
	}

	static Date data(int ano, int mes, int dia) {
		return new GregorianCalendar(ano, mes - 1, dia).getTime();
	}

	static void erro(String chave, Runnable acao) {
		try {
			acao.run();
		} catch (FastRuntimeException e) {
			assertEquals(chave, e.getChave());
			return;
		}
		fail("esperava " + chave);
	}

	static UnidadeFederacao uf(String sigla) {
		UnidadeFederacao uf = new UnidadeFederacao();
		uf.setSigla(sigla);
		uf.setDenominacao("Estado " + sigla);
		uf.setTbRegiaoBrasil(null);
		uf.setTbMunicipio(null);
		Servidor.bean(ManterUnidadeFederacaoNegocio.class).incluir(uf);
		return uf;
	}

	static Municipio municipio(String nome, UnidadeFederacao uf) {
		Municipio m = new Municipio();
		m.setDenominacao(nome);
		m.setTbUnidadeFederacao(uf);
		Servidor.bean(ManterMunicipioNegocio.class).incluir(m);
		return m;
	}

	/** Um orgao do codigo SIPES dado, vigente de inicio a fim (fim nulo: em aberto), sem gravar. */
	static OrgaoInterno orgao(String sipes, String denominacao, Date inicio, Date fim) {
		OrgaoInterno o = new OrgaoInterno();
		o.setCodigoSipes(sipes);
		o.setSigla(sipes);
		o.setDenominacao(denominacao);
		o.setEmail("orgao@unb.br");
		o.setDataInicio(inicio);
		o.setDataFim(fim);
		return o;
	}

	static OrgaoInterno incluir(OrgaoInterno o) {
		Servidor.bean(ManterOrgaoInternoNegocio.class).incluir(o);
		return o;
	}
}
