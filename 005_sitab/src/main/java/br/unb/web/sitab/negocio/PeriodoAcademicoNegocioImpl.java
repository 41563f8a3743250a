/*
 * Stateless bean that reads academic periods through the DAO. The text variants format each
 * entity's integer period by inserting a slash after the first four digits, and the conversor
 * variants return the same DAO results as entities without changing them.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioImpl;
import br.unb.web.sitab.persistencia.PeriodoAcademicoDAO;
import br.unb.web.sitab.pojo.PeriodoAcademico;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class PeriodoAcademicoNegocioImpl extends CrudNegocioImpl<PeriodoAcademico> implements PeriodoAcademicoNegocio {
	
	@EJB 
	private PeriodoAcademicoDAO dao;

	@Override
	public PeriodoAcademicoDAO getDao() {
		return dao;
	}
	
	/**
	 * Builds the text list in DAO order; for period 20232 the entry is 2023/2, and an empty DAO
	 * result gives an empty list.
	 */
	@Override
	public List<String> buscarPeriodosAcademicos(Integer nivelPeriodo) {
		List<String> listaPeriodosFormatados = new ArrayList<String>();
		List<PeriodoAcademico> listaPeriodoAcademicos = dao.buscarPeriodosAcademicos(nivelPeriodo);
		
		for (PeriodoAcademico periodoAcademico : listaPeriodoAcademicos) {
			// Everything after the fourth digit becomes the term, so 202310 would read 2023/10.
			listaPeriodosFormatados.add(new String(periodoAcademico.getPeriodo().toString().substring(0, 4) + "/" + 
												   periodoAcademico.getPeriodo().toString().substring(4)
										 )
									   );
		}
		
		return listaPeriodosFormatados;
	}
	
	/**
	 * Same formatting as the one-argument version, applied to the DAO query that also takes
	 * periodoInicio.
	 */
	@Override
	public List<String> buscarPeriodosAcademicos(Integer periodoInicio, Integer nivelPeriodo) {
		List<String> listaPeriodosFormatadosFim = new ArrayList<String>();
		List<PeriodoAcademico> listaPeriodoAcademicosFim = dao.buscarPeriodosAcademicos(periodoInicio, nivelPeriodo);
		
		for (PeriodoAcademico periodoAcademico : listaPeriodoAcademicosFim) {
			listaPeriodosFormatadosFim.add(new String (periodoAcademico.getPeriodo().toString().substring(0, 4) + "/" +
													   periodoAcademico.getPeriodo().toString().substring(4)
												      )
										  );
		}
		
		return listaPeriodosFormatadosFim;
	}
	
	/**
	 * Returns the DAO list as is, with no formatting.
	 */
	@Override
	public List<PeriodoAcademico> buscarPeriodosAcademicosConversor(Integer nivelPeriodo) {
		return dao.buscarPeriodosAcademicos(nivelPeriodo);
	}
	
	@Override
	public List<PeriodoAcademico> buscarPeriodosAcademicosConversor(Integer periodoInicio, Integer nivelPeriodo) {
		return dao.buscarPeriodosAcademicos(periodoInicio, nivelPeriodo);
	}
}
