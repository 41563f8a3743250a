/*
 * Covers the natural-person service. inserePessoaViaSP includes a person or, when the code is
 * already set, updates them, then replaces their addresses, phones and e-mails. Its map uses 1 for
 * the success text, 2 for an invalid document, 3 and 4 for a CPF owned by someone else with that
 * owner's name, and 5 for the code. Further tests check the direct procedure insert, paged and
 * ordered name searches, and the two-way SIPES registration lookup.
 */
package br.unb.web.pessoa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.host.Servidor;
import br.unb.web.pessoa.exception.CPFBrasileiroObrigatorioException;
import br.unb.web.pessoa.negocio.EmailNegocio;
import br.unb.web.pessoa.negocio.EnderecoNegocio;
import br.unb.web.pessoa.negocio.PessoaJuridicaNegocio;
import br.unb.web.pessoa.negocio.PessoaNegocio;
import br.unb.web.pessoa.negocio.TelefoneNegocio;
import br.unb.web.pessoa.pojo.Email;
import br.unb.web.pessoa.pojo.Endereco;
import br.unb.web.pessoa.pojo.Pessoa;
import br.unb.web.pessoa.pojo.Telefone;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Pessoa física: cadastro e alteração pelas procedures, com endereços, telefones e e-mails, e as
 * consultas.
 */
public class PessoaFisicaTest {

	private static PessoaNegocio negocio;

	@BeforeClass
	public static void iniciar() {
		Dados.carregar();
		negocio = Servidor.bean(PessoaNegocio.class);
	}

	/**
	 * Only reorders the arguments to put the person first. The service takes the lists first and
	 * the person last.
	 */
	private static HashMap<Integer, String> gravar(Pessoa p, List<Endereco> e, List<Telefone> t, List<Email> m)
			throws Exception {
		return negocio.inserePessoaViaSP(e, t, m, p);
	}

	@Test
	public void incluiPessoaComContatos() throws Exception {
		Pessoa p = Dados.brasileiro("Ana Contatos " + Dados.unico());
		HashMap<Integer, String> r = gravar(p, Arrays.asList(Dados.endereco("SQN 1", "Asa Norte")),
				Arrays.asList(Dados.telefone(31071000)), Arrays.asList(Dados.email("ana@unb.br")));
		assertEquals("Inclusão efetuada", r.get(1));
		int codigo = Integer.parseInt(r.get(5));
		// The new code is written back into the same object, so a later gravar with it updates
		// instead of including.
		assertEquals(Integer.valueOf(codigo), p.getPesCodigoPessoa());

		Pessoa gravada = Servidor.bean(PessoaJuridicaNegocio.class).buscarPessoa(codigo);
		assertEquals(p.getPesNome(), gravada.getPesNome());
		assertEquals(p.getPesCpf(), gravada.getPesCpf());

		Endereco sqn = Servidor.bean(EnderecoNegocio.class).buscarEndPorPessoa(codigo).get(0);
		assertEquals("Asa Norte", sqn.getBairro().getDenominacao());
		// The city code comes from the Municipio built in Dados.endereco and is read back through
		// the neighbourhood.
		assertEquals(Integer.valueOf(Dados.BRASILIA), sqn.getBairro().getMunicipio().getCodigo());
		assertEquals(Integer.valueOf(Dados.BRASIL), sqn.getPais().getCodigo());
		assertEquals(Integer.valueOf(31071000), Servidor.bean(TelefoneNegocio.class).buscarTelPorPessoa(codigo).get(0).getNumero());
		assertEquals("ana@unb.br", Servidor.bean(EmailNegocio.class).buscarEmailPorPessoa(codigo).get(0).getEmail());
	}

	/**
	 * A alteração guarda o código da pessoa (a procedure devolve 0, sem erro).
	 */
	@Test
	public void alteraPessoaEContatos() throws Exception {
		Pessoa p = Dados.brasileiro("Bruno Altera " + Dados.unico());
		gravar(p, Arrays.asList(Dados.endereco("SQN 3", "Asa Norte")), Arrays.asList(Dados.telefone(1111)),
				Arrays.asList(Dados.email("bruno@unb.br")));
		Integer codigo = p.getPesCodigoPessoa();
		p.setPesNome(p.getPesNome() + " Silva");
		// The code is already set, so this call takes the update path. The empty phone list
		// removes the earlier phone.
		HashMap<Integer, String> r = gravar(p, Arrays.asList(Dados.endereco("SQS 4", "Asa Sul")),
				Collections.<Telefone>emptyList(), Arrays.asList(Dados.email("b1@unb.br"), Dados.email("b2@unb.br")));
		assertEquals("Alteração do registro efetuada", r.get(1));
		// Key 5 still holds the person's code, even though the update does not produce one.
		assertEquals(codigo.toString(), r.get(5));
		assertEquals(codigo, p.getPesCodigoPessoa());
		assertEquals(p.getPesNome(), negocio.buscar(codigo).getPesNome());
	}

	/**
	 * CPF de outra pessoa: -2 com o nome dela, na inclusão e na alteração; CPF que não confere: -3;
	 * sem nome: -1, sem mensagem de sucesso e sem contatos.
	 */
	@Test
	public void recusasDaProcedure() throws Exception {
		Pessoa existente = Dados.brasileiro("Carla Existe " + Dados.unico());
		gravar(existente, Collections.<Endereco>emptyList(), Collections.<Telefone>emptyList(), Collections.<Email>emptyList());
		Pessoa outra = Dados.brasileiro("Carla Outra " + Dados.unico());
		outra.setPesCpf(existente.getPesCpf());
		// Null lists are accepted. The refusal comes before any contact is written.
		HashMap<Integer, String> r = gravar(outra, null, null, null);
		assertEquals("Pessoa já existe no banco de dados", r.get(3));
		assertEquals(existente.getPesNome(), r.get(4));
		assertNull(r.get(1));

		Pessoa segunda = Dados.brasileiro("Carla Segunda " + Dados.unico());
		gravar(segunda, Collections.<Endereco>emptyList(), Collections.<Telefone>emptyList(), Collections.<Email>emptyList());
		// An update that takes someone else's CPF is refused the same way and also names the
		// owner.
		segunda.setPesCpf(existente.getPesCpf());
		r = gravar(segunda, null, null, null);
		assertEquals(existente.getPesNome(), r.get(4));

		Pessoa invalida = Dados.brasileiro("Carla Invalida " + Dados.unico());
		// For 123456789 the first check digit is 0 and matches. The weights 11 to 2 over
		// 1234567890 sum to 255, which leaves 2 mod 11 and gives 9, not 0, so the CPF is invalid.
		invalida.setPesCpf("12345678900");
		r = gravar(invalida, null, null, null);
		assertEquals("Documento Inválido", r.get(2));
		// The map holds only key 2, with no success text and no code.
		assertEquals(1, r.size());

		Pessoa semNome = Dados.brasileiro(" ");
		r = gravar(semNome, Arrays.asList(Dados.endereco("SQN 9", "Asa Norte")), null, null);
		// A blank name gives an empty map. No code is set and the address is not stored.
		assertTrue(r.isEmpty());
		assertNull(semNome.getPesCodigoPessoa());
	}

	/**
	 * O formulário inválido é recusado antes de a procedure gravar.
	 */
	@Test
	public void formularioInvalidoNaoGrava() throws Exception {
		Pessoa p = Dados.brasileiro("Davi Invalido " + Dados.unico());
		// A Brazilian without a CPF is rejected by an exception. The name search that follows
		// confirms nothing was stored.
		p.setPesCpf(null);
		try {
			gravar(p, null, null, null);
			fail();
		} catch (CPFBrasileiroObrigatorioException e) {
		}
		Pessoa filtro = new Pessoa();
		filtro.setPesNome(p.getPesNome());
		assertEquals(0, negocio.buscarPessoas(filtro, new Pagina(0, 10, null, true)).getTotal());
	}

	@Test
	public void incluiPelaProcedure() throws Exception {
		Pessoa p = Dados.brasileiro("Elisa Procedure " + Dados.unico());
		HashMap<Integer, String> r = negocio.spInserePessoa(p);
		Pessoa gravada = negocio.buscar(Integer.valueOf(r.get(1)));
		assertEquals(p.getPesNome(), gravada.getPesNome());
		// The direct procedure call also marks the person as self-registered and returns the code
		// in key 1.
		assertEquals(Boolean.TRUE, gravada.getAutoCadastro());
		assertNull(r.get(2));
	}

	@Test
	public void buscaPessoasPaginado() {
		String sobrenome = "Pagina" + Dados.unico();
		// Names are inserted out of alphabetical order, so the results reflect the search's
		// sorting.
		for (String nome : new String[] { "Carlos ", "Alice ", "Bia " }) {
			Pessoa p = new Pessoa();
			p.setPesNome(nome + sobrenome);
			p.setPesCpf(Dados.cpf());
			negocio.incluir(p);
		}
		Pessoa filtro = new Pessoa();
		// The padding around the surname still matches all three names.
		filtro.setPesNome("  " + sobrenome + " ");
		// Sorted by name the list is Alice, Bia, Carlos. Starting at 1 with a size of 2 returns
		// Bia and Carlos, while the total counts all 3.
		Paginador<Pessoa> pagina = negocio.buscarPessoas(filtro, new Pagina(1, 2, null, true));
		assertEquals(3, pagina.getTotal());
		assertEquals("Bia " + sobrenome, pagina.getItens().get(0).getPesNome());

		Pessoa porCpf = new Pessoa();
		// The CPF from Carlos combined with the shared surname narrows the search to Carlos.
		porCpf.setPesCpf(pagina.getItens().get(1).getPesCpf());
		porCpf.setPesNome(sobrenome);
		assertEquals("Carlos " + sobrenome, negocio.buscarPessoas(porCpf, new Pagina(0, 10, null, true)).getItens().get(0).getPesNome());
	}

	@Test
	public void filtraPessoaPorNome() {
		String sobrenome = "Filtro" + Dados.unico();
		for (String nome : new String[] { "Zeca ", "Ivo " }) {
			Pessoa p = new Pessoa();
			p.setPesNome(nome + sobrenome);
			negocio.incluir(p);
		}
		Pessoa filtro = new Pessoa();
		filtro.setPesNome(" " + sobrenome);
		List<Pessoa> pessoas = negocio.filtrarPessoa(filtro);
		assertEquals(2, pessoas.size());
		// The result is sorted by name, so Ivo comes before Zeca even though Zeca was inserted
		// first.
		assertEquals("Ivo " + sobrenome, pessoas.get(0).getPesNome());
	}

	/**
	 * Matrícula SIPES e código da pessoa, nos dois sentidos; sem linha, null.
	 */
	@Test
	public void matriculaSipes() {
		// Distinct unico values serve as the person's code and the registration number, so earlier
		// rows cannot match.
		int codigo = Dados.unico();
		int matricula = Dados.unico();
		Dados.sql("INSERT INTO Sipes..DadosFuncionais (MatSipes, PesCodigoPessoa) VALUES (?, ?)", matricula, codigo);
		assertEquals(Integer.valueOf(matricula), negocio.buscarMatriculaSipesComCodigoPessoa(codigo));
		assertEquals(Integer.valueOf(codigo), negocio.buscarCodigoPessoaComMatriculaSipes(matricula));
		// The negated code has no row, so the lookup returns null.
		assertNull(negocio.buscarMatriculaSipesComCodigoPessoa(-codigo));
		// Checks only that the negated registration number does not map back to this code.
		assertFalse(Integer.valueOf(codigo).equals(negocio.buscarCodigoPessoaComMatriculaSipes(-matricula)));
	}
}
