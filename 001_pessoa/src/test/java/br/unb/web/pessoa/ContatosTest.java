/*
 * Exercises the contact services against a running server. It replaces addresses, phones and
 * e-mails for an owner chosen by code and origin, then reads them back. It also reads a person's
 * first e-mail, checks e-mail syntax and checks the select lists of economic activities and legal
 * natures. Names carry Dados.unico suffixes, so rows left by earlier runs or other tests do not
 * collide.
 */
package br.unb.web.pessoa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.unb.host.Servidor;
import br.unb.web.pessoa.enums.OrigemEnum;
import br.unb.web.pessoa.negocio.AtividadeEconomicaNegocio;
import br.unb.web.pessoa.negocio.EmailNegocio;
import br.unb.web.pessoa.negocio.EnderecoNegocio;
import br.unb.web.pessoa.negocio.NaturezaJuridicaNegocio;
import br.unb.web.pessoa.negocio.PessoaFisicaEmailNegocio;
import br.unb.web.pessoa.negocio.PessoaJuridicaNegocio;
import br.unb.web.pessoa.negocio.PessoaNegocio;
import br.unb.web.pessoa.negocio.TelefoneNegocio;
import br.unb.web.pessoa.pojo.AtividadeEconomica;
import br.unb.web.pessoa.pojo.Endereco;
import br.unb.web.pessoa.pojo.NaturezaJuridica;
import br.unb.web.pessoa.pojo.Pessoa;
import br.unb.web.pessoa.pojo.PessoaJuridica;
import br.unb.web.pessoa.pojo.Telefone;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.faces.model.SelectItem;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Endereços, telefones e e-mails de um dono (pessoa física ou jurídica), o primeiro e-mail, a
 * verificação de e-mail e as listas de atividades econômicas e naturezas jurídicas.
 */
public class ContatosTest {

	/**
	 * The person is created once in iniciar and shared by the address and phone tests. Each of
	 * those tests replaces a different kind of contact, so test order does not change their
	 * results.
	 */
	private static Integer pessoa;

	@BeforeClass
	public static void iniciar() {
		// Starts the server and seeds the SITAB tables before any bean is used. The addresses
		// refer to Brasília and Brasil by code.
		Dados.carregar();
		Pessoa p = new Pessoa();
		p.setPesNome("Dono Contatos " + Dados.unico());
		Servidor.bean(PessoaNegocio.class).incluir(p);
		// The code is read after incluir because the identity column fills it only on insert.
		pessoa = p.getPesCodigoPessoa();
	}

	/**
	 * A lista substitui os endereços do dono na origem, numerados a partir de 1; os da pessoa
	 * jurídica ficam.
	 */
	@Test
	public void substituiEnderecos() {
		EnderecoNegocio negocio = Servidor.bean(EnderecoNegocio.class);
		int pf = OrigemEnum.PESSOA_FISICA.getCodigo();
		PessoaJuridica pj = new PessoaJuridica();
		pj.setRazaoSocial("Dona Contatos " + Dados.unico());
		Servidor.bean(PessoaJuridicaNegocio.class).incluir(pj);
		// The legal entity's address is stored first, so the final check can show that replacing
		// the natural person's list leaves this one alone.
		negocio.spInsereEndereco(Arrays.asList(Dados.endereco("Da PJ", "Asa Norte")), pj.getCodigoPessoaJuridica(), OrigemEnum.PESSOA_JURIDICA.getCodigo());
		Endereco semBairro = Dados.endereco("Sem bairro", null);
		// Both references are cleared so that an address with no neighbourhood and no country
		// still gets stored and read back.
		semBairro.setBairro(null);
		semBairro.setPais(null);
		negocio.spInsereEndereco(Arrays.asList(Dados.endereco("Primeiro", "Lago Sul"), semBairro), pessoa, pf);
		List<Endereco> enderecos = new ArrayList<Endereco>(negocio.buscarEndPorPessoa(pessoa));
		// The query gives no order, so the list is sorted by ordem. The first address in the call
		// is then expected to carry 1 and the second to carry 2.
		enderecos.sort((a, b) -> a.getOrdem().compareTo(b.getOrdem()));
		assertEquals(2, enderecos.size());
		assertEquals("Primeiro", enderecos.get(0).getLogradouro());
		assertEquals(Integer.valueOf(1), enderecos.get(0).getOrdem());
		assertEquals("Lago Sul", enderecos.get(0).getBairro().getDenominacao());
		assertEquals(Integer.valueOf(2), enderecos.get(1).getOrdem());
		assertEquals(null, enderecos.get(1).getBairro());
		assertEquals("Da PJ", negocio.buscarEndPorIDPessoaJuridica(pj.getCodigoPessoaJuridica()).get(0).getLogradouro());
		// An empty list removes every address of the owner rather than being ignored.
		negocio.spInsereEndereco(Collections.<Endereco>emptyList(), pessoa, pf);
		assertTrue(negocio.buscarEndPorPessoa(pessoa).isEmpty());
	}

	@Test
	public void substituiTelefones() {
		TelefoneNegocio negocio = Servidor.bean(TelefoneNegocio.class);
		int pf = OrigemEnum.PESSOA_FISICA.getCodigo();
		// The first call stores one phone. The second call replaces it, so two phones are
		// expected, not three.
		negocio.spInsereTelefone(Arrays.asList(Dados.telefone(1000)), pessoa, pf);
		Telefone celular = Dados.telefone(981234567);
		celular.setTipo(null);
		celular.setRamal(12);
		celular.setAutorizaSMS(Boolean.TRUE);
		negocio.spInsereTelefone(Arrays.asList(celular, Dados.telefone(2000)), pessoa, pf);
		List<Telefone> telefones = negocio.buscarTelPorPessoa(pessoa);
		assertEquals(2, telefones.size());
		// The read order is not fixed, so the recorded phone is found by its number.
		Telefone gravado = telefones.get(0).getNumero() == 981234567 ? telefones.get(0) : telefones.get(1);
		assertEquals(Integer.valueOf(12), gravado.getRamal());
		assertEquals(Boolean.TRUE, gravado.getAutorizaSMS());
		// The DDD comes from Dados.telefone, which shows the ddd is stored even when tipo is null.
		assertEquals("61", gravado.getDdd());
	}

	/**
	 * Os e-mails são substituídos; o primeiro e-mail da pessoa, ou "Sem e-mail".
	 */
	@Test
	public void substituiEmailsEPrimeiroEmail() {
		EmailNegocio negocio = Servidor.bean(EmailNegocio.class);
		PessoaFisicaEmailNegocio primeiro = Servidor.bean(PessoaFisicaEmailNegocio.class);
		Pessoa p = new Pessoa();
		p.setPesNome("Dono Emails " + Dados.unico());
		Servidor.bean(PessoaNegocio.class).incluir(p);
		int codigo = p.getPesCodigoPessoa();
		// A person with no e-mail gets the fixed text "Sem e-mail" instead of null.
		assertEquals("Sem e-mail", primeiro.buscarEmailPessoa(codigo));
		negocio.spInsereEmail(Arrays.asList(Dados.email("velho@unb.br")), codigo, OrigemEnum.PESSOA_FISICA.getCodigo());
		// The second call replaces the first list, so only novo remains and it becomes the first
		// e-mail.
		negocio.spInsereEmail(Arrays.asList(Dados.email("novo@unb.br")), codigo, OrigemEnum.PESSOA_FISICA.getCodigo());
		assertEquals(1, negocio.buscarEmailPorPessoa(codigo).size());
		assertEquals("novo@unb.br", primeiro.buscarEmailPessoa(codigo));
		assertEquals(Boolean.TRUE, negocio.buscarEmailPorPessoa(codigo).get(0).getAutorizacao());
	}

	@Test
	public void verificaEmail() {
		EmailNegocio negocio = Servidor.bean(EmailNegocio.class);
		assertTrue(negocio.validaEmail("ana@unb.br"));
		assertFalse(negocio.validaEmail("ana.unb.br"));
	}

	@Test
	public void listasDeAtividadesENaturezas() {
		AtividadeEconomica atividade = new AtividadeEconomica();
		atividade.setDenominacao("Pesca " + Dados.unico());
		Servidor.bean(AtividadeEconomicaNegocio.class).incluir(atividade);
		boolean achou = false;
		for (SelectItem item : Servidor.bean(AtividadeEconomicaNegocio.class).preencheSelectOneMenu()) {
			// The item value is the activity code as a string, so it is compared with the code's
			// toString, not with the Integer.
			achou |= item.getValue().equals(atividade.getCodigo().toString()) && item.getLabel().equals(atividade.getDenominacao());
		}
		assertTrue(achou);

		NaturezaJuridicaNegocio naturezas = Servidor.bean(NaturezaJuridicaNegocio.class);
		String marca = "Natureza" + Dados.unico();
		// Z is inserted before A. Finding A first in the labels shows the list is sorted by name,
		// not by insertion order.
		for (String nome : new String[] { "Z " + marca, "A " + marca }) {
			NaturezaJuridica n = new NaturezaJuridica();
			n.setDenominacao(nome);
			naturezas.incluir(n);
		}
		List<String> rotulos = new ArrayList<String>();
		for (SelectItem item : naturezas.preencheSelectOneMenu()) {
			rotulos.add(item.getLabel());
		}
		assertTrue(rotulos.indexOf("A " + marca) >= 0);
		assertTrue(rotulos.indexOf("A " + marca) < rotulos.indexOf("Z " + marca));
	}
}
