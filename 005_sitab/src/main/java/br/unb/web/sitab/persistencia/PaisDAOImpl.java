/*
 * Stateless EJB that queries Pais with JPQL strings run through the inherited buscarPorJPQL.
 * Protected overrides give the base class a partial denominacao condition and an ORDER BY clause.
 * The public methods find duplicates by denominacao or sigla, list non-extinto countries, and sort
 * the full list by a caller-named column. isCaminhoDeAtributo checks that column before it is
 * concatenated into the query.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.web.sitab.pojo.Pais;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

/*
 * Implementa a interface da camada DAO para o componente de negocio Pais,
 * que trata das operacoes de persistencia do componente de negocio Pais
 */
@Stateless
public class PaisDAOImpl extends GlobalComExtintoDAOImpl<Pais, Integer> implements PaisDAO
{

    @Override
    protected void processarFiltrarWhere( Pais current )
    {
        this.getGerenciadorParametros().init();
        String denominacao = current.getDenominacao();
        if( denominacao != null && !"".equals( denominacao ) )
            this.getGerenciadorParametros().and( " this.denominacao like ? ", "%" + denominacao + "%" );
    }

    @Override
    protected String getFiltrarOrderBy( Pais current, Pagina pagina )
    {
        String orderBy = pagina.isSortAscending() ? "ASC" : "DESC";
        // sigla, denominacao and denominacaoIngles are recognised. Any other non-blank name sorts
        // by extinto, and a null or blank name gives denominacao ASC.
        if( pagina.getSortFieldName() != null && pagina.getSortFieldName().trim().length() != 0 )
        {
            if( "sigla".equals( (pagina.getSortFieldName() ) ) )
                orderBy = " ORDER BY this.sigla " + orderBy;
            else if( "denominacao".equals( (pagina.getSortFieldName() ) ) )
                orderBy = " ORDER BY this.denominacao " + orderBy;
            else if( "denominacaoIngles".equals( (pagina.getSortFieldName() ) ) )
                orderBy = " ORDER BY this.denominacaoIngles " + orderBy;
            else
                orderBy = " ORDER BY this.extinto " + orderBy;
        }
        else
            orderBy = " ORDER BY this.denominacao ASC ";

        return orderBy;
    }

    @Override
    public List<Pais> buscarRepetido(Pais entidade) {

        List<Object> parametros = new ArrayList<Object>();
        String query = "SELECT this FROM Pais this WHERE 0 = 0";

        if (entidade.getCodigo() != null) {
            query += " AND this.codigo <> ?";
            parametros.add(entidade.getCodigo());
        }

        // The OR stays in parentheses so the codigo exclusion covers both tests. denominacao and
        // sigla are trimmed and must be non-null.
        query += " AND (this.denominacao = ?";
        parametros.add(entidade.getDenominacao().trim());

        query += " OR this.sigla = ?)";
        parametros.add(entidade.getSigla().trim());

        return super.buscarPorJPQL(query, parametros.toArray());
    }

    @Override
    public boolean verificarSeRegistroJaExiste(Pais entidade) {
        // Returns true when another record shares the trimmed denominacao or sigla.
        return( buscarRepetido(entidade).size() > 0 );
    }

    @Override
    public List<Pais> buscarTodosNaoExtintos()
    {
        String query = "SELECT this FROM Pais this WHERE this.extinto = false ";
        query += " ORDER BY this.denominacao";

        return super.buscarPorJPQL(query);
    }

	@Override
	public List<Pais> buscarTodosSort(String sort, String coluna) {
		// The column name goes into the query text, so it is rejected unless every dotted part is
		// an identifier. sort is read only after this check, and a null sort then throws
		// NullPointerException.
		if (!isCaminhoDeAtributo(coluna))
			throw new IllegalArgumentException("Coluna de ordenacao invalida: " + coluna);
		String query = "SELECT this FROM Pais this ORDER BY this." + coluna;
        if (sort.equalsIgnoreCase("desc"))
            query += " DESC";
        else
            query += " ASC";
        return this.buscarPorJPQL(query);
	}

	private static boolean isCaminhoDeAtributo(String caminho) {
		if (caminho == null || caminho.isEmpty())
			return false;
		// The -1 limit keeps trailing empty parts, so "sigla." fails on its empty last part, as
		// does "a..b". "estado.sigla" passes, while "sigla desc" fails on the space.
		for (String parte : caminho.split("\\.", -1)) {
			if (parte.isEmpty() || !Character.isJavaIdentifierStart(parte.charAt(0)))
				return false;
			for (int i = 1; i < parte.length(); i++) {
				if (!Character.isJavaIdentifierPart(parte.charAt(i)))
					return false;
			}
		}
		return true;
	}


}
