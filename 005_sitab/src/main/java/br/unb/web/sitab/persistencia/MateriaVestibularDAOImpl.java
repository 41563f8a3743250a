/*
 * Stateless DAO for MateriaVestibular built on GlobalComExtintoDAOImpl. It filters by a substring
 * of the name, sorts by name, English name or extinto, and finds other records with the same
 * trimmed name, so verificarSeRegistroJaExiste can report duplicates.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.web.sitab.pojo.MateriaVestibular;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class MateriaVestibularDAOImpl extends GlobalComExtintoDAOImpl<MateriaVestibular, Integer> implements MateriaVestibularDAO {

    @Override
    protected void processarFiltrarWhere(MateriaVestibular current) {
        getGerenciadorParametros().init();

        String denominacao = current.getDenominacao();
        // Only an empty name is skipped. A name made of spaces still becomes a filter such as "%
        // %".
        if (denominacao != null && !"".equals(denominacao)) {
            getGerenciadorParametros().and(" this.denominacao like ? ", "%" + denominacao + "%");
        }
    }

    @Override
    protected String getFiltrarOrderBy(MateriaVestibular current, Pagina pagina) {
        // Sort fields other than the two names fall back to extinto in the page's direction. With
        // no sort field the list is ordered by denominacao ASC.
        String orderBy = pagina.isSortAscending() ? "ASC" : "DESC";

        if (pagina.getSortFieldName() != null && pagina.getSortFieldName().trim().length() != 0) {

            if ("denominacao".equals(pagina.getSortFieldName())) {
                orderBy = " ORDER BY this.denominacao " + orderBy;
            } else if ("denominacaoIngles".equals(pagina.getSortFieldName())) {
                orderBy = " ORDER BY this.denominacaoIngles " + orderBy;
            } else {
                orderBy = " ORDER BY this.extinto " + orderBy;
            }
        } else {
            orderBy = " ORDER BY this.denominacao ASC ";
        }
        return orderBy;
    }

    @Override
    public List<MateriaVestibular> buscarRepetido(MateriaVestibular entidade) {
        List<Object> parametros = new ArrayList<Object>();

        String query = "SELECT this FROM MateriaVestibular this WHERE 0=0";

        // When the entity already has a codigo, as on an update, it is excluded so it does not
        // count as its own duplicate. A null name makes trim() throw.
        if (entidade.getCodigo() != null) {
            query += " and this.codigo <> ?";
            parametros.add(entidade.getCodigo());
        }

        query += " and this.denominacao = ?";
        parametros.add(entidade.getDenominacao().trim());

        return super.buscarPorJPQL(query, parametros.toArray());
    }

    @Override
    public boolean verificarSeRegistroJaExiste(MateriaVestibular entidade) {
        return buscarRepetido(entidade).size() > 0;
    }

}
