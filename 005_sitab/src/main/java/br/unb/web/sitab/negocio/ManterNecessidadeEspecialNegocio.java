package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.sitab.pojo.NecessidadeEspecial;

import java.util.List;

import javax.ejb.Local;

/**
 * Local CRUD contract for NecessidadeEspecial. getMsg exposes the text set by the caller's last
 * failed check.
 */
@Local
public interface ManterNecessidadeEspecialNegocio extends ICrudNegocio<NecessidadeEspecial> {

	String getMsg();

	void incluir(NecessidadeEspecial necessidade);

	void alterar(NecessidadeEspecial necessidade);
	
	List<NecessidadeEspecial> buscarTodos();
	
}
