/*
 * Local EJB business contract for GrauAcademico, adding paged filtering and making the validacao
 * hook callable by clients of the bean.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.sitab.pojo.GrauAcademico;

import javax.ejb.Local;

@Local
public interface ManterGrauAcademicoNegocio extends ICrudNegocio<GrauAcademico> {

	public Paginador<GrauAcademico> filtrar(GrauAcademico grauAcademico, Pagina pagina);

	public void validacao(GrauAcademico grauAcademico, boolean inclusao);

}
