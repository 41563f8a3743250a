/*
 * Stateless EJB that builds JPQL strings with positional ? parameters for NecessidadeEspecial and
 * runs them through the inherited buscarPorJPQL. Two protected overrides give the base class a
 * partial-match condition and an ORDER BY clause. buscarRepetido and buscarTodosSort build their
 * complete queries themselves.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.web.sitab.pojo.NecessidadeEspecial;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class NecessidadeEspecialDAOImpl extends GlobalComExtintoDAOImpl<NecessidadeEspecial, Integer> implements NecessidadeEspecialDAO
{

    @Override
    protected void processarFiltrarWhere( NecessidadeEspecial current )
    {
        this.getGerenciadorParametros().init();
        String denominacao = current.getDenominacao();
        // A condition is added only when denominacao is non-null and not exactly "". The value is
        // wrapped in % so it matches anywhere in the field, and a value made only of spaces still
        // counts.
        if( denominacao != null && !"".equals( denominacao ) )
            this.getGerenciadorParametros().and( " this.denominacao like ? ", "%" + denominacao + "%" );
    }

    @Override
    protected String getFiltrarOrderBy( NecessidadeEspecial current, Pagina pagina )
    {
        String orderBy = pagina.isSortAscending() ? "ASC" : "DESC";
        if( pagina.getSortFieldName() != null && pagina.getSortFieldName().trim().length() != 0 )
        {
            // Any non-blank field name other than denominacao sorts by extinto in the requested
            // direction. A null or blank name forces denominacao ASC.
            if( "denominacao".equals( (pagina.getSortFieldName() ) ) )
                orderBy = " ORDER BY this.denominacao " + orderBy;
            else
                orderBy = " ORDER BY this.extinto " + orderBy;
        }
        else
            orderBy = " ORDER BY this.denominacao ASC ";

        return orderBy;
    }

    @Override
	public List<NecessidadeEspecial> buscarRepetido(NecessidadeEspecial entidade)
	{
		List<Object> parametros = new ArrayList<Object>();
		// The always-true 0 = 0 lets each added condition start with AND. With codigo 5 and
		// denominacao " Abc ", the query ends AND this.codigo <> ? AND this.denominacao = ? with
		// parameters [5, "Abc"], so a record is not reported as its own duplicate. A null
		// denominacao throws NullPointerException at the trim.
		String query = "SELECT this FROM NecessidadeEspecial this WHERE 0 = 0";

		if (entidade.getCodigo() != null)
		{
			query+=" AND this.codigo <> ?";
			parametros.add(entidade.getCodigo());
		}

		query+=" AND this.denominacao = ?";
		parametros.add(entidade.getDenominacao().trim());

		return super.buscarPorJPQL(query, parametros.toArray());
	}
	
	@Override
	public List<NecessidadeEspecial> buscarTodosSort(String sort) {
		String query = "SELECT this FROM NecessidadeEspecial this ORDER BY this.denominacao ";
		// Any value other than desc, in any letter case, gives ascending order. A null sort throws
		// NullPointerException.
		if (sort.equalsIgnoreCase("desc"))
			query += " DESC";
		else
			query += " ASC";
		return super.buscarPorJPQL(query);
	}
}
