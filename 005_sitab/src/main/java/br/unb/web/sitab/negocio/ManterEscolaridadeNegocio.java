package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.sitab.pojo.Escolaridade;

import java.util.List;

import javax.ejb.Local;

/**
 * Local business contract for Escolaridade, adding listings on top of CRUD.
 */
@Local
public interface ManterEscolaridadeNegocio extends ICrudNegocio<Escolaridade>{
	public void incluir(Escolaridade escolaridade);
	public void alterar(Escolaridade escolaridade);
	public List<Escolaridade> buscarTodosNaoExtintos();
	/**
	 * The implementation always sorts ascending and passes coluna to the DAO unchanged.
	 */
	public List<Escolaridade> buscarTodosSort(String coluna);
}
