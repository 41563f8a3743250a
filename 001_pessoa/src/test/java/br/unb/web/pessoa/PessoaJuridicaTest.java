/*
 * Exercises the legal-entity business bean with real saves and reads. iniciar runs once per class:
 * it registers two economic activities and one natural person and keeps their codes in static
 * fields that every test reads. The helpers build a PessoaJuridica with a freshly formatted CNPJ,
 * plus activity and representative VOs. salvar sends each company with one fixed address, phone
 * and e-mail. The tests read the results back through the list and search methods, check the exact
 * ComponentePessoaException messages for a duplicate CNPJ and for validation failures, and check
 * that a rejected change leaves stored data unchanged.
 */
package br.unb.web.pessoa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.unb.host.Servidor;
import br.unb.web.pessoa.exception.ComponentePessoaException;
import br.unb.web.pessoa.negocio.AtividadeEconomicaNegocio;
import br.unb.web.pessoa.negocio.EmailNegocio;
import br.unb.web.pessoa.negocio.EnderecoNegocio;
import br.unb.web.pessoa.negocio.PessoaJuridicaNegocio;
import br.unb.web.pessoa.negocio.PessoaNegocio;
import br.unb.web.pessoa.negocio.TelefoneNegocio;
import br.unb.web.pessoa.pojo.AtividadeEconomica;
import br.unb.web.pessoa.pojo.AtividadePessoaJuridica;
import br.unb.web.pessoa.pojo.Pessoa;
import br.unb.web.pessoa.pojo.PessoaJuridica;
import br.unb.web.pessoa.pojo.Representante;
import br.unb.web.pessoa.vo.AtividadeEconomicaVO;
import br.unb.web.pessoa.vo.RepresentanteVO;

import java.sql.Date;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Pessoa jurídica: inclusão e alteração pelas procedures, com atividades econômicas, contatos e
 * representantes; validação e consulta.
 */
public class PessoaJuridicaTest {

	/**
	 * Looked up once in iniciar and used by every test and helper.
	 */
	private static PessoaJuridicaNegocio negocio;

	/**
	 * Generated codes of the activities registered in iniciar; tests pass them to vo() and compare
	 * them with what is read back.
	 */
	private static Integer comercio;

	private static Integer industria;

	/**
	 * Code of the natural person created in iniciar; every RepresentanteVO built by
	 * representante() points at it.
	 */
	private static Integer representante;

	@BeforeClass
	public static void iniciar() {
		// Runs before any bean lookup or record creation in this class.
		Dados.carregar();
		negocio = Servidor.bean(PessoaJuridicaNegocio.class);
		comercio = atividade("Comércio varejista");
		industria = atividade("Indústria");
		Pessoa p = new Pessoa();
		p.setPesNome("Representante " + Dados.unico());
		Servidor.bean(PessoaNegocio.class).incluir(p);
		// The code is read from the same object after incluir, so incluir is expected to fill it
		// in.
		representante = p.getPesCodigoPessoa();
	}

	private static Integer atividade(String denominacao) {
		AtividadeEconomica a = new AtividadeEconomica();
		a.setDenominacao(denominacao);
		// The revenue code is a string form of Dados.unico(), like the other generated identifiers
		// in this class.
		a.setCodigoReceita(String.valueOf(Dados.unico()));
		Servidor.bean(AtividadeEconomicaNegocio.class).incluir(a);
		return a.getCodigo();
	}

	private static AtividadeEconomicaVO vo(Integer codigo, Boolean principal) {
		AtividadeEconomicaVO vo = new AtividadeEconomicaVO();
		vo.setCodigo(codigo);
		vo.setPrincipal(principal);
		return vo;
	}

	/**
	 * Only the qualification varies, so one company can hold several representatives that all
	 * refer to the same person.
	 */
	private static RepresentanteVO representante(String qualificacao) {
		RepresentanteVO vo = new RepresentanteVO();
		vo.setCodigoPF(representante);
		vo.setNome("Rep");
		vo.setQualificacao(qualificacao);
		return vo;
	}

	private static PessoaJuridica empresa(String razaoSocial) {
		// The 100L factor does the multiplication in long arithmetic, and the last two digits
		// always come out "00". If Dados.unico() gave 123, the 14-digit string would be
		// "00000000012300".
		String cnpj = String.format("%014d", Dados.unico() * 100L);
		PessoaJuridica pj = new PessoaJuridica();
		// Cuts the 14 digits into the 2.3.3/4-2 mask, so "00000000012300" becomes
		// "00.000.000/0123-00".
		pj.setCnpj(cnpj.substring(0, 2) + "." + cnpj.substring(2, 5) + "." + cnpj.substring(5, 8) + "/" + cnpj.substring(8, 12) + "-" + cnpj.substring(12));
		pj.setRazaoSocial(razaoSocial);
		pj.setNomeFantasia("Fantasia");
		pj.setPaisCodigo(Dados.BRASIL);
		pj.setDataAbertura(Date.valueOf("2001-02-03"));
		pj.setCodigoNaturezaJuridica(2062);
		return pj;
	}

	private static String salvar(PessoaJuridica pj, List<AtividadeEconomicaVO> atividades, List<RepresentanteVO> representantes)
			throws Exception {
		// Address, phone and e-mail never change, so only activities and representatives differ
		// between calls; the returned string says whether the save was an inclusion or an
		// alteration.
		return negocio.salvarPessoaJuridica(pj, atividades, Arrays.asList(Dados.endereco("SIA 1", "Guará")),
				Arrays.asList(Dados.telefone(33330000)), Arrays.asList(Dados.email("contato@empresa.com.br")), representantes);
	}

	@Test
	public void incluiEAlteraPessoaJuridica() throws Exception {
		PessoaJuridica pj = empresa("Empresa Inclui " + Dados.unico());
		assertEquals("Inclusão Efetuada com Sucesso", salvar(pj, Arrays.asList(vo(comercio, true), vo(industria, false)),
				Arrays.asList(representante("Sócio"))));
		// The first save filled the generated code into pj. Saving the same object again below is
		// then reported as an alteration.
		int codigo = pj.getCodigoPessoaJuridica();
		List<AtividadePessoaJuridica> atividades = negocio.buscarListaAtividadesEconomicas(codigo);
		assertEquals(2, atividades.size());
		List<Representante> representantes = negocio.buscarListaRepresentantes(codigo);
		assertEquals(1, representantes.size());
		assertEquals(representante, representantes.get(0).getCodigoPesFis());
		assertEquals("Sócio", representantes.get(0).getQualificacao());
		assertEquals("SIA 1", Servidor.bean(EnderecoNegocio.class).buscarEndPorIDPessoaJuridica(codigo).get(0).getLogradouro());
		assertEquals(Integer.valueOf(33330000), Servidor.bean(TelefoneNegocio.class).buscarTelPorIDPessoaJuridica(codigo).get(0).getNumero());
		assertEquals("contato@empresa.com.br", Servidor.bean(EmailNegocio.class).buscarEmailPorIDPessoaJuridica(codigo).get(0).getEmail());

		pj.setRazaoSocial(pj.getRazaoSocial() + " Ltda");
		// The second save sends one activity and two representatives. The reads after it show that
		// both lists are replaced rather than added to: activities go from 2 to 1, and
		// representatives from 1 to 2, not 3.
		assertEquals("Alteração Efetuada com Sucesso", salvar(pj, Arrays.asList(vo(industria, true)),
				Arrays.asList(representante("Diretor"), representante("Procurador"))));
		assertEquals(pj.getRazaoSocial(), negocio.buscar(codigo).getRazaoSocial());
		atividades = negocio.buscarListaAtividadesEconomicas(codigo);
		assertEquals(1, atividades.size());
		assertEquals(industria, atividades.get(0).getCodigoAtividadeEconomica().getCodigo());
		assertEquals(Boolean.TRUE, atividades.get(0).getPrincipal());
		assertEquals(2, negocio.buscarListaRepresentantes(codigo).size());
	}

	/**
	 * O CNPJ de outra pessoa jurídica recusa a inclusão e a alteração, sem gravar nada.
	 */
	@Test
	public void documentoDeOutraPessoaJuridica() throws Exception {
		PessoaJuridica primeira = empresa("Empresa Primeira " + Dados.unico());
		// A null representative list is accepted.
		salvar(primeira, Arrays.asList(vo(comercio, true)), null);
		PessoaJuridica copia = empresa("Empresa Copia " + Dados.unico());
		copia.setCnpj(primeira.getCnpj());
		try {
			salvar(copia, Arrays.asList(vo(comercio, true)), null);
			fail();
		} catch (ComponentePessoaException e) {
			// On inclusion, the message names the company that already holds the CNPJ.
			assertEquals("Pessoa jurídica já cadastrada: " + primeira.getRazaoSocial() + ". Inclusão não efetuada.", e.getMessage());
		}
		PessoaJuridica segunda = empresa("Empresa Segunda " + Dados.unico());
		// An empty representative list is accepted like null.
		salvar(segunda, Arrays.asList(vo(comercio, true)), Collections.<RepresentanteVO>emptyList());
		segunda.setCnpj(primeira.getCnpj());
		try {
			salvar(segunda, Arrays.asList(vo(industria, true)), null);
			fail();
		} catch (ComponentePessoaException e) {
			// On alteration the message has a different form: the other company's razão social
			// followed by "Alteração não efetuada."
			assertEquals(primeira.getRazaoSocial() + " Alteração não efetuada.", e.getMessage());
		}
		// The rejected alteration asked for industria. Reading comercio back shows none of it was
		// written.
		assertEquals(comercio, negocio.buscarListaAtividadesEconomicas(segunda.getCodigoPessoaJuridica()).get(0).getCodigoAtividadeEconomica().getCodigo());
	}

	/**
	 * Passes no addresses, phones or e-mails, so only the company, activities and representatives
	 * are checked. fail throws AssertionError, which the catch does not take, so a validation that
	 * passes fails the test with the expected message as its text.
	 */
	private static void recusa(PessoaJuridica pj, List<AtividadeEconomicaVO> atividades, List<RepresentanteVO> representantes,
			String mensagem) throws Exception {
		try {
			negocio.validaPJ(pj, atividades, null, null, null, representantes);
			fail(mensagem);
		} catch (ComponentePessoaException e) {
			assertEquals(mensagem, e.getMessage());
		}
	}

	@Test
	public void validaPessoaJuridica() throws Exception {
		List<AtividadeEconomicaVO> principal = Arrays.asList(vo(comercio, true));
		// Baseline: a national company with one principal activity and no representatives passes.
		negocio.validaPJ(empresa("Valida"), principal, null, null, null, null);
		RepresentanteVO semQualificacao = representante("");
		semQualificacao.setNome("Joao");
		// The expected message carries the representative's name, which is why setNome follows the
		// VO's creation.
		recusa(empresa("Valida"), principal, Arrays.asList(semQualificacao), "Coloque a qualificação do Representante Joao");
		PessoaJuridica semCnpj = empresa("Valida");
		semCnpj.setCnpj(null);
		recusa(semCnpj, principal, null, "Campo CNPJ é obrigatório");
		semCnpj.setCnpj("");
		// An empty CNPJ is rejected with the same message as null.
		recusa(semCnpj, principal, null, "Campo CNPJ é obrigatório");
		PessoaJuridica estrangeira = empresa("Valida");
		estrangeira.setPaisCodigo(Dados.PORTUGAL);
		// A foreign country makes the foreign ID mandatory even though the CNPJ set by empresa is
		// still present; filling the ID makes the same object pass.
		recusa(estrangeira, principal, null, "Campo ID de Estrangeiro é obrigatório");
		estrangeira.setIdentificacaoEstrangeiro("PT-99");
		negocio.validaPJ(estrangeira, principal, null, null, null, null);
		recusa(empresa("Valida"), Collections.<AtividadeEconomicaVO>emptyList(), null, "Informe pelo menos uma Atividade Econômica para a Pessoa Jurídica");
		// A null flag counts as not principal, just like false.
		recusa(empresa("Valida"), Arrays.asList(vo(comercio, null), vo(industria, false)), null, "Escolha uma Atividade Econômica como principal");
	}

	@Test
	public void localizaPessoaJuridica() throws Exception {
		// marca appears in both razões sociais, so a search by it should return exactly these two
		// companies.
		String marca = "Localiza" + Dados.unico();
		PessoaJuridica nacional = empresa("Empresa " + marca + " SA");
		salvar(nacional, Arrays.asList(vo(comercio, true)), null);
		PessoaJuridica estrangeira = empresa("Foreign " + marca);
		// The foreign company is saved without a CNPJ and is identified only by its foreign ID.
		estrangeira.setCnpj(null);
		estrangeira.setPaisCodigo(Dados.PORTUGAL);
		estrangeira.setIdentificacaoEstrangeiro("ID-" + marca);
		salvar(estrangeira, Arrays.asList(vo(comercio, true)), null);

		PessoaJuridica filtro = new PessoaJuridica();
		// The filter uses '.' where the stored CNPJ has '/', yet the search is expected to find
		// exactly the national company.
		filtro.setCnpj(nacional.getCnpj().replace('/', '.'));
		List<PessoaJuridica> achadas = negocio.localizarPJ(filtro);
		assertEquals(1, achadas.size());
		assertEquals(nacional.getCodigoPessoaJuridica(), achadas.get(0).getCodigoPessoaJuridica());
		filtro = new PessoaJuridica();
		filtro.setRazaoSocial(marca);
		// The razão social filter matches part of a name, so both companies come back.
		assertEquals(2, negocio.localizarPJ(filtro).size());
		// Adding the foreign ID to the same filter narrows the result, so its first entry is the
		// foreign company.
		filtro.setIdentificacaoEstrangeiro("ID-" + marca);
		assertEquals(estrangeira.getCodigoPessoaJuridica(), negocio.localizarPJ(filtro).get(0).getCodigoPessoaJuridica());
		// This company was saved with null representatives, so none are stored.
		assertTrue(negocio.buscarListaRepresentantes(estrangeira.getCodigoPessoaJuridica()).isEmpty());
	}
}
