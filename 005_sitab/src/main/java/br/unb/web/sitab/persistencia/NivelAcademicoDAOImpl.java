/*
 * Stateless EJB that queries NivelAcademico through JPQL strings with positional ? parameters, run
 * by the inherited buscarPorJPQL. The protected overrides give the base class partial-match
 * conditions on denominacao and sigla and an ORDER BY clause. The public methods build complete
 * queries for duplicate checks and sigla-ordered listings, and verificarSeRegistroJaExiste is
 * answered by running buscarRepetido.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.web.sitab.pojo.NivelAcademico;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

/*
 * Implementa a interface da camada DAO para o componente de negocio NivelAcademico,
 * que trata das operacoes de persistencia do componente de negocio NivelAcademico
 */
@Stateless
public class NivelAcademicoDAOImpl extends GlobalComExtintoDAOImpl<NivelAcademico, Integer> implements NivelAcademicoDAO {

    @Override
    protected void processarFiltrarWhere( NivelAcademico current )
    {
        this.getGerenciadorParametros().init();
        String denominacao = current.getDenominacao();
        // denominacao counts as empty only when it is exactly "", but sigla below is trimmed
        // first. So a sigla of spaces adds no condition, while a denominacao of spaces does.
        if( denominacao != null && !"".equals( denominacao ) )
            this.getGerenciadorParametros().and( " this.denominacao like ? ", "%" + denominacao + "%" );
        if(current.getSigla()!= null && !current.getSigla().trim().equals("")){
            this.getGerenciadorParametros().and( " this.sigla like ? ", "%"+current.getSigla()+"%" );
        }
    }

    @Override
    protected String getFiltrarOrderBy( NivelAcademico current, Pagina pagina )
    {
        String orderBy = pagina.isSortAscending() ? "ASC" : "DESC";
        // The recognised names are sigla, denominacao and denominacaoIngles. Any other non-blank
        // name sorts by extinto, and a null or blank name gives sigla ASC whatever isSortAscending
        // says.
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
            orderBy = " ORDER BY this.sigla ASC ";

        return orderBy;
    }

    @Override
    public List<NivelAcademico> buscarRepetido(NivelAcademico entidade) {

        List<Object> parametros = new ArrayList<Object>();
        String query = "SELECT this FROM NivelAcademico this WHERE 0 = 0";

        if (entidade.getCodigo() != null) {
            query += " AND this.codigo <> ?";
            parametros.add(entidade.getCodigo());
        }

        // The parentheses keep the OR inside one group, so the codigo exclusion applies to both
        // tests. For example, codigo 3, denominacao "Abc" and sigla "A" finds any other record
        // with that denominacao or that sigla. Both values are trimmed and must be non-null.
        query += " AND (this.denominacao = ?";
        parametros.add(entidade.getDenominacao().trim());

        query += " OR this.sigla = ?)";
        parametros.add(entidade.getSigla().trim());

        return super.buscarPorJPQL(query, parametros.toArray());
    }

    @Override
    public List<NivelAcademico> buscarNivelAcademico() {
        // The parameter list stays empty and the query has no ?, so it returns every record,
        // extinto ones included, ordered by sigla.
        List<Object> parametros = new ArrayList<Object>();
        String query = "SELECT this FROM NivelAcademico this WHERE 0 = 0";

        query += " ORDER BY this.sigla";

        return super.buscarPorJPQL(query, parametros.toArray());
    }

    @Override
    public List<NivelAcademico> buscarNivelAcademicoNaoExtintos() {
        List<Object> parametros = new ArrayList<Object>();
        // Only records with extinto false are returned, ordered by sigla.
        String query = "SELECT this FROM NivelAcademico this WHERE extinto = false";

        query += " ORDER BY this.sigla";

        return super.buscarPorJPQL(query, parametros.toArray());
    }

    @Override
    public boolean verificarSeRegistroJaExiste(NivelAcademico entidade) {
        // Returns true when at least one other record shares the trimmed denominacao or sigla.
        return buscarRepetido(entidade).size() > 0;
    }

}
