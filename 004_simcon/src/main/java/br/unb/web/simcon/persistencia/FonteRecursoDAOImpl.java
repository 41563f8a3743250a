/*
 * Reads FonteRecurso data through the SimconPU EntityManager inherited from GlobalDAOImpl. filtrar
 * builds a paginated JPQL query from the code filter and the ordering from getFiltrarOrderBy. The
 * lookups by string code return either the entity or only its numeric id, and ids are cached in a
 * map held by this instance. pesquisaFonteRecurso runs a native prefix search whose rows map
 * straight to FonteRecursoVo.
 */
package br.unb.web.simcon.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.simcon.pojo.FonteRecurso;
import br.unb.web.simcon.vo.FonteRecursoVo;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.ejb.Stateless;
import javax.persistence.NoResultException;
import javax.persistence.Query;

@Stateless
public class FonteRecursoDAOImpl extends GlobalDAOImpl<FonteRecurso, Integer> implements FonteRecursoDAO {

	@Override
	public Paginador<FonteRecurso> filtrar(FonteRecurso filtro, Pagina pagina) {

		List<Object> parametros = new ArrayList<Object>();
		// The 0 = 0 clause lets each optional condition be appended with AND.
		String query = "" +
				"SELECT this FROM FonteRecurso this " +
				"WHERE 0 = 0 ";

		if (filtro.getCodigo() != null) {
			// Zero or negative codes add no condition, so every row is returned.
			if (filtro.getCodigo() != null && filtro.getCodigo() > 0) {
				query += " AND this.codigo = ? ";
				parametros.add(filtro.getCodigo());
			}
		}

		query += getFiltrarOrderBy(filtro, pagina);

		return super.buscarPorJPQL(query, pagina, parametros.toArray());

	}

	@Override
	protected void processarFiltrarWhere(FonteRecurso current) {
		getGerenciadorParametros().init();
	}

	@Override
	protected String getFiltrarOrderBy(FonteRecurso entidade, Pagina pagina) {
		// Only a sort on codigo honours the requested direction; any other sort field falls back
		// to ascending codigo order.
		String orderBy = " ORDER BY this.codigo ";
		// Order
		if("codigo".equals(pagina.getSortFieldName())) {
			orderBy = " order by this.codigo" + (pagina.isSortAscending()? " asc " : " desc ");
		}
		return orderBy;
	}

	/**
	 * Obtém uma entidade {@link FonteRecurso} a partir do código da Entidade.
	 */
	@Override
	public FonteRecurso buscarPorCodigo(String codFonteRecurso) {
		try {
			Query query = getEntityManager().createQuery("select this from FonteRecurso this where this.codigo_str = ?");
			query.setParameter(1, codFonteRecurso);

			// getSingleResult throws NoResultException when no row matches, and that exception is
			// turned into the null return below.
			FonteRecurso result = (FonteRecurso) query.getSingleResult();
			processarResultado(result);

			return  result;
		}
		catch (NoResultException e) {
		}
		return null;
	}

	private Map<String, Integer> cacheIdFonteRecurso = new Hashtable<String, Integer>();

	@Override
	public Integer buscarIdFonteRecursoPorCodigo(String codFonteRecurso) {

		// Ids found before are served from this map without a query; codes with no match are never
		// stored, so they are queried again on each call.
		if (cacheIdFonteRecurso.containsKey(codFonteRecurso)) {
			return cacheIdFonteRecurso.get(codFonteRecurso);
		}

		try {
			Query query = getEntityManager().createQuery("select this.codigo from FonteRecurso this where this.codigo_str = ?");
			query.setParameter(1, codFonteRecurso);

			Integer result = (Integer) query.getSingleResult();
			cacheIdFonteRecurso.put(codFonteRecurso, result);
			return result;
		}
		catch (NoResultException e) {
		}
		return null;
	}

	final String sqlPesquisaFonteRecurso =
		"select " +
		"codigo as codigo_str, Descricao as descricao, FReCodigo as codigo " +
		"from TabFonteRec where descricao like :p1";

	@SuppressWarnings("unchecked")
	@Override
	public List<FonteRecursoVo> pesquisaFonteRecurso(String filtroFonteRecurso) {
		// The filter becomes a LIKE prefix: a null or empty filter becomes % and matches all rows,
		// and abc becomes abc%.
		if (filtroFonteRecurso==null || filtroFonteRecurso.isEmpty())
			filtroFonteRecurso="%";
		else
			filtroFonteRecurso+="%";

		Query query = getEntityManager().createNativeQuery(sqlPesquisaFonteRecurso, FonteRecursoVo.class);
		query.setParameter("p1", filtroFonteRecurso);

		try {
			return (List<FonteRecursoVo>)query.getResultList();
		}
		catch (NoResultException e) {
		}
		return null;
	}



}
