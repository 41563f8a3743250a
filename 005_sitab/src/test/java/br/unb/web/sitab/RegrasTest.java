/*
 * Drives the business beans of many sitab tables through missing, oversized, normalized and
 * repeated input, and checks each rejection by its message key. Entities come from small factory
 * helpers, often built from a text returned by Apoio.unico(). gravaComo stores a record and reads
 * it back by its generated code. repete stores a first record and then expects a second one to be
 * rejected with a key or accepted. The direct rule checks go through sitab, which also requires a
 * SitabNegocioException; repete uses erro alone.
 */
package br.unb.web.sitab;

import static br.unb.web.sitab.Apoio.erro;
import static br.unb.web.sitab.Apoio.unico;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.fast.core.exception.FastRuntimeException;
import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.host.Servidor;
import br.unb.web.sitab.exception.SitabNegocioException;
import br.unb.web.sitab.negocio.*;
import br.unb.web.sitab.pojo.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.Function;

import org.junit.Test;

/**
 * As regras das tabelas: campos obrigatórios, repetidos além do valor igual e a normalização do
 * que é gravado. Os erros do sitab chegam ao chamador como SitabNegocioException.
 */
public class RegrasTest {

	private static <T> T bean(Class<T> tipo) {
		return Servidor.bean(tipo);
	}

	/** Confere a chave e que o erro é do sitab, não do framework. */
	private static FastRuntimeException sitab(String chave, Runnable acao) {
		// The exception is obtained from erro, and the instanceof check then refuses one raised by
		// the framework under the same key.
		FastRuntimeException e = erro(chave, acao);
		assertTrue(e instanceof SitabNegocioException);
		return e;
	}

	/**
	 * Sets the property by name through Apoio.gravar, so one helper serves every entity with a
	 * denominacao property even though they share no type. It returns the same entity so it can be
	 * used inline.
	 */
	private static <T> T denominacao(T entidade, String denominacao) {
		Apoio.gravar(entidade, "denominacao", denominacao);
		return entidade;
	}

	private static Banco banco(String denominacao, String sigla, String febraban) {
		Banco b = new Banco();
		b.setDenominacao(denominacao);
		b.setSigla(sigla);
		b.setCodigoFebraban(febraban);
		return b;
	}

	private static Titulacao titulacao(String sigla, String denominacao) {
		Titulacao t = new Titulacao();
		t.setSigla(sigla);
		t.setDenominacao(denominacao);
		return t;
	}

	private static Mencao mencao(String denominacao, Integer inicial, Integer fim, Integer pontos) {
		Mencao m = new Mencao();
		m.setDenominacao(denominacao);
		m.setSigla(denominacao);
		m.setNotainicial(inicial);
		m.setNotafinal(fim);
		m.setPontos(pontos);
		return m;
	}

	@Test
	public void obrigatoriosETamanho() {
		// One leading blank plus 61 letters still leaves 61 characters after trimming. Both tables
		// are expected to answer M40 for it, not M21.
		String longo = " " + "x".repeat(61);
		sitab("M40", () -> bean(ManterAreaTecnicaCMENegocio.class).incluir(denominacao(new AreaTecnicaCME(), longo)));
		sitab("M40", () -> bean(ManterRacaCorNegocio.class).incluir(denominacao(new RacaCor(), longo)));
		// Text made only of blanks counts as missing, so each table below expects M21.
		sitab("M21", () -> bean(ManterAreaTecnicaCMENegocio.class).incluir(denominacao(new AreaTecnicaCME(), "  ")));
		sitab("M21", () -> bean(ManterRacaCorNegocio.class).incluir(denominacao(new RacaCor(), " ")));
		sitab("M21", () -> bean(ManterCampusNegocio.class).incluir(denominacao(new Campus(), " ")));
		sitab("M21", () -> bean(ManterEscolaridadeNegocio.class).incluir(denominacao(new Escolaridade(), " ")));
		sitab("M21", () -> bean(ManterNecessidadeEspecialNegocio.class)
				.incluir(denominacao(new NecessidadeEspecial(), " ")));
		sitab("M21", () -> bean(ManterTipoOrgaoNegocio.class).incluir(denominacao(new TipoOrgao(), " ")));
		sitab("M21", () -> bean(ManterClassificacaoSIAFINegocio.class)
				.incluir(denominacao(new ClassificacaoSIAFI(), " ")));
		sitab("M21", () -> bean(ManterPoloNegocio.class).incluir(new Polo()));
		// Each Banco lacks one required value: the first has no Febraban code and the second has a
		// blank sigla.
		sitab("M21", () -> bean(ManterBancoNegocio.class).incluir(banco("X", "X", null)));
		sitab("M21", () -> bean(ManterBancoNegocio.class).incluir(banco("X", " ", "1")));
		TipoIndice tipo = new TipoIndice();
		tipo.setDenominacao("X");
		tipo.setSigla(" ");
		sitab("M21", () -> bean(ManterTipoIndiceNegocio.class).incluir(tipo));

		// A blank agency name is a missing field, not a repeat.
		AgenciaBanco agencia = new AgenciaBanco();
		agencia.setDenominacao(" ");
		sitab("M21", () -> bean(ManterAgenciaBancoNegocio.class).incluir(agencia));

		// Titulacao names the one blank field.
		ManterTitulacaoNegocio titulacoes = bean(ManterTitulacaoNegocio.class);
		// getNomes is null when both fields are blank and names the field otherwise. The third
		// call shows that alterar runs the same check as incluir.
		assertNull(sitab("M21", () -> titulacoes.incluir(titulacao(" ", " "))).getNomes());
		assertEquals("Denominacao", sitab("M21", () -> titulacoes.incluir(titulacao("DR", " "))).getNomes());
		assertEquals("Sigla", sitab("M21", () -> titulacoes.alterar(titulacao(" ", "Doutor"))).getNomes());

		ManterIndiceOrcamentarioNegocio indices = bean(ManterIndiceOrcamentarioNegocio.class);
		// The type and the index come from CadastroEspecialTest helpers. Each case then breaks one
		// part: no variation, a fresh TipoIndice with no code, or an empty period text.
		TipoIndice t = CadastroEspecialTest.tipoIndice();
		IndiceOrcamentario semVariacao = CadastroEspecialTest.indice(t, "2013/01");
		semVariacao.setVariacao(null);
		sitab("M21", () -> indices.incluir(semVariacao));
		sitab("M21", () -> indices.incluir(CadastroEspecialTest.indice(new TipoIndice(), "2013/01")));
		sitab("M21", () -> indices.incluir(CadastroEspecialTest.indice(t, "")));

		ManterAssinaturaNegocio assinaturas = bean(ManterAssinaturaNegocio.class);
		Assinatura assinatura = new Assinatura();
		assinatura.setDescricao(unico());
		// With only a description the record gets M47. Once a person code is set, the same record
		// passes that check and fails with M48, so the checks run in this order.
		sitab("M47", () -> assinaturas.incluir(assinatura));
		assinatura.setCodigoPessoa(1);
		sitab("M48", () -> assinaturas.incluir(assinatura));
	}

	/** A mensagem do campo obrigatório é de quem errou: outro cliente (outra thread) não a lê. */
	@Test
	public void mensagemDoObrigatorio() throws Exception {
		ManterNecessidadeEspecialNegocio necessidades = bean(ManterNecessidadeEspecialNegocio.class);
		ManterRacaCorNegocio racas = bean(ManterRacaCorNegocio.class);
		ManterTipoOrgaoNegocio tipos = bean(ManterTipoOrgaoNegocio.class);
		sitab("M21", () -> necessidades.incluir(denominacao(new NecessidadeEspecial(), " ")));
		sitab("M21", () -> racas.alterar(denominacao(new RacaCor(), " ")));
		sitab("M21", () -> tipos.incluir(denominacao(new TipoOrgao(), " ")));
		// The same Callable is run here on this thread and below on a new thread, so only the
		// thread differs between the two readings.
		Callable<List<String>> mensagens = () -> Arrays.asList(necessidades.getMsg(), racas.getMsg(), tipos.getMsg());
		// Each bean reports the Portuguese message of the failure just raised on this thread.
		assertEquals(Collections.nCopies(3, "Campo Denominação é obrigatório."), mensagens.call());
		// FutureTask lets get() wait for the other thread and rethrow anything it raised.
		FutureTask<List<String>> outro = new FutureTask<List<String>>(mensagens);
		new Thread(outro).start();
		// All three read null there, so the message belongs to the thread and not to the shared
		// bean.
		assertEquals(Arrays.asList(null, null, null), outro.get());
	}

	@Test
	public void notasDaMencao() {
		ManterMencaoNegocio negocio = bean(ManterMencaoNegocio.class);
		// A blank name fails with M21 before any grade is checked.
		sitab("M21", () -> negocio.incluir(mencao(" ", 0, 10, 1)));
		// M41 is expected for a missing start grade, an end grade of 101 and points of 101. Points
		// of 100 are accepted below.
		sitab("M41", () -> negocio.incluir(mencao(unico(), null, 10, 1)));
		sitab("M41", () -> negocio.incluir(mencao(unico(), 0, 101, 1)));
		sitab("M41", () -> negocio.incluir(mencao(unico(), 0, 10, 101)));
		// M39 is expected when the start grade is above the end grade. Equal grades of 50 and 50
		// pass, and alterar applies the same rule once the start moves to 60.
		sitab("M39", () -> negocio.incluir(mencao(unico(), 70, 50, 1)));
		Mencao igual = mencao(unico(), 50, 50, 100);
		negocio.incluir(igual);
		igual.setNotainicial(60);
		sitab("M39", () -> negocio.alterar(igual));
	}

	/** Inclui o registro feito de texto e confere que ele volta gravado como esperado. */
	private static <T> void gravaComo(ICrudNegocio<T> negocio, T entidade, String propriedade, Object esperado) {
		// incluir must fill in the entity's codigo, which is read by name to fetch the stored
		// copy. The property name doubles as the assertion message.
		negocio.incluir(entidade);
		assertEquals(propriedade, esperado,
				Apoio.ler(negocio.buscar((Integer) Apoio.ler(entidade, "codigo")), propriedade));
	}

	@Test
	public void normalizacao() {
		String t = unico();
		// The sigla is trimmed and upper-cased: " bb"+t+" " is read back as "BB"+t.
		gravaComo(bean(ManterBancoNegocio.class), banco(" banco " + t.toLowerCase(), " bb" + t + " ", t),
				"sigla", "BB" + t);
		gravaComo(bean(ManterClassificacaoSIAFINegocio.class), denominacao(new ClassificacaoSIAFI(), " abc" + t + " "),
				"denominacao", "ABC" + t);
		TipoIndice tipo = new TipoIndice();
		tipo.setSigla(" ip" + t);
		tipo.setDenominacao("indice " + t);
		gravaComo(bean(ManterTipoIndiceNegocio.class), tipo, "sigla", "IP" + t);
		// This is checked on the object passed in, so the upper-cased denominacao is also written
		// back to the caller's instance.
		assertEquals("INDICE " + t, tipo.getDenominacao());
		Titulacao titulacao = titulacao(" dr" + t + " ", " Doutor " + t + " ");
		gravaComo(bean(ManterTitulacaoNegocio.class), titulacao, "sigla", "DR" + t);
		// Titulacao upper-cases the sigla but only trims the denominacao, keeping its case.
		assertEquals("Doutor " + t, titulacao.getDenominacao());

		// Only the code is required; the optional names may be missing.
		Profissao profissao = new Profissao();
		profissao.setCodigoProf(t);
		profissao.setDenominacaoMasc(" enfermeiro " + t.toLowerCase());
		gravaComo(bean(ManterProfissaoNegocio.class), profissao, "denominacaoMasc", "ENFERMEIRO " + t);
		assertNull(bean(ManterProfissaoNegocio.class).buscar(profissao.getCodigo()).getAbreviacaoFem());
		Profissao semNomes = new Profissao();
		semNomes.setCodigoProf(t + "S");
		// With only the code set, the record is accepted and its masculine name reads back as
		// null.
		gravaComo(bean(ManterProfissaoNegocio.class), semNomes, "denominacaoMasc", null);

		Polo polo = new Polo();
		polo.setDenominacao(t);
		polo.setCep(" 70.910-900 ");
		polo.setUf("df");
		// The CEP keeps only its digits, so " 70.910-900 " becomes "70910900". The UF is
		// upper-cased on the same object.
		gravaComo(bean(ManterPoloNegocio.class), polo, "cep", "70910900");
		assertEquals("DF", polo.getUf());

		ElementoDespesa elemento = new ElementoDespesa();
		elemento.setDenominacao(t);
		elemento.setAno(2012);
		elemento.setCodigoElementoDespesa("33903000");
		elemento.setGrupo(" b");
		elemento.setSituacao("a ");
		// codAno joins the year and the expense code: 2012 and "33903000" give "201233903000".
		// grupo and situacao are trimmed and upper-cased.
		gravaComo(bean(ManterElementoDespesaNegocio.class), elemento, "codAno", "201233903000");
		assertEquals("B", elemento.getGrupo());
		assertEquals("A", elemento.getSituacao());

		// Trimmed before it is stored and before the repeat lookup.
		trimERepete(bean(ManterAreaTecnicaCMENegocio.class), AreaTecnicaCME::new);
		trimERepete(bean(ManterCampusNegocio.class), Campus::new);
		trimERepete(bean(ManterEscolaridadeNegocio.class), Escolaridade::new);
		trimERepete(bean(ManterNecessidadeEspecialNegocio.class), NecessidadeEspecial::new);
		trimERepete(bean(ManterRacaCorNegocio.class), RacaCor::new);
		trimERepete(bean(ManterTipoOrgaoNegocio.class), TipoOrgao::new);
	}

	/**
	 * Stores the name padded with blanks and expects it back trimmed. The same name with trailing
	 * blanks must then meet the stored one and fail with M19.
	 */
	private static <T> void trimERepete(ICrudNegocio<T> negocio, java.util.function.Supplier<T> nova) {
		String t = unico();
		gravaComo(negocio, denominacao(nova.get(), "  " + t + " "), "denominacao", t);
		sitab("M19", () -> negocio.incluir(denominacao(nova.get(), t + "  ")));
	}

	/** Inclui o primeiro; o segundo, montado com o texto dado, é recusado (M19) ou aceito (null). */
	private static <T> void repete(ICrudNegocio<T> negocio, Function<String, T> primeiro, Function<String, T> segundo,
			String chave) {
		// One text builds both records, so the second differs from the first only where its
		// function changes it.
		String t = unico();
		negocio.incluir(primeiro.apply(t));
		if (chave == null) {
			negocio.incluir(segundo.apply(t));
		} else {
			// Only the key is checked here, not the exception type.
			erro(chave, () -> negocio.incluir(segundo.apply(t)));
		}
	}

	@Test
	public void repetidos() {
		ManterAreaConhecimentoNegocio areas = bean(ManterAreaConhecimentoNegocio.class);
		// Each pair below shares the code or sigla and adds an "X" to the second name. M19
		// therefore shows that the same code is a repeat even under another name.
		repete(areas, t -> area(t, t), t -> area(t, t + "X"), "M19");
		repete(bean(ManterMateriaCFENegocio.class), t -> materia(t, t), t -> materia(t, t + "X"), "M19");
		repete(bean(ManterFormaIngressoNegocio.class), t -> formaIngresso(t, t), t -> formaIngresso(t, t + "X"), "M19");
		repete(bean(ManterTitulacaoNegocio.class), t -> titulacao(t, t), t -> titulacao(t, t + "X"), "M19");
		// mencao copies the name into the sigla, so the second record sets its sigla back to t
		// after taking t+"X" as its name.
		repete(bean(ManterMencaoNegocio.class), t -> mencao(t, 0, 1, 1), t -> {
			Mencao m = mencao(t + "X", 0, 1, 1);
			m.setSigla(t);
			return m;
		}, "M19");
		repete(bean(ManterClassificacaoSIAFINegocio.class), t -> siafi(t, t), t -> siafi(t, t + "X"), "M19");
		repete(bean(ManterProfissaoNegocio.class), t -> profissao(t, t), t -> profissao(t, t + "X"), "M19");
		repete(bean(ManterUnidadeFederacaoNegocio.class), t -> uf(t, t), t -> uf(t, t + "X"), "M19");
		// Banco repeats on the Febraban code even when the sigla and the name both differ.
		repete(bean(ManterBancoNegocio.class), t -> banco(t, t, t), t -> banco(t + "X", t + "X", t), "M19");

		// Projecao needs the same sigla and the same denominacao.
		repete(bean(ManterProjecaoNegocio.class), t -> projecao(t, t), t -> projecao(t, t + "X"), null);

		// Municipio: the same name in another UF is allowed; the same IBGE code is not.
		UnidadeFederacao outraUf = Apoio.novaUf();
		ManterMunicipioNegocio municipios = bean(ManterMunicipioNegocio.class);
		// The first case keeps the name and changes the IBGE code and the UF. The second keeps
		// only the IBGE code.
		repete(municipios, t -> municipio(t, t, Apoio.uf()), t -> municipio(t + "X", t, outraUf), null);
		repete(municipios, t -> municipio(t, t, Apoio.uf()), t -> municipio(t, t + "X", outraUf), "M19");

		// Agencia: the same name and Febraban code at another bank is allowed.
		Banco outroBanco = Apoio.novoBanco();
		repete(bean(ManterAgenciaBancoNegocio.class), t -> agencia(t, Apoio.banco()), t -> agencia(t, outroBanco), null);
		// Both records use Apoio.banco() and share a name and the fixed Febraban code from
		// agencia, so M19 is expected.
		repete(bean(ManterAgenciaBancoNegocio.class), t -> agencia(t, Apoio.banco()), t -> agencia(t, Apoio.banco()),
				"M19");

		// GrauAcademico repeats on the masculine name alone, whatever the level.
		NivelAcademico outroNivel = new NivelAcademico();
		// A new level with a unique sigla is stored first so that a grau can refer to it.
		outroNivel.setSigla(unico());
		outroNivel.setDenominacao(outroNivel.getSigla());
		bean(ManterNivelAcademicoNegocio.class).incluir(outroNivel);
		repete(bean(ManterGrauAcademicoNegocio.class), t -> grau(t, Apoio.nivel()), t -> grau(t, outroNivel), "M19");
	}

	@Test
	public void bancoFiltraPeloCodigoExato() {
		Banco banco = Apoio.banco();
		Banco filtro = new Banco();
		filtro.setCodigo(banco.getCodigo());
		Paginador<Banco> pagina = bean(ManterBancoNegocio.class).filtrar(filtro, new Pagina(0, 10, "sigla", true));
		// Filtering by the code of one stored bank must return exactly that bank.
		assertEquals(1, pagina.getTotal());
		assertEquals(banco.getSigla(), pagina.getItens().get(0).getSigla());
	}

	/**
	 * Code and name are separate arguments, so the repeat checks can vary one and keep the other.
	 * The helpers below follow the same pattern.
	 */
	private static AreaConhecimento area(String codigo, String denominacao) {
		AreaConhecimento a = denominacao(new AreaConhecimento(), denominacao);
		a.setCodigoEquivalente(codigo);
		return a;
	}

	private static MateriaCFE materia(String codigo, String denominacao) {
		MateriaCFE m = denominacao(new MateriaCFE(), denominacao);
		m.setCodigoMateria(codigo);
		return m;
	}

	private static FormaIngresso formaIngresso(String sigla, String denominacao) {
		FormaIngresso f = denominacao(new FormaIngresso(), denominacao);
		f.setSigla(sigla);
		return f;
	}

	private static ClassificacaoSIAFI siafi(String codigo, String denominacao) {
		ClassificacaoSIAFI c = denominacao(new ClassificacaoSIAFI(), denominacao);
		c.setCodigoClassificacao(codigo);
		return c;
	}

	private static Profissao profissao(String codigo, String denominacao) {
		Profissao p = new Profissao();
		p.setCodigoProf(codigo);
		p.setDenominacaoMasc(denominacao);
		return p;
	}

	private static UnidadeFederacao uf(String sigla, String denominacao) {
		UnidadeFederacao u = denominacao(new UnidadeFederacao(), denominacao);
		u.setSigla(sigla);
		// Every UF built here takes its region from Apoio.regiao() and has no municipality.
		u.setTbRegiaoBrasil(Apoio.regiao());
		u.setTbMunicipio(null);
		return u;
	}

	private static Projecao projecao(String sigla, String denominacao) {
		Projecao p = denominacao(new Projecao(), denominacao);
		p.setSigla(sigla);
		return p;
	}

	private static Municipio municipio(String ibge, String denominacao, UnidadeFederacao uf) {
		Municipio m = denominacao(new Municipio(), denominacao);
		m.setCodigoIBGE(ibge);
		m.setTbUnidadeFederacao(uf);
		return m;
	}

	private static AgenciaBanco agencia(String denominacao, Banco banco) {
		AgenciaBanco a = denominacao(new AgenciaBanco(), denominacao);
		// Every agency gets the same Febraban code and address, so a repeat depends only on its
		// name and its bank.
		a.setCodigoFebraban("0001");
		a.setLogradouro("SCS");
		a.setBairro("Asa Sul");
		a.setTbBanco(banco);
		return a;
	}

	private static GrauAcademico grau(String denominacao, NivelAcademico nivel) {
		GrauAcademico g = new GrauAcademico();
		g.setDenominacaoMasculina(denominacao);
		g.setTbNivelAcademico(nivel);
		return g;
	}
}
