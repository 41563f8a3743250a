/*
 * Checks PessoaNegocio.validaPessoa, which returns an empty string for a valid person and
 * otherwise throws ComponentePessoaException or one of its subclasses. Each failing case starts
 * from a valid person and breaks exactly one thing. That person is either the Brazilian from
 * Dados.brasileiro or the foreign profile built by estrangeiro. This way the expected message
 * shows which rule fired. Document fields are filled by Consumer steps chained with andThen, so
 * the last step can blank or backdate a single field of an otherwise complete document.
 */
package br.unb.web.pessoa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import br.unb.host.Servidor;
import br.unb.web.pessoa.exception.CPFBrasileiroObrigatorioException;
import br.unb.web.pessoa.exception.CPFouIdentificacaoEstrangeiroException;
import br.unb.web.pessoa.exception.ComponentePessoaException;
import br.unb.web.pessoa.exception.DataChegadaBrasilEstrangeiroException;
import br.unb.web.pessoa.exception.DataNascimentoPosteriorChegadaBrasilException;
import br.unb.web.pessoa.exception.PaisPassaporteObrigatorioException;
import br.unb.web.pessoa.negocio.PessoaNegocio;
import br.unb.web.pessoa.pojo.Pessoa;

import java.sql.Date;
import java.util.function.Consumer;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Validação do formulário de pessoa física: a primeira regra que falha lança a sua exceção.
 */
public class ValidaPessoaTest {

	/**
	 * Looked up once in iniciar and shared by every test.
	 */
	private static PessoaNegocio negocio;

	@BeforeClass
	public static void iniciar() {
		negocio = Servidor.bean(PessoaNegocio.class);
	}

	/**
	 * Comparing getClass demands the exact class, so a subclass thrown where the base exception is
	 * expected fails the test. fail throws AssertionError, which the catch does not take.
	 */
	private static void recusa(Pessoa p, Class<? extends ComponentePessoaException> tipo, String mensagem) {
		try {
			negocio.validaPessoa(p);
			fail(mensagem);
		} catch (ComponentePessoaException e) {
			assertEquals(tipo, e.getClass());
			assertEquals(mensagem, e.getMessage());
		}
	}

	/**
	 * Builds a fresh Brazilian on each call, so an adjustment never carries over into another
	 * case.
	 */
	private static Pessoa com(Consumer<Pessoa> ajuste) {
		Pessoa p = Dados.brasileiro("Valida");
		ajuste.accept(p);
		return p;
	}

	/**
	 * Turns the Brazilian data into a foreign profile: it changes the nationality, removes the
	 * CPF, and fills passport, passport country and arrival date. The failing cases below each
	 * undo one of these.
	 */
	private static Pessoa estrangeiro() {
		Pessoa p = Dados.brasileiro("Estrangeiro");
		p.setPesNacionalidade("351");
		p.setPesCpf(null);
		p.setPesPassaporte("PT123");
		p.setPesPaisPassaporte(Dados.PORTUGAL);
		p.setPesDataChegadaBrasil(Date.valueOf("2010-01-01"));
		return p;
	}

	@Test
	public void pessoaValida() throws Exception {
		// The empty string is the success value.
		assertEquals("", negocio.validaPessoa(Dados.brasileiro("Valida")));
		assertEquals("", negocio.validaPessoa(estrangeiro()));
		Pessoa semNacionalidade = new Pessoa();
		// A Pessoa with nothing set also passes, so none of the rules below fires on an empty
		// object.
		assertEquals("", negocio.validaPessoa(semNacionalidade));
	}

	@Test
	public void documentosDoBrasileiroEDoEstrangeiro() {
		recusa(com(p -> p.setPesCpf("")), CPFBrasileiroObrigatorioException.class, "O CPF para Brasileiro é obrigatório");
		Pessoa semDocumento = estrangeiro();
		semDocumento.setPesPassaporte("");
		// The CPF is already null from estrangeiro; blanking the passport as well leaves neither
		// document, and the message asks for either one.
		recusa(semDocumento, CPFouIdentificacaoEstrangeiroException.class, "O número do CPF ou do Passaporte precisa ser informado");
		Pessoa semChegada = estrangeiro();
		semChegada.setPesDataChegadaBrasil(null);
		recusa(semChegada, DataChegadaBrasilEstrangeiroException.class, "Informe a data de chegada ao Brasil");
		Pessoa paisZero = estrangeiro();
		// A passport country of 0 is treated as not informed.
		paisZero.setPesPaisPassaporte(0);
		recusa(paisZero, PaisPassaporteObrigatorioException.class, "Informar País do Passaporte");
		Pessoa chegadaAntes = estrangeiro();
		chegadaAntes.setPesDataChegadaBrasil(Date.valueOf("1970-01-01"));
		// An arrival on 1970-01-01 is rejected as not after the birth date, so the test relies on
		// Dados.brasileiro giving a later birth date.
		recusa(chegadaAntes, DataNascimentoPosteriorChegadaBrasilException.class, "Data de Chegada ao Brasil deve ser maior que Data de Nascimento");
	}

	/**
	 * Os números de RG, título, habilitação, carteira de trabalho e reservista só aceitam dígitos.
	 */
	@Test
	public void camposNumericos() throws Exception {
		// "12A" contains a letter. These messages come from the base exception class itself, not
		// from a subclass.
		recusa(com(p -> p.setPesRg("12A")), ComponentePessoaException.class, "O campo 'Número RG' deve ser numérico");
		recusa(com(p -> p.setPesNumeroTituloEleitor("12A")), ComponentePessoaException.class, "O campo 'Número Título de Eleitor' deve ser numérico");
		recusa(com(p -> p.setPesNumeroHabilitacao("12A")), ComponentePessoaException.class, "O campo 'Número Habilitação' deve ser numérico");
		recusa(com(p -> p.setPesNumeroCarteiraTrabalho("12A")), ComponentePessoaException.class, "O campo 'Número Carteira de Trabalho' deve ser numérico");
		recusa(com(p -> p.setPesNumeroReservista("12A")), ComponentePessoaException.class, "O campo 'Número do Certificado de Reservista' deve ser numérico");
	}

	/**
	 * Cada documento informado pede os seus complementos, e as datas de emissão não podem ser
	 * anteriores ao nascimento.
	 */
	@Test
	public void complementosDosDocumentos() throws Exception {
		// antes and depois are expected to fall on either side of the Dados.brasileiro birth date:
		// depois passes every date rule and antes fails it.
		Date antes = Date.valueOf("1970-01-01");
		Date depois = Date.valueOf("2000-01-01");
		// A complete RG. Each following case removes or backdates one of its fields; across the
		// cases both "" and null are exercised as missing.
		Consumer<Pessoa> rg = p -> { p.setPesRg("123"); p.setPesRgOrgao("SSP"); p.setPesRgDataEmissao(depois); p.setPesRgUf("DF"); };
		recusa(com(rg.andThen(p -> p.setPesRgOrgao(""))), ComponentePessoaException.class, "Informar Orgão Emissor do RG");
		recusa(com(rg.andThen(p -> p.setPesRgDataEmissao(null))), ComponentePessoaException.class, "Informar Data Emissão do RG");
		recusa(com(rg.andThen(p -> p.setPesRgUf(null))), ComponentePessoaException.class, "Informar UF do RG");
		recusa(com(rg.andThen(p -> p.setPesRgDataEmissao(antes))), ComponentePessoaException.class, "A Data de Emissão do RG não pode ser menor que a Data de Nascimento");

		Consumer<Pessoa> titulo = p -> { p.setPesNumeroTituloEleitor("456"); p.setPesZonaTituloEleitor("1"); p.setPesSecaoTituloEleitor("2"); p.setPesDataEmissaoTituloEleitor(depois); p.setPesUfTituloEleitor("DF"); };
		recusa(com(titulo.andThen(p -> p.setPesZonaTituloEleitor(""))), ComponentePessoaException.class, "Informar zona do título de eleitor");
		recusa(com(titulo.andThen(p -> p.setPesSecaoTituloEleitor(null))), ComponentePessoaException.class, "Informar seção do título de eleitor");
		recusa(com(titulo.andThen(p -> p.setPesDataEmissaoTituloEleitor(null))), ComponentePessoaException.class, "Informar data de emissão do título de eleitor");
		recusa(com(titulo.andThen(p -> p.setPesUfTituloEleitor(""))), ComponentePessoaException.class, "Informar UF do título de eleitor");
		recusa(com(titulo.andThen(p -> p.setPesDataEmissaoTituloEleitor(antes))), ComponentePessoaException.class, "A Data de Emissão do Título de Eleitor não pode ser menor que a Data de Nascimento");

		Consumer<Pessoa> cnh = p -> { p.setPesNumeroHabilitacao("789"); p.setPesRegistroHabilitacao("R1"); p.setPesDataEmissaoHabilitacao(depois); p.setPesDataValidadeHabilitacao(depois); p.setPesCategoriaHabilitacao("B"); };
		recusa(com(cnh.andThen(p -> p.setPesRegistroHabilitacao(""))), ComponentePessoaException.class, "Informar Registro da Habilitação");
		recusa(com(cnh.andThen(p -> p.setPesDataEmissaoHabilitacao(null))), ComponentePessoaException.class, "Informar Data de Emissão da Habilitação");
		recusa(com(cnh.andThen(p -> p.setPesDataValidadeHabilitacao(null))), ComponentePessoaException.class, "Informar Data de Validade da Habilitação");
		recusa(com(cnh.andThen(p -> p.setPesCategoriaHabilitacao(null))), ComponentePessoaException.class, "Informar Categoria da Habilitação");
		recusa(com(cnh.andThen(p -> p.setPesDataEmissaoHabilitacao(antes))), ComponentePessoaException.class, "A Data de Emissão da Habilitação não pode ser menor que a Data de Nascimento");
		recusa(com(cnh.andThen(p -> p.setPesDataValidadeHabilitacao(antes))), ComponentePessoaException.class, "A Data de Validade da Habilitação não pode ser menor que a Data de Nascimento");
		// cnh does not set the first-licence date and still passes in the final check, so that
		// date is compared with the birth date only when it is given.
		recusa(com(cnh.andThen(p -> p.setPesPrimeiraHabilitacao(antes))), ComponentePessoaException.class, "A Data da Primeira Habilitação não pode ser menor que a Data de Nascimento");

		// A complete work card also needs a PIS/PASEP number.
		Consumer<Pessoa> ctps = p -> { p.setPesNumeroCarteiraTrabalho("321"); p.setPesSerieCarteiraTrabalho("1"); p.setPesUfCarteiraTrabalho("DF"); p.setPesPisPasep("999"); };
		recusa(com(ctps.andThen(p -> p.setPesSerieCarteiraTrabalho(""))), ComponentePessoaException.class, "Informar Série da Carteira de Trabalho");
		recusa(com(ctps.andThen(p -> p.setPesUfCarteiraTrabalho(null))), ComponentePessoaException.class, "Informar UF da Carteira de Trabalho");
		recusa(com(ctps.andThen(p -> p.setPesPisPasep(""))), ComponentePessoaException.class, "Informar Pis/Pasep da Carteira de Trabalho");

		Consumer<Pessoa> reservista = p -> { p.setPesNumeroReservista("654"); p.setPesSerieReservista("A"); p.setPesOrgaoReservista("EB"); };
		recusa(com(reservista.andThen(p -> p.setPesSerieReservista(""))), ComponentePessoaException.class, "Informar a série do Certificado de Reservista");
		recusa(com(reservista.andThen(p -> p.setPesOrgaoReservista(null))), ComponentePessoaException.class, "Informar o orgão do Certificado de Reservista");

		// All five complete documents together pass, showing that none of their base values
		// triggers a rule.
		assertEquals("", negocio.validaPessoa(com(rg.andThen(titulo).andThen(cnh).andThen(ctps).andThen(reservista))));
	}
}
