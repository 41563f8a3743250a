/*
 * Stateless JPA implementation of GrupoMaterialDAO on top of GlobalDAOImpl. Paged filtering builds
 * its own JPQL from the filter's codigo and descricao, then hands it with positional parameters to
 * buscarPorJPQL. The other methods create queries directly on the entity manager. An item belongs
 * to a group through its idGrupoPedido, which holds the group's codigo. The existence checks turn
 * getSingleResult outcomes into booleans, and several matches count as true.
 */
package br.unb.web.simar.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.simar.pojo.GrupoMaterial;
import br.unb.web.simar.pojo.GrupoMaterialItem;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.NonUniqueResultException;
import javax.persistence.Query;

@Stateless
public class GrupoMaterialDAOImpl extends GlobalDAOImpl<GrupoMaterial, Integer> implements GrupoMaterialDAO {
	
    /**
     * The always-true 0 = 0 lets each optional condition below be appended with AND.
     */
    private final String sqlFiltrar = "SELECT this FROM GrupoMaterial this WHERE 0 = 0 ";
    
    @Override
    public Paginador<GrupoMaterial> filtrar(GrupoMaterial filtro, Pagina pagina) {
	List<Object> parametros = new ArrayList<Object>();
	String query = sqlFiltrar;
	// Only a positive codigo filters, so null, zero or negative leave it out. With codigo 5 and
	// descricao papel, the query gets this.codigo = ? and this.descricao like ?, with parameters
	// [5, %papel%].
	if( filtro.getCodigo() != null && filtro.getCodigo().intValue() > 0 ) {
	    query = query + " AND this.codigo = ? ";
	    parametros.add( filtro.getCodigo() );
	}
	if( filtro.getDescricao() != null && !filtro.getDescricao().isEmpty() ) {
	    query = query + " AND this.descricao like ? ";
	    parametros.add( "%" + filtro.getDescricao() + "%" );
	}
	query = query + getFiltrarOrderBy(filtro, pagina);
	return super.buscarPorJPQL(query, pagina, parametros.toArray());
    }
    
    @Override
    protected void processarFiltrarWhere(GrupoMaterial current) {
	// Only resets the parameter manager, because filtrar adds its conditions itself.
	getGerenciadorParametros().init();
    }

    @Override
    protected String getFiltrarOrderBy(GrupoMaterial current, Pagina pagina) {
	// Any sort field other than codigo or descricao, including none, falls back to ascending
	// codigo. For example, descricao with a descending sort gives order by this.descricao desc.
	String orderBy = " ORDER BY this.codigo ";
	if("codigo".equals(pagina.getSortFieldName()) ) {
	    orderBy = " order by this.codigo" + 
		(pagina.isSortAscending() ? " asc " : " desc ");
	} else if("descricao".equals(pagina.getSortFieldName()) ) {
	    orderBy = " order by this.descricao" + 
		(pagina.isSortAscending() ? " asc " : " desc ");
	}
	return orderBy;
    }

	private final String sqlListaMaterialComprador = "select this from GrupoMaterial this where this.CCComprador = ? order by this.codigo, this.descricao";
	/* (non-Javadoc)
	 * @see br.unb.web.simar.persistencia.GrupoMaterialDAO#listaMaterialComprador(java.lang.String)
	 */
	@Override
	public List<GrupoMaterial> listaMaterialComprador(String CCComprador) {
		Query query = getEntityManager().createQuery(sqlListaMaterialComprador);
		// The single positional parameter receives CCComprador exactly, with no wildcard.
		query.setParameter(1, CCComprador);
		return query.getResultList();
	}
	
	/**
	 * idGrupoPedido stores the owning group's codigo, as vincularItemAoGrupoMaterial sets it.
	 * Results come highest codigo first.
	 */
	private final String sqlListaItensGrupoMaterial = "select this from GrupoMaterialItem this where this.idGrupoPedido = ? order by this.codigo desc";
	
	@Override
	public List<GrupoMaterialItem> getListaItensGrupoMaterial(GrupoMaterial grupo) {
		Query query = getEntityManager().createQuery(sqlListaItensGrupoMaterial);
		query.setParameter(1, grupo.getCodigo());
		return query.getResultList();
	}
	
	@Override
	public void vincularItemAoGrupoMaterial(GrupoMaterial grupo, GrupoMaterialItem instanciaItem) {
		// Clearing codigo before persist makes the instance go in as a new item instead of
		// carrying an existing key. The flush sends the insert at once, so database errors surface
		// in this call.
		instanciaItem.setCodigo(null);
		instanciaItem.setIdGrupoPedido(grupo.getCodigo());
		getEntityManager().persist(instanciaItem);
		getEntityManager().flush();
	}
	
	private final String sqlDesvincularItemDoGrupoMaterial = "delete from GrupoMaterialItem where codigo = ?";
	
	@Override
	public void desvincularItemDoGrupoMaterial(GrupoMaterialItem item) {
		// A JPQL bulk delete runs against the database and does not remove an already loaded
		// GrupoMaterialItem from the persistence context.
		Query query = getEntityManager().createQuery(sqlDesvincularItemDoGrupoMaterial);
		query.setParameter(1, item.getCodigo());
		query.executeUpdate();
	}
	
	/**
	 * An item already exists in a group when idGrupoPedido, grupo, classe and codigoMaterial all
	 * match.
	 */
	private final StringBuilder sqlExisteItemDoGrupoMaterial = new StringBuilder()
			.append("select this from GrupoMaterialItem this ")
			.append("where this.idGrupoPedido = ? and this.grupo = ? and this.classe = ? and this.codigoMaterial = ?");
	
	@Override
	public boolean existeItemDoGrupoMaterial(GrupoMaterial grupo, GrupoMaterialItem item) {
		Query query = getEntityManager().createQuery(sqlExisteItemDoGrupoMaterial.toString());
		query.setParameter(1, grupo.getCodigo());
		query.setParameter(2, item.getGrupo());
		query.setParameter(3, item.getClasse());
		query.setParameter(4, item.getCodigoMaterial());
		// getSingleResult throws NonUniqueResultException for two or more matches, which counts as
		// existing. Any other exception, including NoResultException for no match, yields false.
		try {
			query.getSingleResult();
			return true;
		} catch (NonUniqueResultException e) {
			return true;
		} catch (Exception e) {
			return false;
		}
	}
	
	private final StringBuilder sqlExisteItensParaGrupoMaterial = new StringBuilder()
			.append("select this from GrupoMaterialItem this ")
			.append("where this.idGrupoPedido = ?");
	
	@Override
	public boolean existeItensParaGrupoMaterial(GrupoMaterial grupo) {
		Query query = getEntityManager().createQuery(sqlExisteItensParaGrupoMaterial.toString());
		query.setParameter(1, grupo.getCodigo());
		// Same mapping as above: one or more items give true and none gives false.
		try {
			query.getSingleResult();
			return true;
		} catch (NonUniqueResultException e) {
			return true;
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * The insert form matches descricao, codigoEquipe and CCComprador. The edit form also excludes
	 * the record's own codigo, so saving it unchanged is not reported as existing.
	 */
	private final StringBuilder sqlVerificarSeRegistroJaExisteInsert = new StringBuilder()
		.append("select this from GrupoMaterial this ")
		.append("where this.descricao = ? and this.codigoEquipe = ? and this.CCComprador = ?");
	private final StringBuilder sqlVerificarSeRegistroJaExisteEdicao = new StringBuilder()
		.append("select this from GrupoMaterial this ")
		.append("where this.descricao = ? and this.codigoEquipe = ? and this.CCComprador = ? and this.codigo != ?");
	
	@Override
	public boolean verificarSeRegistroJaExiste(GrupoMaterial entidade) {
		Query query = null;
		// A positive codigo means an edit. The same test at parameter 4 keeps the parameter count
		// in step with the chosen query.
		if( entidade.getCodigo() != null && entidade.getCodigo().intValue() > 0 ) {
			query = getEntityManager().createQuery(sqlVerificarSeRegistroJaExisteEdicao.toString());
		} else {
			query = getEntityManager().createQuery(sqlVerificarSeRegistroJaExisteInsert.toString());
		}
		query.setParameter(1, entidade.getDescricao());
		query.setParameter(2, entidade.getCodigoEquipe());
		query.setParameter(3, entidade.getCCComprador());
		if( entidade.getCodigo() != null && entidade.getCodigo().intValue() > 0 ) {
			query.setParameter(4, entidade.getCodigo());
		}
		try {
			query.getSingleResult();
			return true;
		} catch (NonUniqueResultException e) {
			return true;
		} catch (Exception e) {
			return false;
		}
	}
	
}
