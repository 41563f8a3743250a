/*
 * Stores and reads purchase orders (PedidoCompra) through JPA, and answers lookups about staff,
 * cost centers and item quantities with native SQL. filtrar builds a JPQL query from whichever
 * filter fields are set and binds them by position. It clears the shared isProcessarResultado flag
 * while its query runs, so processarResultado skips its per-row enrichment and restores it
 * afterwards. processarResultado otherwise splits encoded fields, resolves the responsible person
 * and the resource source, and normalises other fields. The person lookups go through two
 * per-instance Hashtable caches that are never cleared.
 */
package br.unb.web.simar.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.pessoa.persistencia.PessoaDAO;
import br.unb.web.pessoa.pojo.Pessoa;
import br.unb.web.simar.pojo.ItemPedido;
import br.unb.web.simar.pojo.PedidoCompra;
import br.unb.web.simcon.negocio.ManterFonteRecursoNegocio;
import br.unb.web.simcon.pojo.FonteRecurso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.inject.Inject;
import javax.persistence.NoResultException;
import javax.persistence.NonUniqueResultException;
import javax.persistence.Query;

/**
 * Esta classe implementa responde pela persistencia de dados relativa a um
 * Pedido de Compra.
 */
@Stateless
@SuppressWarnings("unchecked")
public class PedidoDaoImpl extends GlobalDAOImpl<PedidoCompra, Integer>
		implements PedidoDAO {
	
	/**
	 * Supplies person-code and Pessoa lookups, and detaches loaded Pessoa entities before they are
	 * cached.
	 */
	@Inject PessoaDAO pessoaDAO;

	/**
	 * Maps resource sources between the numeric id and the string code, both in filtrar and in
	 * processarResultado.
	 */
	@EJB private ManterFonteRecursoNegocio manterFonteRecurso;
	
	/**
	 * Shared by filtrar and processarResultado: while false, processarResultado returns at once.
	 * Because the bean instance holds it, it is state across calls and not per request.
	 */
	private boolean isProcessarResultado = true;
	
	/**
	 * Builds the WHERE clause by appending one " AND ... = ? " per filled field and pushing its
	 * value onto parametros in the same order, so the positional placeholders line up. A code,
	 * number, id or expense option of zero or null is ignored, and so is a blank string.
	 */
	@Override
	public Paginador<PedidoCompra> filtrar(PedidoCompra filtro, Pagina pagina) {
		List<Object> parametros = new ArrayList<Object>();
		
		// "0 = 0" is always true, so every optional condition can be appended with a leading AND.
		String query = "SELECT this FROM PedidoCompra this WHERE 0 = 0 ";
		
		if (filtro.getCodigo() != null && filtro.getCodigo() > 0) {
			query += " AND this.codigo = ? ";
			parametros.add(filtro.getCodigo());
		}
		
		if (filtro.getDataPedido() != null) {
			query += " AND this.dataPedido = ? ";
			// Formatting to seconds and parsing back drops milliseconds. For example, 10:15:30.250
			// becomes 10:15:30.000 before it is compared for equality with dataPedido.
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String dtPedido = df.format(filtro.getDataPedido()); 
			try {parametros.add(df.parse(dtPedido));} catch (ParseException e) {e.printStackTrace();}
		}
		
		if (filtro.getNumero() != null && filtro.getNumero() > 0) {
			query += " AND this.numero = ? ";
			parametros.add(filtro.getNumero());
		}
		
		if (filtro.getUnbDoc() != null && !filtro.getUnbDoc().trim().isEmpty()) {
			query += " AND this.unbDoc = ? ";
			parametros.add(filtro.getUnbDoc());
		}
		
		if (filtro.getNumeroProjeto() != null && !filtro.getNumeroProjeto().trim().isEmpty()) {
			query += " AND this.numeroProjeto = ? ";
			parametros.add(filtro.getNumeroProjeto());
		}
		
		if (filtro.getFonteRecurso() != null && !filtro.getFonteRecurso().trim().isEmpty()) {
			query += " AND this.fonteRecurso = ? ";
			parametros.add(filtro.getFonteRecurso());
		}
		
		// The numeric source is turned into its string code before filtering. If the lookup
		// fails, no order matches.
		if (filtro.getFonteRecursoInt() != null && filtro.getFonteRecursoInt() > 0) {
			try {
				String codigoFonteRecurso = manterFonteRecurso.buscar(filtro.getFonteRecursoInt()).getCodigo_str();
				query += " AND this.fonteRecurso = ? ";
				parametros.add(codigoFonteRecurso);
			} catch (Exception e) {
				// "0 = 1" is never true, so a failed lookup yields an empty result instead of
				// ignoring the filter.
				query += " AND 0 = 1 ";
			}
		}
		
		if (filtro.getExercicio_pesquisa() != null && filtro.getExercicio_pesquisa() > 0) {
			// Matches on the year of dataPedido. For example, 2023 keeps orders dated anywhere in
			// 2023.
			query += " AND extract(year from this.dataPedido) = ? ";
			parametros.add(filtro.getExercicio_pesquisa());
		}
		
		if (filtro.getCCusto() != null && !filtro.getCCusto().trim().isEmpty()) {
			query += " AND this.CCusto = ? ";
			parametros.add(filtro.getCCusto());
		}
		
		if (filtro.getCCComprador() != null && !filtro.getCCComprador().trim().isEmpty()) {
			query += " AND this.CCComprador = ? ";
			parametros.add(filtro.getCCComprador());
		}
		
		if (filtro.getOptDespesa() != null && filtro.getOptDespesa() > 0) {
			query += " AND this.optDespesa = ? ";
			parametros.add(filtro.getOptDespesa());
		}

		// The ORDER BY comes last, after all conditions, and depends only on pagina's sort field.
		query += getFiltrarOrderBy(filtro, pagina);
		
		// Disables enrichment for this query and re-enables it once the list and Paginador have
		// been built.
		isProcessarResultado = false;
		
		Query jpaQuery = getEntityManager().createQuery(query);
		Object[] parameters = parametros.toArray();
		super.carregarQueryComParametrosPosicionais(jpaQuery, parameters);
		// Caps the rows fetched. The Paginador total is result.size(), so it never exceeds this
		// cap: with a cap of 50 and 80 matches, the reported total is 50.
		jpaQuery.setMaxResults(filtro.getTopRegistros());
		
		
		List<PedidoCompra> result = jpaQuery.getResultList();
		Paginador<PedidoCompra> paginador = new Paginador<PedidoCompra>(pagina,
				result.size(), result);
		
		isProcessarResultado = true;
		
		return paginador;
	}

	@Override
	protected void processarFiltrarWhere(PedidoCompra current) {
		getGerenciadorParametros().init();
		String denominacao = current.getDenominacao();
		if (denominacao != null && !"".equals(denominacao)) {
			getGerenciadorParametros().and(" this.denominacao like ? ",
					"%" + denominacao + "%");
		}
	}

	@Override
	protected String getFiltrarOrderBy(PedidoCompra entidade, Pagina pagina) {
		String orderBy = " ORDER BY this.codigo desc ";

		if ("codigo".equals(pagina.getSortFieldName())) {
			orderBy = " order by this.codigo"
					+ (pagina.isSortAscending() ? " asc " : " desc ");
		} else if ("numero".equals(pagina.getSortFieldName())) {
			orderBy = " order by this.numero"
					+ (pagina.isSortAscending() ? " asc " : " desc ");
		} else if ("exercicio".equals(pagina.getSortFieldName())) {
			orderBy = " order by extract(year from this.dataPedido)"
					+ (pagina.isSortAscending() ? " asc " : " desc ");
		} else if ("dataPedido".equals(pagina.getSortFieldName())) {
			orderBy = " order by this.dataPedido"
					+ (pagina.isSortAscending() ? " asc " : " desc ");
		} else if ("numeroProjeto".equals(pagina.getSortFieldName())) {
			orderBy = " order by this.numeroProjeto"
					+ (pagina.isSortAscending() ? " asc " : " desc ");
		} else if ("unbDoc".equals(pagina.getSortFieldName())) {
			orderBy = " order by this.unbDoc"
					+ (pagina.isSortAscending() ? " asc " : " desc ");
		} else if ("optDespesa".equals(pagina.getSortFieldName())) {
			orderBy = " order by this.optDespesa"
					+ (pagina.isSortAscending() ? " asc " : " desc ");
		}

		return orderBy;
	}

	/**
	 * A native SQL statement built once per bean instance. It returns the name for an active staff
	 * registration restricted to categories 1 and 2.
	 */
	private final StringBuilder sqlBuscarNomePessoaPorMatriculaSipes = 
			new StringBuilder("select Nome ")
			.append("from Sipes.dbo.vw_Genericos_Situação_Atual ")
			.append("where Sipes = ? and Situação='Ativo' and (cat=1 or cat=2)");

	@Override
	public String buscarNomePessoaPorMatriculaSipes(Integer matriculaSipes) {
		Query query = getEntityManager().createNativeQuery(
				sqlBuscarNomePessoaPorMatriculaSipes.toString());
		query.setParameter(1, matriculaSipes);
		try {
			return (String) query.getSingleResult();
		} catch (NoResultException e) {
			return null;
		}
	}

	/**
	 * Joins the person's latest lotation (the row with the greatest DtTermino for that
	 * registration) to its effective cost center and internal unit, and returns the unit's sigla
	 * with trailing spaces trimmed.
	 */
	private final StringBuilder sqlBuscarSiglaCcPessoaPorId = 
			new StringBuilder("SELECT RTRIM(sitab.t63Sigla) as Sig ")
			.append("FROM Sipes.dbo.DadosFuncionais df ")
			.append("INNER JOIN Sipes.dbo.Lotacao lt ON(df.matsipes = lt.matsipes and lt.dttermino = ")
			.append("(SELECT MAX(a.DtTermino) FROM Sipes.dbo.Lotacao a WHERE a.MatSipes = lt.MatSipes)) ")
			.append("INNER JOIN Sipes.dbo.CentroCusto cc ON(lt.codccefetivo = cc.lotacao) ")
			.append("INNER JOIN BDSitab..OrgaoInterno sitab ON sitab.t63CodOrgao = cc.lotacao_str ")
			.append("WHERE df.PesCodigoPessoa = ? ");

	@Override
	public String buscarSiglaCcPessoaPorId(Integer id) {
		Query query = getEntityManager().createNativeQuery(
				sqlBuscarSiglaCcPessoaPorId.toString());
		query.setParameter(1, id);
		try {
			return (String) query.getSingleResult();
		} catch (NoResultException e) {
			return null;
		}
	}

	/**
	 * Uses the same join as the sigla query but returns the cost-center code. DISTINCT collapses
	 * duplicate rows that carry the same code into one.
	 */
	private final StringBuilder sqlBuscarCodCcPessoaPorId = 
			new StringBuilder("SELECT DISTINCT cc.lotacao_str as codCC ")
			.append("FROM Sipes.dbo.DadosFuncionais df ")
			.append("INNER JOIN Sipes.dbo.Lotacao lt ON(df.matsipes = lt.matsipes and lt.dttermino = ")
			.append("(SELECT MAX(a.DtTermino) FROM Sipes.dbo.Lotacao a WHERE a.MatSipes = lt.MatSipes)) ")
			.append("INNER JOIN Sipes.dbo.CentroCusto cc ON(lt.codccefetivo = cc.lotacao) ")
			.append("INNER JOIN BDSitab..OrgaoInterno sitab ON sitab.t63CodOrgao = cc.lotacao_str ")
			.append("WHERE df.PesCodigoPessoa = ? ");

	@Override
	public String buscarCodCcPessoaPorId(Integer id) {
		Query query = getEntityManager().createNativeQuery(
				sqlBuscarCodCcPessoaPorId.toString());
		query.setParameter(1, id);
		try {
			return (String) query.getSingleResult();
		} catch (NoResultException e) {
			return null;
		}
	}

	@Override
	protected void processarResultado(PedidoCompra resultado) {
		if(!isProcessarResultado) 
			return;
		
		if (resultado.getUnbDoc() != null) {
			if (resultado.getUnbDoc().length() >= 4) {
				try {					
					// unbDoc holds the number followed by a four-digit year. For example,
					// "1232024" gives docNumero 123, docAno 2024 and "123 / 2024". A value of
					// exactly four characters parses an empty number, throws, and leaves all three
					// fields unset.
					resultado.setDocNumero(Integer.parseInt(resultado.getUnbDoc().substring(0,resultado.getUnbDoc().length() - 4)));
					resultado.setDocAno(Integer.parseInt(resultado.getUnbDoc().substring(resultado.getUnbDoc().length() - 4)));
					resultado.setUnbDocFormatado(resultado.getDocNumero().toString() + " / " + resultado.getDocAno().toString());
				} catch (Exception e) {	}
			}
		}

		// Splits nd into a four-digit number and the following segments. For example, "33903001"
		// gives 3390, "30" and "01". A missing or unparsable nd falls back to the current year,
		// "ND" and "".
		if (resultado.getNd() != null && resultado.getNd().length() > 0) {
			try {
				if (resultado.getNd().length() >= 4) {
					resultado.setNdParte1(Integer.parseInt(resultado.getNd().substring(0, 4)));
				}
				if (resultado.getNd().length() >= 5) {
					resultado.setNdParte2(resultado.getNd().substring(4, 6));
				}
				if (resultado.getNd().length() >= 6) {
					resultado.setNdParte3(resultado.getNd().substring(6));
					// The literal text "null" in the remainder is treated as empty.
					if (resultado.getNdParte3().equals("null")) {
						resultado.setNdParte3("");
					}
				}

			} catch (Exception e) {
				resultado.setNdParte1(Calendar.getInstance().get(Calendar.YEAR));
				resultado.setNdParte2("ND");
				resultado.setNdParte3("");
			}
		} else {
			resultado.setNdParte1(Calendar.getInstance().get(Calendar.YEAR));
			resultado.setNdParte2("ND");
			resultado.setNdParte3("");
		}

		if (resultado.getMatResp() != null && resultado.getMatResp().length() > 0) {
			try {
				// The matriculation is trimmed and parsed as an int. It is mapped to a person
				// code, and that code to a Pessoa, both through the caches. A non-numeric value is
				// silently skipped.
				resultado.setPesCodigoPessoa(buscarCodigoPessoaComMatriculaSipes(Integer.parseInt(resultado.getMatResp().trim())));
				if (resultado.getPesCodigoPessoa() != null && resultado.getPesCodigoPessoa() > 0) {
					Pessoa pessoa = buscarPessoaPorId(resultado.getPesCodigoPessoa());
					if (pessoa != null) {
						resultado.setNomePessoa(pessoa.getPesNome());
						resultado.setCpf(pessoa.getPesCpf());
					}
				}
			} catch (Exception e) {	}
		}

		// mantem apenas os Cc's compradores 018, 320 e 600
		if (resultado.getCCComprador() != null && ( !resultado.getCCComprador().equals("018")
				&& !resultado.getCCComprador().equals("320")) 
				&& !resultado.getCCComprador().equals("600")) {
			// Any other non-null buyer code is blanked. A null code is left as null.
			resultado.setCCComprador("");
		}

		if (resultado.getTelefone() != null) {
			resultado.setTelefone(resultado.getTelefone().trim());
		}
		
		if (resultado.getFonteRecurso() != null && resultado.getFonteRecurso().length() > 0) {
			try {
				// Resolves the stored string code and replaces it with the canonical code, the
				// numeric id and the description. When nothing is found, the fields stay as
				// loaded.
				FonteRecurso fonte = manterFonteRecurso.buscarPorCodigo(resultado.getFonteRecurso());
				if(fonte != null) {
					resultado.setFonteRecursoInt(fonte.getCodigo());
					resultado.setFonteRecurso(fonte.getCodigo_str());
					resultado.setDescFonteRecurso(fonte.getDescricao());
				}
			} catch (Exception e) {	}
		}
		
		// An order with no situacao is marked not concluded. Otherwise concluido is left as
		// loaded.
		if(resultado.getSituacao() == null)
			resultado.setConcluido(false);
	}
	
	/**
	 * Holds detached Pessoa entities per person code for the life of the bean instance, so
	 * repeated rows for the same person hit the DAO once.
	 */
	private Map<Integer, Pessoa> cacheBuscarPessoaPorId = new Hashtable<Integer, Pessoa>();
	private Pessoa buscarPessoaPorId(Integer codigoPessoa) {
		Pessoa pessoa = null;
		// containsKey comes first so that a cached entry is returned without another DAO call.
		if(cacheBuscarPessoaPorId.containsKey(codigoPessoa)) {
			pessoa = cacheBuscarPessoaPorId.get(codigoPessoa);
		} else {
			pessoa = pessoaDAO.buscarPorId(codigoPessoa);
			pessoaDAO.detach(pessoa);
			cacheBuscarPessoaPorId.put(codigoPessoa, pessoa);
		}
		
		return pessoa;
	}

	private final StringBuilder sqlBuscarPedido = 
			new StringBuilder("SELECT IdPedidoCompra ")
			.append("FROM PedidoCompra ")
			.append("WHERE Numero = ? ")
			.append("and Exercicio = ? ")
			.append("and CCusto = ? ");

	@Override
	public Integer buscarPedido(Integer numero, Integer exercicio, String ccusto) {
		Query query = getEntityManager().createNativeQuery(sqlBuscarPedido.toString());
		query.setParameter(1, numero);
		query.setParameter(2, exercicio);
		query.setParameter(3, ccusto);
		
		try {
			return (Integer) query.getSingleResult();
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	public Integer buscarMatriculaSipesComCodigoPessoa(Integer pesCodigoPessoa) {
		return pessoaDAO.buscarMatriculaSipesComCodigoPessoa(pesCodigoPessoa);
	}
	
	/**
	 * Caches the matriculation-to-person-code results per bean instance. There is no eviction, so
	 * a code changed later is not seen by this instance.
	 */
	private Map<Integer, Integer> cacheBuscarCodigoPessoaComMatriculaSipes = 
			new Hashtable<Integer, Integer>();
	
	@Override
	public Integer buscarCodigoPessoaComMatriculaSipes(Integer matSipes) {
		if(cacheBuscarCodigoPessoaComMatriculaSipes.containsKey(matSipes))
			return cacheBuscarCodigoPessoaComMatriculaSipes.get(matSipes);
		
		Integer result = pessoaDAO.buscarCodigoPessoaComMatriculaSipes(matSipes);
		cacheBuscarCodigoPessoaComMatriculaSipes.put(matSipes, result);
		return result;
	}

	private final StringBuilder sqlBuscarEmailPorMatSipes = 
			new StringBuilder("SELECT email ")
			.append("FROM Sipes..DadosFuncionais df ")
			.append("WHERE df.MatSipes = ?");
	
	@Override
	public String buscarEmailPorMatSipes(Integer matSipes) {
		Query query = getEntityManager().createNativeQuery(sqlBuscarEmailPorMatSipes.toString());
		query.setParameter(1, matSipes);
		
		try {
			return (String) query.getSingleResult();
		} catch (Exception e) {
			return "";
		}
	}
	
	private final StringBuilder sqlGeraNumeroPedido =
			new StringBuilder("SELECT max(numero)+1 ")
			.append("FROM PedidoCompra ")
			.append("WHERE CCusto = ?");
	
	@Override
	public Integer geraNumeroPedido(String CCusto) {
		Query query = getEntityManager().createQuery(sqlGeraNumeroPedido.toString());
		query.setParameter(1, CCusto);
		
		try {
			Integer numero = (Integer) query.getSingleResult();
			// sem pedidos no centro de custo, max() devolve null
			return numero != null ? numero : 1;
		} catch (NoResultException e) {
			return 1;
		}
		
	}

	private final StringBuilder sqlBuscarDadosAdicionais =
			new StringBuilder("SELECT email, telefone ")
			.append("FROM Sipes..DadosFuncionais df ")
			.append("WHERE df.MatSipes = ?");
	
	@Override
	public void buscarDadosAdicionais(PedidoCompra pedido) {
		Query query = getEntityManager().createNativeQuery(sqlBuscarDadosAdicionais.toString());
		query.setParameter(1, pedido.getMatResp());
		
		try {
			Object[] dados = (Object[]) query.getSingleResult();
			pedido.setEmailResp((String)dados[0]);
			pedido.setTelefone((String)dados[1]);
		} catch (NoResultException e) {}
	}
	
	/**
	 * Produces a row only when the summed item quantity differs from the summed agent quantity. If
	 * either sum is null, the <> comparison is not true, so no row comes back.
	 */
	private final StringBuilder sqlExisteDivergenciaQtdItensComAgentes = 
			new StringBuilder("select * ")
			.append("from ( ")
			.append("select ")
			.append("(select sum(quantidade) ")
			.append("from Simar..ItemPedidoCompra ip ")
			.append("where ip.IdPedidoCompra = ?) as qtd_item, ")
			.append("(select sum(QtdeBens) ")
			.append("from simar..Agentes a join simar..ItemPedidoCompra ip_2 ")
			.append("on a.IdItemPedidoCompra = ip_2.IdItemPedidoCompra ")
			.append("where ip_2.IdPedidoCompra = ?) as qtd_agente ")
			.append(") as dados ")
			.append("where dados.qtd_item <> dados.qtd_agente");

	@Override
	public boolean existeDivergenciaQtdItensComAgentes(PedidoCompra instancia) {
		Query query = getEntityManager().createNativeQuery(
				sqlExisteDivergenciaQtdItensComAgentes.toString());
		query.setParameter(1, instancia.getCodigo());
		query.setParameter(2, instancia.getCodigo());
		
		try {
			Object[] dados = (Object[]) query.getSingleResult();
			if(dados != null) return true;
			
			return false;
		} catch (NonUniqueResultException e) {
			return true;
		} catch (NoResultException e) {
			return false;
		}
	}

	/**
	 * Has no outer WHERE, so it always yields exactly one row holding the item quantity and the
	 * agents' sum.
	 */
	private final StringBuilder sqlExisteDivergenciaQtdItensComAgentesNoItemPedido =
			new StringBuilder("select * ")
			.append("from ( ")
			.append("select ")
			.append("(select quantidade ")
			.append("from Simar..ItemPedidoCompra ip ")
			.append("where ip.IdItemPedidoCompra = ?) as qtd_item, ")
			.append("(select sum(QtdeBens) ")
			.append("from simar..Agentes a join simar..ItemPedidoCompra ip_2 ")
			.append("on a.IdItemPedidoCompra = ip_2.IdItemPedidoCompra ")
			.append("where ip_2.IdItemPedidoCompra = ?) as qtd_agente ")
			.append(") as dados ");
	@Override
	public boolean existeDivergenciaQtdItensComAgentes(ItemPedido item) {
		Query query = getEntityManager().createNativeQuery(
				sqlExisteDivergenciaQtdItensComAgentesNoItemPedido.toString());
		query.setParameter(1, item.getIdItemPedidoCompra());
		query.setParameter(2, item.getIdItemPedidoCompra());
		
		try {
			Object[] dados = (Object[]) query.getSingleResult();
			// The quantity column comes back as Float and is truncated to int. For example, 5.0
			// becomes 5, which against an agents' sum of 5 gives false.
			Integer qtdItem = ((Float)dados[0]).intValue();
			// With no agents the sum is null, so equals returns false and the item counts as
			// divergent. The sum is read as any Number: SQL Server's SUM of an int is an int, other
			// databases' a bigint.
			Integer qtdAgente = dados[1] == null ? null : ((Number)dados[1]).intValue();
			return !qtdItem.equals(qtdAgente);
		} catch (NonUniqueResultException e) {
			return true;
		} catch (NoResultException e) {
			return true;
		}
	}
	
	private final String sqlExisteItensPedido = "SELECT 1 FROM ItemPedido WHERE idPedidoCompra = ?";
	
	@Override
	public boolean existeItensPedido(PedidoCompra instancia) {
		Query query = getEntityManager().createQuery(sqlExisteItensPedido);
		query.setParameter(1, instancia.getCodigo());
		
		try {
			query.getSingleResult();
			return true;
		} catch (NonUniqueResultException e) {
			return true;
		} catch (NoResultException e) {
			return false;
		}
	}
	
	@Override
	public Integer getQtdBensAgenteQueFaltaParaCompletar(ItemPedido item) {
		StringBuilder sql = new StringBuilder("select * ")
		.append("from ( ")
		.append("select ")
		.append("(select quantidade ")
		.append("from Simar..ItemPedidoCompra ip ")
		.append("where ip.IdItemPedidoCompra = ?) as qtd_item, ")
		.append("(select sum(QtdeBens) ")
		.append("from simar..Agentes a join simar..ItemPedidoCompra ip_2 ")
		.append("on a.IdItemPedidoCompra = ip_2.IdItemPedidoCompra ")
		.append("where ip_2.IdItemPedidoCompra = ?) as qtd_agente ")
		.append(") as dados ");
		
		Query query = getEntityManager().createNativeQuery(sql.toString());
		query.setParameter(1, item.getIdItemPedidoCompra());
		query.setParameter(2, item.getIdItemPedidoCompra());
		
		try {
			Object[] dados = (Object[]) query.getSingleResult();
			Integer qtdItem = ((Float)dados[0]).intValue();
			Integer qtdAgente = dados[1] == null ? null : ((Number)dados[1]).intValue();
			if(qtdAgente == null)
				return qtdItem;
			return qtdItem - qtdAgente;
		} catch (NoResultException e) {
			return 0;
		}
	}
}
