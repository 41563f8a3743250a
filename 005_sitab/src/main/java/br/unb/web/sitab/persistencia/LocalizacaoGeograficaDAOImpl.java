/*
 * Stateless DAO for LocalizacaoGeografica that filters and detects duplicates by denominacao. It
 * lists rows ordered by denominacao, with or without extinct ones.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.web.sitab.pojo.LocalizacaoGeografica;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class LocalizacaoGeograficaDAOImpl extends GlobalComExtintoDAOImpl<LocalizacaoGeografica, Integer> implements LocalizacaoGeograficaDAO
{

    @Override
    protected void processarFiltrarWhere(LocalizacaoGeografica current){
        getGerenciadorParametros().init();

        String denominacao = current.getDenominacao();

        if (denominacao != null && !"".equals(denominacao))
        {
            getGerenciadorParametros().and(" this.denominacao like ? ", "%" + denominacao + "%");
        }

    }

    @Override
    protected String getFiltrarOrderBy(LocalizacaoGeografica entidade, Pagina pagina)
    {
        // The default carries no direction, so JPQL's ascending default applies. Only denominacao
        // and extinto honour isSortAscending.
        String orderBy = " ORDER BY this.denominacao " ;

        if ("denominacao".equals(pagina.getSortFieldName()))
        {
            orderBy = " order by this.denominacao" + (pagina.isSortAscending() ? " asc " : " desc ");
        }
        else if ("extinto".equals(pagina.getSortFieldName()))
        {
            orderBy = " order by this.extinto" + (pagina.isSortAscending() ? " asc " : " desc ");
        }
        return orderBy;
    }

    @Override
    public List<LocalizacaoGeografica> buscarRepetido(LocalizacaoGeografica entidade)
    {
        List<Object> parametros = new ArrayList<Object>();

        String query = "SELECT this FROM LocalizacaoGeografica this WHERE 0 = 0";

        if (entidade.getCodigo() != null)
        {
            query = query + " AND this.codigo <> ?";
            parametros.add(entidade.getCodigo());
        }

        // denominacao is required, since trim on null throws, and the comparison uses the trimmed
        // text.
        query = query + " AND this.denominacao = ?";
        parametros.add(entidade.getDenominacao().trim());

        return super.buscarPorJPQL(query, parametros.toArray());
    }

	@Override
	public List<LocalizacaoGeografica> buscarTodos() {
		// Returns extinct rows too, ordered by denominacao.
		return this.buscarPorJPQL("select this from LocalizacaoGeografica this order by this.denominacao");
	}

	@Override
	public List<LocalizacaoGeografica> buscarTodosNaoExtintos()
	{
		// Extinct rows are excluded by the literal false in the query, so no parameters are bound.
		return this.buscarPorJPQL("SELECT this FROM LocalizacaoGeografica this WHERE this.extinto = false ORDER BY this.denominacao");
	}

    @Override
    public boolean verificarSeRegistroJaExiste(LocalizacaoGeografica entidade) {
        // True when another LocalizacaoGeografica has the same trimmed denominacao.
        return (this.buscarRepetido(entidade).size() > 0);
    }


}
