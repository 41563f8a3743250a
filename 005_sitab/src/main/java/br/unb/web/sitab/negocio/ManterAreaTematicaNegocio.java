package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.sitab.pojo.AreaTematica;

import java.util.List;

import javax.ejb.Local;

@Local
/**
 * Interface respons√°vel pelos requisitos de negocio de Area Tematica.
 * 
 * 
 */
public interface ManterAreaTematicaNegocio extends
        ICrudNegocio<AreaTematica> {

	/**
	 * Any filtering of extinct records happens in the DAO; the implementation only delegates.
	 */
	List<AreaTematica> buscarTodosNaoExtintos();
}
