/*
 * Local EJB contract for GrauAcademico persistence, adding a duplicate lookup and a paged filter
 * to the generic JPA DAO operations.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.sitab.pojo.GrauAcademico;

import java.util.List;

import javax.ejb.Local;

@Local
public interface GrauAcademicoDAO extends
        IGenericJpaDAO<GrauAcademico, Integer> {

    public List<GrauAcademico> buscarRepetido(GrauAcademico entidade);

    public Paginador<GrauAcademico> filtrar(GrauAcademico similar, Pagina pagina);
}
