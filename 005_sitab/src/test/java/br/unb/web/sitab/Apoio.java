package br.unb.web.sitab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import br.unb.fast.core.exception.FastRuntimeException;
import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.fast.web.converter.Conversores;
import br.unb.host.Servidor;
import br.unb.web.sitab.negocio.ManterBancoNegocio;
import br.unb.web.sitab.negocio.ManterMunicipioNegocio;
import br.unb.web.sitab.negocio.ManterNivelAcademicoNegocio;
import br.unb.web.sitab.negocio.ManterOrgaoInternoNegocio;
import br.unb.web.sitab.negocio.ManterRegiaoBrasilNegocio;
import br.unb.web.sitab.negocio.ManterUnidadeFederacaoNegocio;
import br.unb.web.sitab.pojo.Banco;
import br.unb.web.sitab.pojo.Municipio;
import br.unb.web.sitab.pojo.NivelAcademico;
import br.unb.web.sitab.pojo.OrgaoInterno;
import br.unb.web.sitab.pojo.RegiaoBrasil;
import br.unb.web.sitab.pojo.UnidadeFederacao;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.faces.model.SelectItem;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * O que os testes do sitab repetem: textos únicos, propriedades por nome, a chave de um erro e os
 * itens de uma lista (combo) achada pelo nome, como uma página a acharia.
 */
final class Apoio {

	private static int sequencia = 1296;

	private static NivelAcademico nivel;

	private static RegiaoBrasil regiao;

	private static UnidadeFederacao uf;

	private static Banco banco;

	private Apoio() {
	}

	/**
	 * Texto em maiúsculas que nenhum outro teste usa nesta JVM: "Q" e um contador.
	 */
	static synchronized String unico() {
		return "Q" + Integer.toString(sequencia++, 36).toUpperCase() + "T";
	}

	/**
	 * Texto único de dois caracteres, para colunas curtas.
	 */
	static synchronized String curto() {
		return "9" + Integer.toString(sequencia++ % 36, 36).toUpperCase();
	}

	static Object ler(Object bean, String propriedade) {
		try {
			return PropertyUtils.getProperty(bean, propriedade);
		} catch (Exception e) {
			throw new IllegalArgumentException(propriedade, e);
		}
	}

	static void gravar(Object bean, String propriedade, Object valor) {
		try {
			PropertyUtils.setProperty(bean, propriedade, valor);
		} catch (Exception e) {
			throw new IllegalArgumentException(propriedade, e);
		}
	}

	/**
	 * Roda a ação e confere que ela falha com a chave dada; devolve a exceção.
	 */
	static FastRuntimeException erro(String chave, Runnable acao) {
		try {
			acao.run();
		} catch (FastRuntimeException e) {
			assertEquals(chave, e.getChave());
			return e;
		}
		fail("esperava " + chave);
		return null;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	static ConversorEntidade conversor(String lista) {
		return (ConversorEntidade) Servidor.bean(Conversores.class).buscar(lista);
	}

	/**
	 * As chaves dos itens da lista: na inclusão (atual nulo) ou na alteração do valor atual.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	static List<Object> chaves(String lista, Object filtro, Integer atual) {
		List<Object> chaves = new ArrayList<Object>();
		for (SelectItem item : conversor(lista).getSelectItems(filtro, atual)) {
			chaves.add(item.getValue());
		}
		return chaves;
	}

	/**
	 * O rótulo do item da lista, na inclusão, cuja chave é a dada.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	static String rotulo(String lista, Object filtro, Object chave) {
		for (SelectItem item : conversor(lista).getSelectItems(filtro, null)) {
			if (chave.equals(item.getValue())) {
				return item.getLabel();
			}
		}
		return null;
	}

	/** Um nível acadêmico, incluído uma vez, ao qual os graus se referem. */
	static synchronized NivelAcademico nivel() {
		if (nivel == null) {
			nivel = new NivelAcademico();
			nivel.setSigla(unico());
			nivel.setDenominacao(nivel.getSigla());
			Servidor.bean(ManterNivelAcademicoNegocio.class).incluir(nivel);
		}
		return nivel;
	}

	static synchronized RegiaoBrasil regiao() {
		if (regiao == null) {
			regiao = new RegiaoBrasil();
			regiao.setSigla(unico());
			regiao.setDenominacao(regiao.getSigla());
			Servidor.bean(ManterRegiaoBrasilNegocio.class).incluir(regiao);
		}
		return regiao;
	}

	/** Uma UF sem capital, incluída uma vez, à qual os municípios se referem. */
	static synchronized UnidadeFederacao uf() {
		if (uf == null) {
			uf = novaUf();
		}
		return uf;
	}

	static UnidadeFederacao novaUf() {
		UnidadeFederacao nova = new UnidadeFederacao();
		nova.setSigla(unico());
		nova.setDenominacao(nova.getSigla());
		nova.setTbRegiaoBrasil(regiao());
		nova.setTbMunicipio(null);
		Servidor.bean(ManterUnidadeFederacaoNegocio.class).incluir(nova);
		return nova;
	}

	static synchronized Banco banco() {
		if (banco == null) {
			banco = novoBanco();
		}
		return banco;
	}

	static Banco novoBanco() {
		Banco novo = new Banco();
		novo.setSigla(unico());
		novo.setDenominacao(novo.getSigla());
		novo.setCodigoFebraban(novo.getSigla());
		Servidor.bean(ManterBancoNegocio.class).incluir(novo);
		return novo;
	}

	private static int sequenciaCodigo;

	/** Texto curto (três caracteres) que nenhum outro teste usa nesta JVM. */
	static synchronized String codigo() {
		return "Z" + Integer.toString(36 + sequenciaCodigo++, 36).toUpperCase();
	}

	static Date data(int ano, int mes, int dia) {
		return new GregorianCalendar(ano, mes - 1, dia).getTime();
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

	/** Um órgão do código SIPES dado, vigente de início a fim (fim nulo: em aberto), sem gravar. */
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
