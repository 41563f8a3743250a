/*
 * Declares the local EJB contract for VagasMonitorTutor persistence: the generic JPA DAO
 * operations plus a paginated filter and two list lookups keyed on a VagasMonitorTutor, one for
 * intersecting periods and one for registered periods.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.sitab.pojo.VagasMonitorTutor;

import java.util.List;

import javax.ejb.Local;

@Local
public interface VagasMonitorTutorDAO extends IGenericJpaDAO<VagasMonitorTutor, Integer> {

	public Paginador<VagasMonitorTutor> filtrar(VagasMonitorTutor filtro, Pagina pagina);
	
	public List<VagasMonitorTutor> buscarIntersecaoEntrePeriodos(VagasMonitorTutor entidade);
	
	public List<VagasMonitorTutor> buscarPeriodosCadastrados(VagasMonitorTutor vagasMonitorTutor);
}
