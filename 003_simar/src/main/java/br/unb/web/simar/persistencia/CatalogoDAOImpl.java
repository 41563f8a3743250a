/*
 * Queries the purchase catalogue. It offers paged filtering by code, specification and SIAFI class
 * with a whitelisted sort column, and a stored procedure listing entries for an expense option and
 * buying cost centre. A four-argument call of that procedure serves searches, and one lookup
 * returns an entry's specification. Native procedure rows are mapped to Catalogo or CatalogoVo by
 * the entity manager.
 */
package br.unb.web.simar.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.simar.pojo.Catalogo;
import br.unb.web.simar.vo.CatalogoVo;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.NoResultException;
import javax.persistence.Query;

/**
 * <p>
 * <b>DAO Impl: Catalogo</b>
 * </p>
 * 
 */
@Stateless
public class CatalogoDAOImpl extends GlobalDAOImpl<Catalogo, Integer> implements CatalogoDAO {

	@Override
	public Paginador<Catalogo> filtrar(Catalogo filtro, Pagina pagina) {
		List<Object> parametros = new ArrayList<Object>();

		// 0 = 0 lets each optional filter start with AND; values go into parametros in placeholder
		// order.
		String query = "SELECT this FROM Catalogo this WHERE 0 = 0 ";

		if (filtro.getCodigo() != null && filtro.getCodigo() > 0) {
			query += " AND this.codigo = ? ";
			parametros.add(filtro.getCodigo());
		}
		// Especificacao matches anywhere in the text: " tubo " is trimmed and bound as %tubo%.
		if (filtro.getEspecificacao() != null && !filtro.getEspecificacao().trim().equals("")) {
			query += " AND this.especificacao LIKE ? ";
			parametros.add("%" + filtro.getEspecificacao().trim() + "%");
		}
		if (filtro.getClasSIAFI() != null && filtro.getClasSIAFI() > 0) {
			query += " AND this.clasSIAFI = ? ";
			parametros.add(filtro.getClasSIAFI());
		}

		query += this.getFiltrarOrderBy(filtro, pagina);

		return super.buscarPorJPQL(query, pagina, parametros.toArray());
	}

	@Override
	protected void processarFiltrarWhere(Catalogo current) {
		// The parameter manager is reset, then a non-empty denominacao adds a contains-match like
		// the one on especificacao.
		this.getGerenciadorParametros().init();
		String denominacao = current.getDenominacao();
		if (denominacao != null && !"".equals(denominacao)) {
			this.getGerenciadorParametros().and(" this.denominacao like ? ", "%" + denominacao + "%");
		}
	}

	@Override
	protected String getFiltrarOrderBy(Catalogo entidade, Pagina pagina) {
		// Only the listed columns can be sorted, each in the direction the page asks for; an
		// unknown or missing field name falls back to codigo, so the page's field name never
		// enters the query text.
		String orderBy = " ORDER BY this.codigo ";
		if ("codigo".equals(pagina.getSortFieldName())) {
			orderBy = " order by this.codigo" + (pagina.isSortAscending() ? " asc " : " desc ");
		}
		else if ("unidCompra".equals(pagina.getSortFieldName())) {
			orderBy = " order by this.unidCompra" + (pagina.isSortAscending() ? " asc " : " desc ");
		}
		else if ("unidFornecimento".equals(pagina.getSortFieldName())) {
			orderBy = " order by this.unidFornecimento" + (pagina.isSortAscending() ? " asc " : " desc ");
		}
		else if ("clasSIAFI".equals(pagina.getSortFieldName())) {
			orderBy = " order by this.clasSIAFI" + (pagina.isSortAscending() ? " asc " : " desc ");
		}
		else if ("grupo".equals(pagina.getSortFieldName())) {
			orderBy = " order by this.grupo" + (pagina.isSortAscending() ? " asc " : " desc ");
		}
		else if ("caracteristica".equals(pagina.getSortFieldName())) {
			orderBy = " order by this.caracteristica" + (pagina.isSortAscending() ? " asc " : " desc ");
		}
		else if ("tipoMaterial".equals(pagina.getSortFieldName())) {
			orderBy = " order by this.tipoMaterial" + (pagina.isSortAscending() ? " asc " : " desc ");
		}
		else if ("especificacao".equals(pagina.getSortFieldName())) {
			orderBy = " order by this.especificacao" + (pagina.isSortAscending() ? " asc " : " desc ");
		}
		return orderBy;
	}

	@Override
	public List<Catalogo> getListaCatalogo(Integer optDespesa, String CCComprador) {

		// The procedure is called with two named arguments, and its rows are mapped to Catalogo.
		String sql = "EXEC Simar.dbo.sp_CatalogoPedidoCompra :v1, :v2";

		Query query = this.getEntityManager().createNativeQuery(sql, Catalogo.class);

		query.setParameter("v1", optDespesa);
		query.setParameter("v2", CCComprador);

		try {
			@SuppressWarnings("unchecked")
			List<Catalogo> result = query.getResultList();
			return result;
		}
		catch (NoResultException e) {
			return null;
		}

	}

	/**
	 * Same procedure as getListaCatalogo, here also given group and search text as third and
	 * fourth arguments.
	 */
	private final String sqlPesquisaCatalogo = "EXEC Simar.dbo.sp_CatalogoPedidoCompra :v1, :v2, :v3, :v4";

	@Override
	public List<CatalogoVo> pesquisaCatalogo(Integer optDespesa, String CCComprador, Integer grupo, String descricaoPesquisa) {
		// The search text becomes an upper-case contains pattern, so tubo becomes %TUBO%; null or
		// empty becomes % so every description matches.
		if (descricaoPesquisa != null && !descricaoPesquisa.isEmpty()) {
			descricaoPesquisa = "%" + descricaoPesquisa.toUpperCase() + "%";
		}
		else {
			descricaoPesquisa = "%";
		}

		Query query = this.getEntityManager().createNativeQuery(this.sqlPesquisaCatalogo, CatalogoVo.class);
		query.setParameter("v1", optDespesa);
		query.setParameter("v2", CCComprador);
		query.setParameter("v3", grupo);
		query.setParameter("v4", descricaoPesquisa);

		try {
			return query.getResultList();
		}
		catch (NoResultException nre) {
			return null;
		}
	}

	@Override
	public String buscarNomePorId(Integer codigo) {
		try {
			// JPQL with one positional parameter; a code with no entry returns null through
			// NoResultException.
			String sql = "select this.especificacao from Catalogo this where this.codigo = ?";
			Query query = this.getEntityManager().createQuery(sql);
			query.setParameter(1, codigo);
			return (String) query.getSingleResult();
		}
		catch (NoResultException nre) {
			return null;
		}
	}
}
