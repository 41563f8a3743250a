/*
 * Stand-in for the maker's framework (br.unb.fast), which no registry serves: only the members that
 * the project calls, written from their callers.
 */
package br.unb.fast.core.camada.persistencia.orm;

import br.unb.fast.core.camada.persistencia.AbstractPojo;
import br.unb.fast.core.camada.persistencia.GerenciadorParametros;
import br.unb.fast.core.config.FastConfig;
import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.fast.core.util.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * DAO JPA de uma entidade. As consultas usam o alias "this" e parâmetros "?" no estilo JDBC,
 * ligados a partir de 1. Toda leitura passa cada registro por processarResultado.
 */
public class GenericJpaDAO<T extends AbstractPojo, ID extends Serializable> implements IGenericJpaDAO<T, ID> {

	private static final Pattern ORDER_BY = Pattern.compile("(?is)\\s+order\\s+by\\s.*$");

	private static final Pattern PROJECAO = Pattern.compile("(?is)^\\s*select\\s+(.+?)\\s+from\\s");

	private EntityManager entityManager;

	private final GerenciadorParametros gerenciadorParametros = new GerenciadorParametros();

	private final Logger logger = new Logger(getClass().getName());

	private Class<T> classeEntidade;

	public void setEntityManager(EntityManager entityManager) {
		this.entityManager = entityManager;
	}

	protected EntityManager getEntityManager() {
		return entityManager;
	}

	protected GerenciadorParametros getGerenciadorParametros() {
		return gerenciadorParametros;
	}

	protected Logger getLogger() {
		return logger;
	}

	/**
	 * A classe da entidade: o primeiro argumento de tipo concreto na cadeia de superclasses.
	 */
	@SuppressWarnings("unchecked")
	protected Class<T> getClasseEntidade() {
		if (classeEntidade == null) {
			for (Class<?> c = getClass(); c != null && classeEntidade == null; c = c.getSuperclass()) {
				Type tipo = c.getGenericSuperclass();
				if (tipo instanceof ParameterizedType
						&& ((ParameterizedType) tipo).getActualTypeArguments()[0] instanceof Class) {
					classeEntidade = (Class<T>) ((ParameterizedType) tipo).getActualTypeArguments()[0];
				}
			}
		}
		return classeEntidade;
	}

	private String selecionarTodos() {
		return "SELECT this FROM " + getEntityManager().getMetamodel().entity(getClasseEntidade()).getName()
				+ " this";
	}

	public T buscarPorId(ID id) {
		T entidade = getEntityManager().find(getClasseEntidade(), id);
		if (entidade != null) {
			processarResultado(entidade);
		}
		return entidade;
	}

	public void incluir(T entidade) {
		getEntityManager().persist(entidade);
	}

	public void alterar(T entidade) {
		getEntityManager().merge(entidade);
	}

	public void excluir(T entidade) {
		EntityManager em = getEntityManager();
		em.remove(em.contains(entidade) ? entidade : em.merge(entidade));
	}

	public void detach(T entidade) {
		if (entidade != null) {
			getEntityManager().detach(entidade);
		}
	}

	public List<T> buscarTodos() {
		return buscarPorJPQL(selecionarTodos() + " " + texto(getBuscarTodosOrderBy()));
	}

	public Paginador<T> filtrar(T filtro, Pagina pagina) {
		GerenciadorParametros gp = getGerenciadorParametros();
		gp.init();
		processarFiltrarWhere(filtro);
		return buscarPorJPQL(selecionarTodos() + onde(gp) + " " + texto(getFiltrarOrderBy(filtro, pagina)), pagina,
				gp.getValores().toArray());
	}

	public boolean verificarSeRegistroJaExiste(T entidade) {
		return false;
	}

	public List<T> buscarParaCombo(T filtro, String tipoCombo) {
		GerenciadorParametros gp = new GerenciadorParametros();
		processarComboWhere(gp, filtro, tipoCombo);
		return buscarCombo(gp, filtro, tipoCombo);
	}

	public List<T> buscarParaComboInclusao(ID conteudoId, T filtro, String tipoCombo) {
		GerenciadorParametros gp = new GerenciadorParametros();
		processarComboWhereInclusao(gp, conteudoId, filtro, tipoCombo);
		return buscarCombo(gp, filtro, tipoCombo);
	}

	public List<T> buscarParaComboAlteracao(ID conteudoId, T filtro, String tipoCombo) {
		GerenciadorParametros gp = new GerenciadorParametros();
		processarComboWhereAlteracao(gp, conteudoId, filtro, tipoCombo);
		return buscarCombo(gp, filtro, tipoCombo);
	}

	private List<T> buscarCombo(GerenciadorParametros gp, T filtro, String tipoCombo) {
		return buscarPorJPQL(selecionarTodos() + onde(gp) + " " + texto(getComboOrderBy(filtro, tipoCombo)),
				gp.getValores().toArray());
	}

	private static String onde(GerenciadorParametros gp) {
		return gp.getClausula().isEmpty() ? "" : " WHERE " + gp.getClausula();
	}

	private static String texto(String s) {
		return s == null ? "" : s;
	}

	protected List<T> buscarPorJPQL(String jpql, Object... parametros) {
		Query query = getEntityManager().createQuery(jpql);
		carregarQueryComParametrosPosicionais(query, parametros);
		return processar(query);
	}

	/**
	 * A página da consulta e o total de registros, contado pela mesma consulta sem o ORDER BY.
	 */
	protected Paginador<T> buscarPorJPQL(String jpql, Pagina pagina, Object... parametros) {
		String semOrdem = ORDER_BY.matcher(jpql).replaceFirst("");
		Matcher projecao = PROJECAO.matcher(semOrdem);
		String contagem = projecao.find()
				? "SELECT COUNT(" + projecao.group(1) + ") " + semOrdem.substring(projecao.end(1))
				: "SELECT COUNT(*) " + semOrdem;
		Query total = getEntityManager().createQuery(contagem.replaceAll("(?i)\\s+fetch\\s+", " "));
		carregarQueryComParametrosPosicionais(total, parametros);

		Query query = getEntityManager().createQuery(jpql);
		carregarQueryComParametrosPosicionais(query, parametros);
		if (pagina != null) {
			query.setFirstResult(pagina.getPrimeiroRegistro());
			if (pagina.getTamanho() > 0) {
				query.setMaxResults(pagina.getTamanho());
			}
		}
		return new Paginador<T>(pagina, ((Number) total.getSingleResult()).longValue(), processar(query));
	}

	@SuppressWarnings("unchecked")
	private List<T> processar(Query query) {
		List<T> resultado = query.getResultList();
		for (T registro : resultado) {
			processarResultado(registro);
		}
		return resultado;
	}

	protected void carregarQueryComParametrosPosicionais(Query query, Object[] parametros) {
		if (parametros != null) {
			for (int i = 0; i < parametros.length; i++) {
				query.setParameter(i + 1, parametros[i]);
			}
		}
	}

	/**
	 * Uma conexão do datasource JTA da aplicação; quem a pede a fecha.
	 */
	protected Connection getConnection() throws SQLException {
		return getConnection(FastConfig.getInstance().getFastDataSourceAplicacao());
	}

	protected Connection getConnection(String nomeJndi) throws SQLException {
		return FastConfig.getInstance().getConnection(nomeJndi);
	}

	/**
	 * O JPQL registrado sob o nome no arquivo NomeDaClasseDoDAO.properties, ao lado da classe.
	 */
	protected String getQuery(String nome) {
		for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
			try (InputStream in = c.getResourceAsStream(c.getSimpleName() + ".properties")) {
				if (in != null) {
					Properties consultas = new Properties();
					consultas.load(in);
					if (consultas.getProperty(nome) != null) {
						return consultas.getProperty(nome);
					}
				}
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
		throw new IllegalArgumentException("Consulta nao registrada: " + nome);
	}

	protected void processarFiltrarWhere(T filtro) {
	}

	/**
	 * Ordena pelo campo que a página pede, quando pede algum.
	 */
	protected String getFiltrarOrderBy(T filtro, Pagina pagina) {
		if (pagina == null || pagina.getSortFieldName() == null || pagina.getSortFieldName().trim().isEmpty()) {
			return "";
		}
		return " ORDER BY this." + pagina.getSortFieldName().trim() + (pagina.isSortAscending() ? " ASC" : " DESC");
	}

	protected String getBuscarTodosOrderBy() {
		return "";
	}

	protected void processarComboWhere(GerenciadorParametros gerenciadorParametros, T filtro, String tipoCombo) {
	}

	protected void processarComboWhereInclusao(GerenciadorParametros gerenciadorParametros, ID conteudoId,
			T filtro, String tipoCombo) {
		processarComboWhere(gerenciadorParametros, filtro, tipoCombo);
	}

	protected void processarComboWhereAlteracao(GerenciadorParametros gerenciadorParametros, ID conteudoId,
			T filtro, String tipoCombo) {
		processarComboWhere(gerenciadorParametros, filtro, tipoCombo);
	}

	protected String getComboOrderBy(T filtro, String tipoCombo) {
		return "";
	}

	protected void processarResultado(T resultado) {
	}
}
