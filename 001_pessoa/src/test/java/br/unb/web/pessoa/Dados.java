/*
 * Supplies support data for the test classes. carregar starts the server and, once per JVM,
 * upserts the country, state, city and schooling rows that the services look up by code. unico
 * hands out increasing integers that keep names, codes and CPFs distinct. The remaining methods
 * build unsaved Pessoa, Endereco, Telefone and Email objects with values that pass the services'
 * checks.
 */
package br.unb.web.pessoa;

import br.unb.host.Servidor;
import br.unb.web.pessoa.pojo.Email;
import br.unb.web.pessoa.pojo.Endereco;
import br.unb.web.pessoa.pojo.Pessoa;
import br.unb.web.pessoa.pojo.Telefone;
import br.unb.web.sitab.pojo.Bairro;
import br.unb.web.sitab.pojo.Municipio;
import br.unb.web.sitab.pojo.Pais;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Dados de apoio dos testes: as tabelas do SITAB que os cadastros consultam (Brasil = 22, DF,
 * Brasília) e valores únicos por chamada (CPF válido, nomes).
 */
final class Dados {

	/**
	 * These codes match the keys written by the MERGE statements, and tests pass them as foreign
	 * keys.
	 */
	static final int BRASIL = 22;
	static final int PORTUGAL = 351;
	static final int BRASILIA = 5300108;
	static final int ESCOLARIDADE = 7;

	/**
	 * Starts at 100000000, so each value has nine digits until 999999999. cpf() relies on exactly
	 * nine base digits to reach eleven.
	 */
	private static final AtomicInteger SEQUENCIA = new AtomicInteger(100000000);

	/**
	 * Guarded by the synchronized carregar, so the seed rows are written once even if test classes
	 * start together.
	 */
	private static boolean carregado;

	private Dados() {
	}

	static synchronized void carregar() {
		// Called on every use, ahead of the flag, so each test class gets a started server even
		// after the data is loaded.
		Servidor.iniciar();
		if (!carregado) {
			// MERGE with KEY updates or inserts by the key column, so seeding a database that
			// already has the rows does not fail.
			sql("MERGE INTO TB_Pais (PaiCodigo, PaiSigla, PaiDenominacao, PaiExtinto) KEY (PaiCodigo) VALUES (?, 'BR', 'Brasil', FALSE)", BRASIL);
			sql("MERGE INTO TB_Pais (PaiCodigo, PaiSigla, PaiDenominacao, PaiExtinto) KEY (PaiCodigo) VALUES (?, 'PT', 'Portugal', FALSE)", PORTUGAL);
			sql("MERGE INTO TB_UnidadeFederacao (UFeCodigo, UFeSigla, UFeDenominacao, UFeExtinto) KEY (UFeCodigo) VALUES (53, 'DF', 'Distrito Federal', FALSE)");
			sql("MERGE INTO TB_Municipio (MunCodigo, MunDenominacao, MunExtinto, MunUFeCodigo) KEY (MunCodigo) VALUES (?, 'Brasília', FALSE, 53)", BRASILIA);
			sql("MERGE INTO TB_Escolaridade (EscCodigo, EscDenominacao, EscExtinto) KEY (EscCodigo) VALUES (?, 'Superior', FALSE)", ESCOLARIDADE);
			carregado = true;
		}
	}

	/**
	 * Opens a new connection for each statement and binds the parameters by position from 1. A
	 * SQLException becomes an unchecked IllegalStateException, which fails the calling test.
	 */
	static void sql(String sql, Object... parametros) {
		try (Connection c = DriverManager.getConnection(Servidor.URL, "sa", "");
				PreparedStatement ps = c.prepareStatement(sql)) {
			for (int i = 0; i < parametros.length; i++) {
				ps.setObject(i + 1, parametros[i]);
			}
			ps.executeUpdate();
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	static int unico() {
		return SEQUENCIA.incrementAndGet();
	}

	/**
	 * Um CPF válido ainda não usado.
	 */
	static String cpf() {
		// Appends the two check digits by the same modulus-11 rule as ValidaCPF.digito. For
		// 100000001, the weights 10 to 2 give 12, and 12 mod 11 is 1, which is below 2, so the
		// digit is 0. The weights 11 to 2 over 1000000010 then give 14, and 14 mod 11 is 3, so the
		// digit is 8. The result is 10000000108.
		String cpf = String.valueOf(unico());
		for (int tamanho = 9; tamanho <= 10; tamanho++) {
			int soma = 0;
			for (int i = 0; i < tamanho; i++) {
				soma += (cpf.charAt(i) - '0') * (tamanho + 1 - i);
			}
			// Adding an int to a String appends its decimal digit.
			cpf += soma % 11 < 2 ? 0 : 11 - soma % 11;
		}
		return cpf;
	}

	/**
	 * Uma pessoa brasileira que passa em validaPessoa.
	 */
	static Pessoa brasileiro(String nome) {
		Pessoa p = new Pessoa();
		p.setPesNome(nome);
		p.setPesCpf(cpf());
		// "22" is the text form of BRASIL, so the person counts as Brazilian and needs a CPF.
		p.setPesNacionalidade("22");
		p.setPesSexo("1");
		p.setPesDataNascimento(java.sql.Date.valueOf("1980-05-10"));
		return p;
	}

	/**
	 * Municipio and Pais carry only their codes, enough for the foreign keys. The neighbourhood is
	 * given by name and tied to Brasília.
	 */
	static Endereco endereco(String logradouro, String bairro) {
		Municipio municipio = new Municipio();
		municipio.setCodigo(BRASILIA);
		Bairro b = new Bairro();
		b.setDenominacao(bairro);
		b.setMunicipio(municipio);
		Pais pais = new Pais();
		pais.setCodigo(BRASIL);
		Endereco e = new Endereco();
		e.setTipo(1);
		e.setCep("70910900");
		e.setLogradouro(logradouro);
		e.setBairro(b);
		e.setPais(pais);
		e.setCorrespondencia(Boolean.TRUE);
		return e;
	}

	static Telefone telefone(int numero) {
		Telefone t = new Telefone();
		t.setTipo(1);
		t.setDdi("55");
		t.setDdd("61");
		t.setNumero(numero);
		return t;
	}

	static Email email(String endereco) {
		Email e = new Email();
		e.setTipo(1);
		e.setEmail(endereco);
		e.setAutorizacao(Boolean.TRUE);
		return e;
	}
}
