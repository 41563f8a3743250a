package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.sitab.pojo.Pais;

import java.util.List;

import javax.ejb.Local;

/*
 * Componente da camada DAO para a entidade Pais,
 * que trata das operacoes de persistencia dos atributos da entidade Pais
 */
@Local
public interface PaisDAO extends IGenericJpaDAO<Pais, Integer> {
    /**
     * Non-extinct records ordered by denominacao.
     */
    List<Pais> buscarTodosNaoExtintos();
    List<Pais> buscarRepetido(Pais entidade);
	/**
	 * The coluna must be an attribute path such as "sigla"; anything else throws
	 * IllegalArgumentException.
	 */
	List<Pais> buscarTodosSort(String sort, String coluna);
}
