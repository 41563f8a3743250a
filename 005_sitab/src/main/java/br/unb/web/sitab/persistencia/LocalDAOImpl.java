/*
 * Stateless DAO for Local entities that filters by partial denominacao and siglaLocal and maps
 * sort fields to columns. It treats a record as repeated when another one shares its supplied
 * sigla and denominacao.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.web.sitab.pojo.Local;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class LocalDAOImpl extends GlobalComExtintoDAOImpl<Local, Integer>
        implements LocalDAO {

    @Override
    protected void processarFiltrarWhere(Local current) {
        getGerenciadorParametros().init();

        String siglaLocal = current.getSiglaLocal();
        String denominacao = current.getDenominacao();

       // Only null and the empty string are skipped. Whitespace is not trimmed, so "  " still adds
       // a like on "%  %".
       if ((denominacao != null) && (!"".equals(denominacao))) {
            getGerenciadorParametros().and(" this.denominacao like ? ",
                    "%" + denominacao + "%");
        }

        if ((siglaLocal != null) && (!"".equals(siglaLocal))) {
            getGerenciadorParametros().and(" this.siglaLocal like ? ",
                    "%" + siglaLocal + "%");
        }

    }

    @Override
    protected String getFiltrarOrderBy(Local entidade, Pagina pagina) {
        // The default is siglaLocal ASC. The four ifs test exclusive names, so at most one
        // replaces it, and any other name keeps the default regardless of direction.
        String orderBy = " ORDER BY this.siglaLocal ASC  ";

        if ("codigoLocal".equals(pagina.getSortFieldName())) {
            orderBy = " ORDER BY this.codigoLocal"
                    + (pagina.isSortAscending() ? " asc " : " desc ");
            ;
        }

        if ("siglaLocal".equals(pagina.getSortFieldName())) {
            orderBy = " ORDER BY this.siglaLocal"
                    + (pagina.isSortAscending() ? " asc " : " desc ");
            ;
        }

        if ("denominacao".equals(pagina.getSortFieldName())) {
            orderBy = " ORDER BY this.denominacao"
                    + (pagina.isSortAscending() ? " asc " : " desc ");
            ;
        }

        if ("extinto".equals(pagina.getSortFieldName())) {
            orderBy = " ORDER BY this.extinto"
                    + (pagina.isSortAscending() ? " asc " : " desc ");
            ;
        }
        return orderBy;
    }

    @Override
    public List<Local> buscarRepetido(Local entidade) {

        List<Object> parametros = new ArrayList<Object>();

        String query = "SELECT this FROM Local this WHERE 0 = 0";

        // codigoLocal excludes the record itself when it is already saved.
        if (entidade.getCodigoLocal() != null) {
            query = query + " AND this.codigoLocal <> ?";
            parametros.add(entidade.getCodigoLocal());
        }

        // A blank sigla or denominacao drops its own condition.
        if ((entidade.getSiglaLocal() != null)
                && (!entidade.getSiglaLocal().trim().equals(""))) {

            query = query + " AND this.siglaLocal = ?";
            parametros.add(entidade.getSiglaLocal().trim());
            ;

        }

        // With both sigla and denominacao blank, only the self-exclusion remains, so any other
        // Local counts as a match.
        if ((entidade.getDenominacao() != null)
                && (!entidade.getDenominacao().trim().equals(""))) {
            query = query + " AND this.denominacao = ?";
            parametros.add(entidade.getDenominacao().trim());
        }

        return super.buscarPorJPQL(query, parametros.toArray());
    }

    @Override
    public boolean verificarSeRegistroJaExiste(Local entidade) {
        // Example: saving sigla "ABC" while another Local has sigla "ABC" and the same denominacao
        // returns true, while a different denominacao returns false.
        return (buscarRepetido(entidade).size() > 0);
    }

}
