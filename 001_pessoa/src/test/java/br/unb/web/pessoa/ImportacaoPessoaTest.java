/*
 * Drives the import of a legacy person. validaPessoaImportacao returns a list of errors and also
 * edits the record, stripping the CPF mask and clearing or truncating bad fields.
 * convertePessoaLegadoParaPessoa builds a Pessoa from the record, and inserePessoaViaSPImportacao
 * stores it with its contacts. The result map is keyed by status: 1 for success, 2 for an invalid
 * document, 3 and 4 for a duplicate and the owner's name, and 5 for the new code. Tests read
 * errors by code, where 1 means corrected or cleared and 2 means grave.
 */
package br.unb.web.pessoa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.unb.host.Servidor;
import br.unb.web.pessoa.negocio.EmailNegocio;
import br.unb.web.pessoa.negocio.EnderecoNegocio;
import br.unb.web.pessoa.negocio.PessoaNegocio;
import br.unb.web.pessoa.pojo.Pessoa;
import br.unb.web.pessoa.pojo.PessoaLegado;
import br.unb.web.pessoa.vo.ErrosValidacaoPessoa;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Importação de uma pessoa do cadastro legado (vw_PessoaLegado): validação com correções,
 * conversão e inclusão pela procedure.
 */
public class ImportacaoPessoaTest {

	private static PessoaNegocio negocio;

	@BeforeClass
	public static void iniciar() {
		Dados.carregar();
		negocio = Servidor.bean(PessoaNegocio.class);
	}

	/**
	 * Builds a record that passes validation. The CPF gets its mask, so 10000000108 becomes
	 * 100.000.001-08, and that shows validation stripping it.
	 */
	private static PessoaLegado legado(String nome) {
		String cpf = Dados.cpf();
		PessoaLegado p = new PessoaLegado();
		p.setPesNome(nome);
		p.setPesCpf(cpf.substring(0, 3) + "." + cpf.substring(3, 6) + "." + cpf.substring(6, 9) + "-" + cpf.substring(9));
		p.setPesNacionalidade("22");
		p.setPesPaisNascimento(Dados.BRASIL);
		p.setPesUfNascimento("DF");
		p.setPesSexo("2");
		p.setPesDataNascimento(Date.valueOf("1975-03-02"));
		p.setPesCodigoEscolaridade(Dados.ESCOLARIDADE);
		p.setPesEndereco("SQN 10");
		p.setPesBairro("Asa Norte");
		p.setPesCidade("Brasília");
		p.setPesUf("DF");
		p.setPesTelefone("31071000");
		p.setPesEmail("legado@unb.br");
		p.setPesNomeMae("Maria");
		return p;
	}

	/**
	 * Keeps the messages of one code in their original order, because the tests compare whole
	 * lists and so also fix the order of the checks.
	 */
	private static List<String> mensagens(List<ErrosValidacaoPessoa> erros, int codigo) {
		List<String> m = new ArrayList<String>();
		for (ErrosValidacaoPessoa e : erros) {
			if (e.getCodigo() == codigo) {
				m.add(e.getMensagem());
			}
		}
		return m;
	}

	@Test
	public void importaPessoaLegada() throws Exception {
		PessoaLegado legado = legado("Helena Legado " + Dados.unico());
		// Removing every non-digit gives the plain CPF that validation is expected to leave in the
		// record.
		String cpf = legado.getPesCpf().replaceAll("\\D", "");
		legado.setPesCelular("61912345678");
		// No errors are reported, yet the call still rewrites the CPF. The next assertion shows
		// the record was changed in place.
		assertTrue(negocio.validaPessoaImportacao(legado).isEmpty());
		assertEquals(cpf, legado.getPesCpf());

		Pessoa pessoa = negocio.convertePessoaLegadoParaPessoa(legado);
		assertEquals(legado.getPesNome(), pessoa.getPesNome());
		assertEquals("22", pessoa.getPesNacionalidade());
		assertEquals(Integer.valueOf(Dados.ESCOLARIDADE), pessoa.getPesCodigoEscolaridade());

		// The phone list is empty while the address and e-mail lists each hold one item, and both
		// are checked after the insert.
		HashMap<Integer, String> r = negocio.inserePessoaViaSPImportacao(Arrays.asList(Dados.endereco("SQN 10", "Asa Norte")),
				Collections.emptyList(), Arrays.asList(Dados.email("legado@unb.br")), pessoa);
		assertEquals("Inclusão Efetuada", r.get(1));
		Integer codigo = Integer.valueOf(r.get(5));
		Pessoa gravada = negocio.buscar(codigo);
		assertEquals(cpf, gravada.getPesCpf());
		// An imported person is marked as self-registered.
		assertEquals(Boolean.TRUE, gravada.getAutoCadastro());
		assertEquals("SQN 10", Servidor.bean(EnderecoNegocio.class).buscarEndPorPessoa(codigo).get(0).getLogradouro());
		assertEquals(1, Servidor.bean(EmailNegocio.class).buscarEmailPorPessoa(codigo).size());
	}

	/**
	 * Campos errados são corrigidos ou limpos (código 1): nome longo, nacionalidade desconhecida,
	 * CPF que não confere, sexo, e-mail, escolaridade, UFs, cidade desconhecida e telefones.
	 */
	@Test
	public void corrigeCamposInvalidos() {
		// Zero-padding 7 to 110 characters gives a name ten characters too long. It is truncated
		// to 100 and reported with code 1.
		PessoaLegado p = legado(String.format("%0110d", 7));
		p.setPesNacionalidade("999");
		// For 111222333 the weights 10 to 2 sum to 90, which leaves 2 mod 11, so the first check
		// digit is 9. The given 4 does not match, so the CPF is cleared.
		p.setPesCpf("111.222.333-44");
		// With an RG present, clearing the CPF does not raise the grave CPF-or-RG error, which
		// keeps the code 2 list empty.
		p.setPesRg("12345");
		p.setPesRgUf("DF");
		p.setPesRgOrgao("SSP");
		p.setPesSexo("M");
		p.setPesEmail("sem-arroba");
		p.setPesCodigoEscolaridade(-1);
		p.setPesUfNascimento("XX");
		p.setPesCidade("Cidade Que Nao Existe");
		p.setPesCelular("9a");
		p.setPesFax("61 9123-4567");
		List<ErrosValidacaoPessoa> erros = negocio.validaPessoaImportacao(p);
		assertEquals(Arrays.asList("Nome da pessoa tem mais de 100 caracteres.", "Nacionalidade inválida", "CPF inválido",
				"Uf de Nascimento é inválido", "Atributo sexo inválido", "Email invá lido", "Escolaridade Inválida",
				"Cidade 'Cidade Que Nao Existe' não encontrada. Nenhum campo referente a endereço será gravado.",
				"Celular inválido, somente números são aceitos", "Fax inválido, somente números são aceitos"), mensagens(erros, 1));
		assertTrue(mensagens(erros, 2).isEmpty());
		assertEquals(100, p.getPesNome().length());
		// Each rejected value becomes null. The unknown city also clears the street and state, so
		// no address part is kept.
		assertNull(p.getPesNacionalidade());
		assertNull(p.getPesCpf());
		assertNull(p.getPesEndereco());
		assertNull(p.getPesUf());
	}

	/**
	 * Erros graves (código 2): sem nome, brasileiro sem CPF nem RG, estrangeiro sem passaporte ou
	 * com país do passaporte desconhecido; sem endereço ou bairro, o endereço todo é descartado.
	 */
	@Test
	public void errosGraves() {
		// An empty name and a blank CPF, with no RG, give the two grave errors. A blank
		// neighbourhood drops the whole address with code 1.
		PessoaLegado p = legado("");
		p.setPesCpf(" ");
		p.setPesBairro(" ");
		List<ErrosValidacaoPessoa> erros = negocio.validaPessoaImportacao(p);
		assertEquals(Arrays.asList("Nome da pessoa é obrigatório", "O CPF ou RG para Brasileiro é obrigatório"), mensagens(erros, 2));
		assertEquals(Arrays.asList("Coluna de Endereço ou Bairro vazio. Nenhum campo referente a endereço será gravado."), mensagens(erros, 1));
		assertNull(p.getPesCidade());

		PessoaLegado estrangeiro = legado("Pierre " + Dados.unico());
		// The nationality is a country code other than 22, so the person counts as a foreigner and
		// the passport rules apply instead of the CPF rule.
		estrangeiro.setPesNacionalidade(String.valueOf(Dados.PORTUGAL));
		estrangeiro.setPesPaisNascimento(Dados.PORTUGAL);
		estrangeiro.setPesCpf(null);
		assertEquals(Arrays.asList("Passaporte e País do passaporte são obrigatórios para estrangeiros"),
				mensagens(negocio.validaPessoaImportacao(estrangeiro), 2));
		estrangeiro.setPesPassaporte("P1");
		// -5 is not a known country, so having a passport is not enough.
		estrangeiro.setPesPaisPassaporte(-5);
		assertEquals(Arrays.asList("País do passaporte inválido"), mensagens(negocio.validaPessoaImportacao(estrangeiro), 2));
		estrangeiro.setPesPaisPassaporte(Dados.PORTUGAL);
		// Once the passport country exists, no error of either code remains.
		assertTrue(negocio.validaPessoaImportacao(estrangeiro).isEmpty());
	}

	/**
	 * Documento de outra pessoa (-2) ou CPF que não confere (-3) não entram; um homônimo entra sem
	 * os contatos.
	 */
	@Test
	public void inclusaoRecusadaOuSemContatos() throws Exception {
		Pessoa primeira = negocio.convertePessoaLegadoParaPessoa(legado("Igor Import " + Dados.unico()));
		// A fresh CPF replaces the converted one, so this person owns a CPF that the next record
		// can reuse.
		primeira.setPesCpf(Dados.cpf());
		negocio.inserePessoaViaSPImportacao(null, null, null, primeira);

		Pessoa repetida = negocio.convertePessoaLegadoParaPessoa(legado("Igor Outro " + Dados.unico()));
		repetida.setPesCpf(primeira.getPesCpf());
		// The reused CPF is refused. Key 3 holds the message and key 4 holds the current owner's
		// name.
		HashMap<Integer, String> r = negocio.inserePessoaViaSPImportacao(null, null, null, repetida);
		assertEquals("Pessoa já existe no banco de dados", r.get(3));
		assertEquals(primeira.getPesNome(), r.get(4));

		// All digits equal makes the CPF invalid, which gives key 2.
		repetida.setPesCpf("22222222222");
		assertEquals("Documento Inválido", negocio.inserePessoaViaSPImportacao(null, null, null, repetida).get(2));

		// Same name with a new CPF: the person is included, but the address passed in is not
		// stored.
		Pessoa homonimo = negocio.convertePessoaLegadoParaPessoa(legado(primeira.getPesNome()));
		homonimo.setPesCpf(Dados.cpf());
		r = negocio.inserePessoaViaSPImportacao(Arrays.asList(Dados.endereco("SQN 11", "Asa Norte")), null, null, homonimo);
		assertEquals("Inclusão Efetuada", r.get(1));
		assertTrue(Servidor.bean(EnderecoNegocio.class).buscarEndPorPessoa(Integer.valueOf(r.get(5))).isEmpty());
	}
}
