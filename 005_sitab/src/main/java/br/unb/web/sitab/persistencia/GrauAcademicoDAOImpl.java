/*
 * Stateless DAO for GrauAcademico that builds the where clause and sort for the inherited paged
 * filtering. It detects duplicates by denominacaoMasculina, ignoring the record's own codigo.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.web.sitab.pojo.GrauAcademico;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class GrauAcademicoDAOImpl extends
        GlobalComExtintoDAOImpl<GrauAcademico, Integer> implements
        GrauAcademicoDAO {

    @Override
    protected void processarFiltrarWhere(GrauAcademico current) {
        // init comes before any condition is added, so each call builds its own set of conditions.
        // With both filter fields blank, no condition is added.
        getGerenciadorParametros().init();

        // Blankness is judged after trim, but the like value keeps the raw text, so sigla " D"
        // becomes "% D%".
        if ((current.getTbNivelAcademico() != null)
                && (current.getTbNivelAcademico().getSigla() != null)
                && (!current.getTbNivelAcademico().getSigla().trim().equals(""))) {
            getGerenciadorParametros().and(
                    " this.tbNivelAcademico.sigla like ? ",
                    "%" + current.getTbNivelAcademico().getSigla() + "%");
        }

        if ((current.getDenominacaoMasculina() != null)
                && (!current.getDenominacaoMasculina().trim().equals(""))) {
            getGerenciadorParametros().and(
                    " this.denominacaoMasculina like ? ",
                    "%" + current.getDenominacaoMasculina() + "%");
        }

    }

    @Override
    protected String getFiltrarOrderBy(GrauAcademico current, Pagina pagina) {

        // The direction is computed first and appended to the chosen column, and an unrecognised
        // name sorts by extinto. With no sort field the result is sigla ASC, whatever
        // isSortAscending says. Example: tbNivelAcademico descending gives " ORDER BY
        // this.tbNivelAcademico.sigla DESC".
        String orderBy = pagina.isSortAscending() ? "ASC" : "DESC";
        if ((pagina.getSortFieldName() != null)
                && (pagina.getSortFieldName().trim().length() != 0)) {
            if ("denominacaoFeminina".equals(pagina.getSortFieldName())) {
                orderBy = " ORDER BY this.denominacaoFeminina " + orderBy;
            } else if ("denominacaoMasculina".equals(pagina.getSortFieldName())) {
                orderBy = " ORDER BY this.denominacaoMasculina " + orderBy;
            } else if ("denominacaoMasculinaIngles".equals(pagina
                    .getSortFieldName())) {
                orderBy = " ORDER BY this.denominacaoMasculinaIngles "
                        + orderBy;
            } else if ("denominacaoFemininaIngles".equals(pagina
                    .getSortFieldName())) {
                orderBy = " ORDER BY this.denominacaoFemininaIngles " + orderBy;
            } else if ("tbNivelAcademico".equals(pagina
                    .getSortFieldName())) {
                orderBy = " ORDER BY this.tbNivelAcademico.sigla " + orderBy;
            } else {
                orderBy = " ORDER BY this.extinto " + orderBy;
            }
        } else {
            orderBy = " ORDER BY this.tbNivelAcademico.sigla ASC ";
        }
        return orderBy;
    }

    @Override
    public List<GrauAcademico> buscarRepetido(GrauAcademico entidade) {
        List<Object> parametros = new ArrayList<Object>();

        // 0 = 0 lets every later condition begin with AND, whether or not the codigo condition is
        // added.
        String query = "SELECT this FROM GrauAcademico this WHERE 0 = 0";

        // A saved record excludes itself, so keeping its own name does not count as a repeat.
        // Parameters are added in the same order as their ? markers.
        if (entidade.getCodigo() != null) {
            query = query + " AND this.codigo <> ?";
            parametros.add(entidade.getCodigo());
        }

        query = query + " AND this.denominacaoMasculina = ?";
        // denominacaoMasculina must be non-null, since trim is called on it.
        parametros.add(entidade.getDenominacaoMasculina().trim());
        return super.buscarPorJPQL(query, parametros.toArray());

    }

    @Override
    public boolean verificarSeRegistroJaExiste(GrauAcademico entidade) {
        // True when any other GrauAcademico has the same trimmed denominacaoMasculina.
        return (buscarRepetido(entidade).size() > 0);
    }


}
