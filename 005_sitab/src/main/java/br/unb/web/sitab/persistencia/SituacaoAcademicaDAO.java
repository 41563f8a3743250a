package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.sitab.pojo.SituacaoAcademica;

import java.util.List;

import javax.ejb.Local;

/**
 * Local EJB view. Duplicates are found by trimmed denominacao, excluding the entity's own codigo
 * when it has one.
 */
@Local
public interface SituacaoAcademicaDAO extends IGenericJpaDAO<SituacaoAcademica, Integer> {

	/**
	 * Busca uma situacao academica por denominacao
	 * @param entidade SituacaoAcademica
	 * @return Lista com situacoes academicas que estão repetidas
	 */
	public List<SituacaoAcademica> buscarRepetido(SituacaoAcademica entidade);
}
