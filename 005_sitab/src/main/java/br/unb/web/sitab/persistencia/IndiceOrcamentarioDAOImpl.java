/*
 * Stateless DAO for IndiceOrcamentario that builds its JPQL by hand. It provides a paged listing
 * optionally limited to one index type, a sort mapping for the inherited filtering, and two
 * duplicate checks. buscarRepetido matches on every non-null field, while buscarAnoMesRepedito
 * matches only anoMes within one index type.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.sitab.pojo.IndiceOrcamentario;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class IndiceOrcamentarioDAOImpl extends GlobalComExtintoDAOImpl<IndiceOrcamentario, Integer> implements IndiceOrcamentarioDAO
{

	@Override
	public Paginador<IndiceOrcamentario> filtrar(IndiceOrcamentario indiceOrcamentario, Pagina pagina) {

        List<Object> parametros = new ArrayList<Object>();

        String query = "SELECT this FROM IndiceOrcamentario this WHERE 0 = 0";

        // getTbTipoIndice must be non-null, and a null codigo lists every index type. The query
        // ends with a fixed ORDER BY on the type's sigla.
        if (indiceOrcamentario.getTbTipoIndice().getCodigo() != null) {
            query = query + " AND this.tbTipoIndice.codigo = ?";
            parametros.add(indiceOrcamentario.getTbTipoIndice().getCodigo());
        }

        query = query + " ORDER BY this.tbTipoIndice.sigla ASC ";

        return super.buscarPorJPQL(query, pagina, parametros.toArray());
	}

    @Override
    protected String getFiltrarOrderBy(IndiceOrcamentario current, Pagina pagina){
        // Unlike filtrar's fixed sigla order, this sorts tbTipoIndice by its denominacao. An
        // unrecognised name sorts by extinto, and a blank one gives denominacao ASC. Example:
        // anoMes ascending gives " ORDER BY this.anoMes ASC".
        String orderBy = pagina.isSortAscending() ? "ASC" : "DESC";
        if ((pagina.getSortFieldName() != null) && (pagina.getSortFieldName().trim().length() != 0))
        {
            if ("tbTipoIndice".equals(pagina.getSortFieldName()))
            {
                orderBy = " ORDER BY this.tbTipoIndice.denominacao " + orderBy;
            }else if ("anoMes".equals(pagina.getSortFieldName()))
            {
                orderBy = " ORDER BY this.anoMes " + orderBy;
            }else if ("variacao".equals(pagina.getSortFieldName()))
            {
                orderBy = " ORDER BY this.variacao " + orderBy;
            }else if ("acumulado".equals(pagina.getSortFieldName()))
            {
                orderBy = " ORDER BY this.acumulado " + orderBy;
            }else if ("fatorDeCalculo".equals(pagina.getSortFieldName()))
            {
                orderBy = " ORDER BY this.fatorDeCalculo " + orderBy;
            }else
            {
                orderBy = " ORDER BY this.extinto " + orderBy;
            }
        }
        else
        {
            orderBy = " ORDER BY this.tbTipoIndice.denominacao ASC ";
        }
        return orderBy;
    }

	@Override
	public List<IndiceOrcamentario> buscarRepetido(IndiceOrcamentario entidade) {

        List<Object> parametros = new ArrayList<Object>();

        String query = "SELECT this FROM IndiceOrcamentario this WHERE 0 = 0";

        // Each non-null field adds one equality, so a match must agree on every supplied field.
        // Example: codigo 7 with only anoMes set gives "... WHERE 0 = 0 AND this.codigo <> ? AND
        // this.anoMes = ?", bound to 7 and the trimmed anoMes.
        if (entidade.getCodigo() != null) {
            query = query + " AND this.codigo <> ?";
            parametros.add(entidade.getCodigo());
        }

        // A non-null type binds its codigo even when that codigo is null.
        if (entidade.getTbTipoIndice() != null) {
            query = query + " AND this.tbTipoIndice.codigo = ?";
            parametros.add(entidade.getTbTipoIndice().getCodigo());
        }

        if (entidade.getAnoMes() != null){
        	query = query + " AND this.anoMes = ?";
            parametros.add(entidade.getAnoMes().trim());
        }

        if (entidade.getVariacao() != null){
        	query = query + " AND this.variacao = ?";
            parametros.add(entidade.getVariacao());
        }

        if (entidade.getAcumulado() != null){
        	query = query + " AND this.acumulado = ?";
            parametros.add(entidade.getAcumulado());
        }

        if (entidade.getFatorDeCalculo() != null){
        	query = query + " AND this.fatorDeCalculo = ?";
            parametros.add(entidade.getFatorDeCalculo());
        }

        return super.buscarPorJPQL(query, parametros.toArray());
    }

	@Override
	public List<IndiceOrcamentario> buscarAnoMesRepedito(IndiceOrcamentario entidade)
	{
		String query = "SELECT this FROM IndiceOrcamentario this WHERE 0 = 0 ";

		List<Object> parametros = new ArrayList<Object>();

		// anoMes is compared in the form it is stored in, within the same index type.
		query = query + " AND this.anoMes = ? AND this.tbTipoIndice.codigo = ? ";
		// anoMes and tbTipoIndice must be non-null here, unlike in buscarRepetido.
		parametros.add(entidade.getAnoMes().toUpperCase().trim());
		parametros.add(entidade.getTbTipoIndice().getCodigo());

		// A codigo of 0 is treated like null, as an unsaved record, so no self-exclusion is added.
		// The appended clause relies on the trailing space left by the previous fragment.
		if (entidade.getCodigo() != null && entidade.getCodigo() != 0)
		{
			query = query + "AND this.codigo <> ? ";
			parametros.add(entidade.getCodigo());
		}

		return this.buscarPorJPQL(query, parametros.toArray());
	}

}
