/*
 * Local contract for academic periods at a given level, returned either as formatted text or as
 * entities, optionally restricted by a start period.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.sitab.pojo.PeriodoAcademico;

import java.util.List;

import javax.ejb.Local;

@Local
public interface PeriodoAcademicoNegocio extends ICrudNegocio<PeriodoAcademico>{
	/**
	 * Returns periods as year/term text, such as 2023/1.
	 */
	public List<String> buscarPeriodosAcademicos(Integer nivelPeriodo);
	/**
	 * periodoInicio is passed to the DAO together with nivelPeriodo.
	 */
	public List<String> buscarPeriodosAcademicos(Integer periodoInicio, Integer nivelPeriodo);
	/**
	 * Same query as the text version but returns the entities unformatted, for use where the
	 * entity itself is needed.
	 */
	public List<PeriodoAcademico> buscarPeriodosAcademicosConversor(Integer nivelPeriodo);
	public List<PeriodoAcademico> buscarPeriodosAcademicosConversor(Integer periodoInicio, Integer nivelPeriodo);
}
