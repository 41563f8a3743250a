/*
 * Stateless EJB that queries OrgaoInterno, whose records carry a codigoSipes and a period from
 * dataInicio to dataFim; the active listings take records with no dataFim. Each lookup builds a
 * JPQL string whose positional ? parameters are added in placeholder order, then runs it through
 * the inherited buscarPorJPQL. The single-result lookups return the first row or null, and log at
 * debug level when nothing is found or no codigoSipes was given. Protected overrides give the base
 * class filter conditions and ORDER BY clauses for pages and combos.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.web.sitab.pojo.OrgaoInterno;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.ejb.Stateless;

/*
 * Implementa a interface da camada DAO para o componente de negocio OrgaoInterno,
 * que trata das operacoes de persistencia do componente de negocio OrgaoInterno
 */
@Stateless
public class OrgaoInternoDAOImpl extends GlobalComExtintoDAOImpl<OrgaoInterno, Integer> implements OrgaoInternoDAO
{

    @Override
    protected void processarFiltrarWhere( OrgaoInterno current )
    {
        this.getGerenciadorParametros().init();
        String denominacao = current.getDenominacao();
        if( denominacao != null && !"".equals( denominacao ) )
            this.getGerenciadorParametros().and( " this.denominacao like ? ", "%" + denominacao + "%" );
        // Unlike denominacao, sigla is trimmed before the emptiness test, so spaces alone add no
        // condition. Both fields are matched partially through %.
        if( current.getSigla() != null && !current.getSigla().trim().equals( "" ) )
            this.getGerenciadorParametros().and( " this.sigla like ? ", "%" + current.getSigla() + "%" );
    }

    @Override
    protected String getFiltrarOrderBy( OrgaoInterno entidade, Pagina pagina )
    {
        // Only denominacao and sigla are honoured. Any other, blank or null field falls back to
        // denominacao with no direction, which JPQL sorts ascending. For example, field sigla with
        // descending order gives order by this.sigla desc.
        String orderBy = " ORDER BY this.denominacao ";
        if( "denominacao".equals( pagina.getSortFieldName() ) )
            orderBy = " order by this.denominacao" + (pagina.isSortAscending() ? " asc " : " desc ");
        else if( "sigla".equals( pagina.getSortFieldName() ) )
            orderBy = " order by this.sigla" + (pagina.isSortAscending() ? " asc " : " desc ");

        return orderBy;
    }

    @Override
    public List<OrgaoInterno> buscarRepetido( OrgaoInterno entidade )
    {
        List<Object> parametros = new ArrayList<Object>();
        String query = "SELECT this FROM OrgaoInterno this WHERE 0 = 0";

        // When a codigo is given, the record itself is excluded from the duplicate search.
        if( entidade.getCodigo() != null )
        {
            query += " AND this.codigo <> ?";
            parametros.add( entidade.getCodigo() );
        }
        else if (entidade.getDataFim() != null)
        {
            query += " AND this.codigo = ?";
            parametros.add( entidade.getCodigo() );
        }
        
        // Without a codigoSipes no match condition is added, so the query returns every other
        // record that has no dataFim.
        if( entidade.getCodigoSipes() != null )
        {
            query += " AND this.codigoSipes = ?";
            parametros.add( entidade.getCodigoSipes() );
        }
        
        // Only records without a dataFim are considered as duplicates.
        query += " AND this.dataFim = null ";

        return super.buscarPorJPQL( query, parametros.toArray() );
    }

    @Override
    public List<OrgaoInterno> buscarTodos()
    {
        // The full list, including records that have a dataFim, sorted by denominacao and then
        // sigla.
        return this.buscarPorJPQL( "SELECT this FROM OrgaoInterno this ORDER BY this.denominacao, this.sigla" );
    }

    @Override
    public List<OrgaoInterno> buscarTodosAtivos()
    {
        return this.buscarPorJPQL( "SELECT this FROM OrgaoInterno this WHERE this.dataFim = null ORDER BY this.denominacao" );
    }

    @Override
    public List<OrgaoInterno> buscarTodosAtivosOrderByDenominacao()
    {
        // Same query as buscarTodosAtivos().
        return this.buscarPorJPQL( "SELECT this FROM OrgaoInterno this WHERE this.dataFim = null ORDER BY this.denominacao" );
    }
    
    @Override
	public List<OrgaoInterno> buscarTodosAtivos( List<String> order )
	{
		String sql = "SELECT this FROM OrgaoInterno this WHERE this.dataFim = null";
		// An empty list leaves the result unordered, and a null list throws NullPointerException.
		// Entries are joined verbatim with ", ", so each must already be a JPQL ordering item such
		// as this.sigla DESC.
		if(!order.isEmpty()){
			sql+=" ORDER BY " + String.join(", ", order);
		}
		return this.buscarPorJPQL( sql );
	}
	
	/**
	 * Busca pelo código sipes o registro desejado.
	 * @param codigoSipes
	 * @return
	 */
    @Override
	public OrgaoInterno buscarPorCodigoSipes(String codigoSipes)
	{
		OrgaoInterno retorno = null;
        String query = "";
		List<Object> parametros = new ArrayList<Object>();
		// A null or empty codigoSipes builds no query, so the empty list below leads to a debug
		// log and a null result.
		if (codigoSipes != null && !codigoSipes.equals(""))
		{
			parametros.add(codigoSipes);
			query="SELECT this FROM OrgaoInterno this WHERE this.codigoSipes = ?";
		}
        
		List<OrgaoInterno> resultado = query.isEmpty() ? new ArrayList<OrgaoInterno>() : super.buscarPorJPQL(query, parametros.toArray());
		// The query has no ORDER BY, so when several records share the codigoSipes, the one
		// returned is whichever the database yields first.
		if(resultado.size() > 0)
		{
			retorno = resultado.get(0);
		}
		else
		{
			String msg = "ERROR: C\u00f3digo sipes n\u00e3o encontrado na chamada do m\u00e9todo OrgaoInternoDAOImpl.buscarPorCodigoSipes(String codigoSipes). C\u00f3digo Sipes: " + codigoSipes;
			getLogger().debug(msg);
		}
        return retorno;
	}

    @Override
    public OrgaoInterno buscarOrgaoInterno(OrgaoInterno entidade)
    {
        OrgaoInterno retorno = null;
        String query = "";
        List<Object> parametros = new ArrayList<Object>();
        // Nothing is queried without a codigoSipes, and the method then returns null.
        if( entidade.getCodigoSipes() != null && !entidade.getCodigoSipes().equals( "" ) )
        {
            parametros.add( entidade.getCodigoSipes() );
            query = " SELECT this FROM OrgaoInterno this WHERE this.codigoSipes = ? ";
            
            if( entidade.getCodigo() != null )
            {
                query += " AND this.codigo <> ?";
            parametros.add( entidade.getCodigo() );
            }
            
            // data de inicio do usuário deve estar compreendido entre data de inicio e fim da pessoa  
            if( entidade.getDataFim() != null )
            {
                query += " AND this.dataInicio <= ? ";
                parametros.add( entidade.getDataFim() );
            }

            // Together with the dataFim condition above, this finds records whose period overlaps
            // the entity's: they start no later than it ends and end no earlier than it starts (or
            // are still open).
            query += " AND (this.dataFim >= ? OR this.dataFim IS NULL) ";
            // dataInicio fills the ? of the later-or-open dataFim test. Each value must be added
            // in the order its placeholder appears in the string.
            parametros.add( entidade.getDataInicio() );
            
            //ou existe outro cadastro de pessoa com o mesmo código SIPES
            query += " OR (this.codigo > ? AND this.codigoSipes = ? )";      
            parametros.add( entidade.getCodigo() );   
            parametros.add( entidade.getCodigoSipes() );   
            
            // Descending codigo order is added only for an entity without dataFim, which makes the
            // first row the one with the highest codigo.
            if( entidade.getDataFim() == null )
            {
                query += " ORder by this.codigo DESC ";
            }
        }
        List<OrgaoInterno> resultado = query.isEmpty() ? new ArrayList<OrgaoInterno>() : super.buscarPorJPQL( query, parametros.toArray() );
        if( resultado.size() > 0 )
        {
            retorno = resultado.get( 0 );
        }
        else
        {
            String msg = "ERROR: C\u00f3digo sipes n\u00e3o encontrado na chamada do m\u00e9todo OrgaoInternoDAOImpl.buscarPorCodigoSipes(OrgaoInterno orgaoInterno). C\u00f3digo Org\u00e3o Interno: " + entidade.getCodigo();
            getLogger().debug( msg );
        }
        return retorno;
    }
    
	/**
	 * Busca pelo código sipes o registro vigente na data de referência.
	 * @param codigoSipes
	 * @param dataReferencia
	 * @return
	 */
	@Override
	public OrgaoInterno buscarPorCodigoSipes(String codigoSipes, Date dataReferencia)
	{
		OrgaoInterno retorno = null;
        String query = "";
		List<Object> parametros = new ArrayList<Object>();
		if (codigoSipes != null && !codigoSipes.equals(""))
		{
			parametros.add(codigoSipes);
			// dataReferencia is bound twice because the string has two date placeholders. One
			// serves a closed period, where BETWEEN includes both ends; the other serves an open
			// period that started on or before the date.
			query="SELECT this FROM OrgaoInterno this WHERE this.codigoSipes = ?  AND (( ? BETWEEN dataInicio AND dataFim) OR (dataInicio <= ? AND dataFim IS NULL))";
			parametros.add(dataReferencia);
			parametros.add(dataReferencia);
		}
        
		// As in the one-argument lookup, a missing codigoSipes yields null, and several matches
		// yield the first one returned.
		List<OrgaoInterno> resultado = query.isEmpty() ? new ArrayList<OrgaoInterno>() : super.buscarPorJPQL(query, parametros.toArray());
		if(resultado.size() > 0)
		{
			retorno = resultado.get(0);
		}
		else
		{
			String msg = "ERROR: C\u00f3digo sipes n\u00e3o encontrado na chamada do m\u00e9todo OrgaoInternoDAOImpl.buscarPorCodigoSipes(String codigoSipes, Date dataReferencia). C\u00f3digo Sipes: " + codigoSipes;
			getLogger().debug(msg);
		}
        return retorno;
	}
	
	@Override
    protected String getComboOrderBy( OrgaoInterno filtro, String tipoCombo )
    {
        // The combo order ignores both arguments and always sorts by denominacao, then sigla.
        return "ORDER BY this.denominacao, this.sigla";
    }
}
