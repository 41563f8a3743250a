/*
 * Local EJB contract for NivelAcademico: CRUD with incluir and alterar restated, plus two list
 * queries, getListaNivelAcademico and buscarNivelAcademicoNaoExtintos.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.sitab.pojo.NivelAcademico;

import java.util.List;

import javax.ejb.Local;

@Local
public interface ManterNivelAcademicoNegocio extends ICrudNegocio<NivelAcademico>{

	void incluir(NivelAcademico nivelAcademico);

	void alterar(NivelAcademico nivelAcademico);

	List<NivelAcademico> getListaNivelAcademico();

	List<NivelAcademico> buscarNivelAcademicoNaoExtintos();

}
