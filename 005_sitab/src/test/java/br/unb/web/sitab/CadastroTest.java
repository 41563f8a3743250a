/*
 * Runs one parameterized JUnit test over a list of Caso entries, each naming a business bean, its
 * entity class, a converter list name and the property that carries the generated text. casos()
 * builds that list with small builder calls that add or switch off checks. mantemATabela fetches
 * the bean from Servidor and walks a fixed sequence in which later steps depend on earlier ones:
 * two inserts, lookup, paging and orderings, the repeat check, marking the second record extinct,
 * the combo and list checks that rely on that mark, and deleting the first record. Properties are
 * read and written by name through Apoio's ler and gravar.
 */
package br.unb.web.sitab;

import static br.unb.web.sitab.Apoio.chaves;
import static br.unb.web.sitab.Apoio.conversor;
import static br.unb.web.sitab.Apoio.erro;
import static br.unb.web.sitab.Apoio.gravar;
import static br.unb.web.sitab.Apoio.ler;
import static br.unb.web.sitab.Apoio.rotulo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;

/**
 * A manutenção de cada tabela pelo seu ManterXNegocio, como o contêiner o injeta: inclui dois
 * registros, busca, filtra com página e uma ordenação (mais as que o DAO trata à parte), recusa o repetido,
 * altera (marca um como extinto), lista, serve a lista (combo) pelo conversor e exclui.
 */
@RunWith(Parameterized.class)
public class CadastroTest {

	/** Uma tabela: o negócio, a lista do conversor e como montar um registro válido. */
	static final class Caso {
		final String nome;
		final Class<?> negocio;
		final Class<?> entidade;
		final String lista;
		/**
		 * Name of the property that gets the generated text; the filter, the buscar check and the
		 * default ordering all use it.
		 */
		final String campo;
		/**
		 * Builds a new, unsaved entity from a text; called up to three times per run, for A, B and
		 * the repeat of A.
		 */
		final Function<String, Object> novo;
		/**
		 * Each entry is passed to filtrar as an ordering; the first also decides which record
		 * leads the one-item page.
		 */
		String[] ordens;
		/**
		 * Exact class expected from the repeated inclusion; null skips that check.
		 */
		Class<?> repetido = FastRuntimeException.class;
		/**
		 * Name of a no-argument method of the negocio that returns every record; null skips the
		 * check.
		 */
		String todos;
		/**
		 * Names of no-argument methods whose result must hold A but not B once B is extinct; empty
		 * by default, so the loop checks nothing.
		 */
		String[] naoExtintos = {};
		/**
		 * Builds the filter given to the combo lists; when null, a bare new entity is used
		 * instead.
		 */
		Supplier<Object> filtroCombo;
		/**
		 * Gives the base text; A and B append a suffix to it, so a filter on the bare text matches
		 * both.
		 */
		Supplier<String> texto = Apoio::unico;

		Caso(String nome, Class<?> negocio, Class<?> entidade, String lista, String campo,
				Function<String, Object> novo) {
			this.nome = nome;
			this.negocio = negocio;
			this.entidade = entidade;
			this.lista = lista;
			this.campo = campo;
			this.novo = novo;
			// The default ordering is the filtered property alone.
			this.ordens = new String[] { campo };
		}

		/** A primeira ordena pelo campo filtrado (sem ela, o campo); as demais só precisam rodar. */
		Caso ordens(String... ordens) {
			this.ordens = ordens;
			return this;
		}

		/** O repetido sai como SitabNegocioException (a checagem é do sitab, não do framework). */
		Caso explicita() {
			repetido = SitabNegocioException.class;
			return this;
		}

		/** incluir não recusa o repetido (só salvar, fora deste teste, recusa). */
		Caso semRepetido() {
			repetido = null;
			return this;
		}

		/**
		 * The first name may be null to skip the full-list check, and the varargs may be empty.
		 */
		Caso listas(String todos, String... naoExtintos) {
			this.todos = todos;
			this.naoExtintos = naoExtintos;
			return this;
		}

		Caso filtroCombo(Supplier<Object> filtroCombo) {
			this.filtroCombo = filtroCombo;
			return this;
		}

		Caso texto(Supplier<String> texto) {
			this.texto = texto;
			return this;
		}

		@Override
		public String toString() {
			return nome;
		}
	}

	/**
	 * Creates the entity through its no-argument constructor and writes one property; reflection
	 * failures become IllegalStateException, so the lambdas in casos() need not declare them.
	 */
	private static Object so(Class<?> tipo, String campo, String texto) {
		try {
			Object e = tipo.getDeclaredConstructor().newInstance();
			gravar(e, campo, texto);
			return e;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Entity with only denominacao set; the case is named after the entity's simple class name.
	 */
	private static Caso denominacao(Class<?> negocio, Class<?> entidade, String lista) {
		return new Caso(entidade.getSimpleName(), negocio, entidade, lista, "denominacao",
				t -> so(entidade, "denominacao", t));
	}

	/**
	 * Like denominacao, but the same text also goes into outroCampo, so for the A record both
	 * properties hold text + "A".
	 */
	private static Caso comSigla(Class<?> negocio, Class<?> entidade, String lista, String outroCampo) {
		return new Caso(entidade.getSimpleName(), negocio, entidade, lista, "denominacao", t -> {
			Object e = so(entidade, "denominacao", t);
			gravar(e, outroCampo, t);
			return e;
		});
	}

	@Parameters(name = "{0}")
	public static Collection<Caso> casos() {
		// Each element becomes one run of mantemATabela; a null list name, as for Polo and
		// AgenciaBanco, skips the combo step.
		return Arrays.asList(
				denominacao(ManterAreaTematicaNegocio.class, AreaTematica.class, "TABELA_AREA_TEMATICA_TODOS")
						.listas(null, "buscarTodosNaoExtintos"),
				denominacao(ManterCategoriaDisciplinaNegocio.class, CategoriaDisciplina.class,
						"TABELA_CATEGORIA_DISCIPLINA_TODOS"),
				denominacao(ManterCicloNegocio.class, Ciclo.class, "TABELA_CICLO_TODOS"),
				denominacao(ManterCondicaoAlunoNegocio.class, CondicaoAluno.class, "TABELA_CONDICAO_ALUNO_TODOS"),
				denominacao(ManterCotaIngressoNegocio.class, CotaIngresso.class, "TABELA_COTA_INGRESSO_TODOS"),
				denominacao(ManterCriterioSelecaoNegocio.class, CriterioSelecao.class, "TABELA_CRITERIO_SELECAO_TODOS"),
				denominacao(ManterDocumentoExigidoNegocio.class, DocumentoExigido.class,
						"TABELA_DOCUMENTO_EXIGIDO_TODOS"),
				denominacao(ManterLocalizacaoGeograficaNegocio.class, LocalizacaoGeografica.class,
						"TABELA_LOCALIZACAO_GEOGRAFICA_TODOS")
						.listas("buscarTodos", "buscarTodosNaoExtintos"),
				denominacao(ManterMateriaVestibularNegocio.class, MateriaVestibular.class,
						"TABELA_MATERIA_VESTIBULAR_TODOS"),
				denominacao(ManterMotivoAnulacaoNegocio.class, MotivoAnulacao.class, "TABELA_MOTIVO_ANULACAO_TODOS"),
				denominacao(ManterMotivoTrancamentoNegocio.class, MotivoTrancamento.class,
						"TABELA_MOTIVO_TRANCAMENTO_TODOS"),
				denominacao(ManterSituacaoAcademicaNegocio.class, SituacaoAcademica.class,
						"TABELA_SITUACAO_ACADEMICA_TODOS"),
				denominacao(ManterTipoLocalNegocio.class, TipoLocal.class, "TABELA_TIPO_LOCAL_TODOS")
						.listas("buscarTodos", "buscarTodosNaoExtintos"),
				denominacao(ManterTipoParticipacaoNegocio.class, TipoParticipacao.class,
						"TABELA_TIPO_PARTICIPACAO_TODOS"),
				// denominacao checked by the sitab itself
				denominacao(ManterAreaTecnicaCMENegocio.class, AreaTecnicaCME.class, "AREA_TECNICA_CME_TODOS")
						.explicita(),
				denominacao(ManterCampusNegocio.class, Campus.class, "campusTodos")
						.explicita().listas("buscarTodos", "buscarTodosNaoExtintos"),
				denominacao(ManterEscolaridadeNegocio.class, Escolaridade.class, "TABELA_ESCOLARIDADE_TODOS")
						.explicita().listas(null, "buscarTodosNaoExtintos"),
				denominacao(ManterNecessidadeEspecialNegocio.class, NecessidadeEspecial.class,
						"TABELA_NECESSIDADE_ESPECIAL_TODOS").explicita()
						.listas("buscarTodos"),
				denominacao(ManterRacaCorNegocio.class, RacaCor.class, "TABELA_RACA_COR_TODOS")
						.explicita().listas("buscarTodos"),
				denominacao(ManterTipoOrgaoNegocio.class, TipoOrgao.class, "TABELA_TIPO_ORGAO_TODOS")
						.explicita().listas("buscarTodos"),
				denominacao(ManterEstadoCivilNegocio.class, EstadoCivil.class, "TABELA_ESTADO_CIVIL_TODOS")
						.semRepetido(),
				denominacao(ManterTipoSanguineoNegocio.class, TipoSanguineo.class, "TABELA_TIPO_SANGUINEO_TODOS")
						.semRepetido().texto(Apoio::curto),
				// denominacao or a second field
				comSigla(ManterFormaIngressoNegocio.class, FormaIngresso.class, "TABELA_FORMA_INGRESSO_TODOS", "sigla"),
				comSigla(ManterFormaSaidaNegocio.class, FormaSaida.class, "TABELA_FORMA_SAIDA_TODOS", "sigla"),
				comSigla(ManterModalidadeDisciplinaNegocio.class, ModalidadeDisciplina.class,
						"TABELA_MODALIDADE_DISCIPLINA_TODOS", "sigla"),
				comSigla(ManterNivelAcademicoNegocio.class, NivelAcademico.class, "nivelAcademicoTodos", "sigla")
						.listas("getListaNivelAcademico", "buscarNivelAcademicoNaoExtintos"),
				comSigla(ManterPaisNegocio.class, Pais.class, "TABELA_PAIS_TODOS", "sigla")
						.listas(null, "buscarTodosNaoExtintos"),
				comSigla(ManterRegiaoBrasilNegocio.class, RegiaoBrasil.class, "TABELA_REGIAO_BRASIL_TODOS", "sigla")
						.listas("buscarTodos"),
				comSigla(ManterTipoIndiceNegocio.class, TipoIndice.class, "TABELA_TIPO_INDICE_TODOS", "sigla")
						.explicita().listas("buscarTodos"),
				comSigla(ManterTitulacaoNegocio.class, Titulacao.class, "TABELA_TITULACAO_TODOS", "sigla")
						.explicita(),
				comSigla(ManterAreaConhecimentoNegocio.class, AreaConhecimento.class,
						"TABELA_AREACONHECIMENTOS_TODOS", "codigoEquivalente"),
				comSigla(ManterMateriaCFENegocio.class, MateriaCFE.class, "TABELA_MATERIA_CFE_TODOS", "codigoMateria"),
				comSigla(ManterClassificacaoSIAFINegocio.class, ClassificacaoSIAFI.class,
						"TABELA_CLASSIFICACAO_SIAFI_TODOS", "codigoClassificacao")
						.ordens("denominacao", "this.codigoClassificacao").explicita(),
				comSigla(ManterProjecaoNegocio.class, Projecao.class, "TABELA_PROJECAO_TODOS", "sigla")
						.listas("buscarTodos", "buscarTodosNaoExtintos"),
				new Caso("Polo", ManterPoloNegocio.class, Polo.class, null, "denominacao", t -> {
					// Cep and uf are fixed, so A and B differ only in denominacao.
					Polo p = new Polo();
					p.setDenominacao(t);
					p.setCep("70.910-900");
					p.setUf("df");
					return p;
				}).explicita(),
				new Caso("Profissao", ManterProfissaoNegocio.class, Profissao.class, "TABELA_PROFISSAO_TODOS",
						"denominacaoMasc", t -> {
							Profissao p = new Profissao();
							// The code gets the same text as the name, so A and B get distinct
							// codes.
							p.setCodigoProf(t);
							p.setDenominacaoMasc(t);
							return p;
						}).explicita(),
				new Caso("GrauAcademico", ManterGrauAcademicoNegocio.class, GrauAcademico.class,
						"TABELA_GRAU_ACADEMICO_TODOS", "denominacaoMasculina", t -> {
							GrauAcademico g = new GrauAcademico();
							g.setDenominacaoMasculina(t);
							// Both records point to the row from Apoio.nivel(); the second
							// ordering sorts by that association.
							g.setTbNivelAcademico(Apoio.nivel());
							return g;
						}).ordens("denominacaoMasculina", "tbNivelAcademico"),
				new Caso("Mencao", ManterMencaoNegocio.class, Mencao.class, "TABELA_MENCAO_TODOS", "denominacao", t -> {
					Mencao m = new Mencao();
					m.setDenominacao(t);
					m.setSigla(t);
					m.setNotainicial(0);
					m.setNotafinal(10);
					m.setPontos(1);
					return m;
				})
						.listas(null, "buscarTodosNaoExtintos", "buscarTodosNaoExtintosOrderByCodigo"),
				new Caso("UnidadeFederacao", ManterUnidadeFederacaoNegocio.class, UnidadeFederacao.class, "estadosTodos",
						"denominacao", t -> {
							UnidadeFederacao u = new UnidadeFederacao();
							u.setDenominacao(t);
							u.setSigla(t);
							u.setTbRegiaoBrasil(Apoio.regiao());
							u.setTbMunicipio(null);
							return u;
						}).ordens("denominacao", "tbRegiaoBrasil")
						.listas("buscarTodosOrderBySigla", "buscarTodosNaoExtintos"),
				new Caso("Municipio", ManterMunicipioNegocio.class, Municipio.class, "municipiosDAUF", "denominacao",
						t -> {
							Municipio m = new Municipio();
							m.setDenominacao(t);
							m.setCodigoIBGE(t);
							m.setTbUnidadeFederacao(Apoio.uf());
							return m;
						}).ordens("denominacao", "tbUnidadeFederacao")
						.listas(null, "buscarTodosNaoExtintos").filtroCombo(() -> {
							// The combo is queried with the same UF the records were given.
							Municipio m = new Municipio();
							m.setTbUnidadeFederacao(Apoio.uf());
							return m;
						}),
				new Caso("Banco", ManterBancoNegocio.class, Banco.class, "bancosTodos", "denominacao", t -> {
					Banco b = new Banco();
					b.setDenominacao(t);
					b.setSigla(t);
					b.setCodigoFebraban(t);
					return b;
				}).listas("buscarTodos", "buscarTodosNaoExtintos"),
				new Caso("AgenciaBanco", ManterAgenciaBancoNegocio.class, AgenciaBanco.class, null, "denominacao", t -> {
					AgenciaBanco a = new AgenciaBanco();
					a.setDenominacao(t);
					a.setCodigoFebraban("1234");
					a.setLogradouro("SCS Quadra 1");
					a.setBairro("Asa Sul");
					a.setTbBanco(Apoio.banco());
					return a;
				}),
				new Caso("ElementoDespesa", ManterElementoDespesaNegocio.class, ElementoDespesa.class,
						"TABELA_ELEMENTO_DESPESA_TODOS", "denominacao", t -> {
							ElementoDespesa e = new ElementoDespesa();
							e.setDenominacao(t);
							e.setAno(2012);
							e.setCodigoElementoDespesa(t);
							e.setGrupo("3");
							e.setSituacao("a");
							return e;
						}));
	}

	/**
	 * The case for this run, set once by the runner through the constructor.
	 */
	private final Caso caso;

	public CadastroTest(Caso caso) {
		this.caso = caso;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Test
	public void mantemATabela() throws Exception {
		// The raw ICrudNegocio lets one body drive every bean; the unchecked warnings come from
		// that.
		ICrudNegocio negocio = (ICrudNegocio) Servidor.bean(caso.negocio);
		String texto = caso.texto.get();
		// A and B share the prefix texto, which the later filter searches for.
		Object a = caso.novo.apply(texto + "A");
		Object b = caso.novo.apply(texto + "B");
		negocio.incluir(a);
		negocio.incluir(b);
		// Codes are read back from the same objects, so incluir must fill codigo on the instance
		// it was given.
		Integer ca = (Integer) ler(a, "codigo");
		Integer cb = (Integer) ler(b, "codigo");
		assertEquals(texto + "A", ler(negocio.buscar(ca), caso.campo));

		// The filter is a fresh entity with only the filtered property set to the shared text.
		Object filtro = caso.entidade.getDeclaredConstructor().newInstance();
		gravar(filtro, caso.campo, texto);
		// First page with one item: the total must count both records while the page holds only
		// one.
		Paginador pagina = negocio.filtrar(filtro, new Pagina(0, 1, caso.ordens[0], false));
		assertEquals(2, pagina.getTotal());
		assertEquals(1, pagina.getItens().size());
		// Ordered on the filtered property with the last flag false, the page must start with B
		// (texto + "B" ahead of texto + "A"), so false gives descending order here.
		assertEquals(cb, ler(pagina.getItens().get(0), "codigo"));
		for (String ordem : caso.ordens) {
			// Every ordering, with the flag true, must still find both; the ordering name is the
			// failure message.
			assertEquals(ordem, 2, negocio.filtrar(filtro, new Pagina(0, 10, ordem, true)).getTotal());
		}
		// A null ordering is accepted too.
		assertEquals(2, negocio.filtrar(filtro, new Pagina(0, 10, null, true)).getTotal());

		if (caso.repetido != null) {
			Object repetido = caso.novo.apply(texto + "A");
			// erro is given code M19 and returns the exception thrown by the inclusion; its exact
			// class must match, so a subclass fails.
			assertEquals(caso.repetido, erro("M19", () -> negocio.incluir(repetido)).getClass());
		}

		// Changing a record keeps its own values without counting them as a repeat.
		Object extinto = negocio.buscar(cb);
		// B becomes extinct here; every list check below depends on that, expecting A present and
		// B absent.
		gravar(extinto, "extinto", true);
		negocio.alterar(extinto);
		assertEquals(true, ler(negocio.buscar(cb), "extinto"));

		if (caso.lista != null) {
			Object filtroCombo = caso.filtroCombo == null ? caso.entidade.getDeclaredConstructor().newInstance()
					: caso.filtroCombo.get();
			// The converter key is the codigo as text, so codigo 42 gives "42".
			String chaveA = conversor(caso.lista).getAsString(null, null, a);
			String chaveB = conversor(caso.lista).getAsString(null, null, b);
			assertEquals(ca.toString(), chaveA);
			// Round trip: the key converts back to an entity with the same codigo.
			assertEquals(ca, ler(conversor(caso.lista).getAsObject(null, null, chaveA), "codigo"));
			// With no current value (null) this is the inclusion list, from which extinct B must
			// be left out.
			List<Object> inclusao = chaves(caso.lista, filtroCombo, null);
			assertTrue(inclusao.contains(chaveA));
			assertEquals(texto + "A", rotulo(caso.lista, filtroCombo, chaveA));
			assertFalse(inclusao.contains(chaveB));
			// Passing B's codigo as the current value, as when editing B, must bring B back into
			// the list.
			assertTrue(chaves(caso.lista, filtroCombo, cb).contains(chaveB));
		}
		if (caso.todos != null) {
			// Called by name through reflection on the negocio class; the method must take no
			// arguments and return a List.
			List<?> todos = (List<?>) caso.negocio.getMethod(caso.todos).invoke(negocio);
			// containsAll, so other rows may be present.
			assertTrue(codigos(todos).containsAll(Arrays.asList(ca, cb)));
		}
		for (String lista : caso.naoExtintos) {
			List<?> naoExtintos = (List<?>) caso.negocio.getMethod(lista).invoke(negocio);
			assertTrue(codigos(naoExtintos).contains(ca));
			assertFalse(codigos(naoExtintos).contains(cb));
		}

		// Only A is deleted; B stays, marked extinct.
		negocio.excluir(ca);
		assertNull(negocio.buscar(ca));
	}

	/**
	 * Codes keep the entities' order; an empty list gives an empty result.
	 */
	private static List<Object> codigos(List<?> entidades) {
		List<Object> codigos = new ArrayList<Object>();
		for (Object e : entidades) {
			codigos.add(ler(e, "codigo"));
		}
		return codigos;
	}
}
