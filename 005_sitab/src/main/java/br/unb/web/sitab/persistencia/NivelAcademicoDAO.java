package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.sitab.pojo.NivelAcademico;

import java.util.List;

import javax.ejb.Local;

/*
 * Componente da camada DAO para a entidade NivelAcademico,
 * que trata das operacoes de persistencia dos atributos da entidade NivelAcademico
 */
@Local
public interface NivelAcademicoDAO extends IGenericJpaDAO<NivelAcademico, Integer> {
	/**
	 * Finds other records sharing the trimmed denominacao or sigla; both must be non-null.
	 */
	List<NivelAcademico> buscarRepetido(NivelAcademico entidade);
    /**
     * All records ordered by sigla, extinct ones included.
     */
    List<NivelAcademico> buscarNivelAcademico();
    /**
     * The same list as buscarNivelAcademico, limited to rows with extinto false.
     */
    List<NivelAcademico> buscarNivelAcademicoNaoExtintos();
}
