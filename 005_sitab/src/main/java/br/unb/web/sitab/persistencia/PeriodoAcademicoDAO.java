package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.sitab.pojo.PeriodoAcademico;
import br.unb.web.sitab.pojo.PeriodoAcademicoChaveComposta;

import java.util.List;

import javax.ejb.Local;

/**
 * Componente da camada DAO para a entidade PeriodoAcademico, 
 * que trata das operacoes de persistencia dos atributos da entidade
 * PeriodoAcademico
 *
 */
@Local
public interface PeriodoAcademicoDAO extends IGenericJpaDAO<PeriodoAcademico, PeriodoAcademicoChaveComposta> {

	/**
	 * Recupera os períodos acadêmicos do nível informado
	 */
	List<PeriodoAcademico> buscarPeriodosAcademicos(Integer nivelPeriodo);

	/**
	 * Periods of the level from periodo onward, newest first. A null periodo sets no lower bound,
	 * and a null level means level 1.
	 */
	List<PeriodoAcademico> buscarPeriodosAcademicos(Integer periodo, Integer nivelPeriodo);

}
