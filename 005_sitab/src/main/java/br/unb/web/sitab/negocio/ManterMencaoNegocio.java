/*
 * Local EJB contract for Mencao: the inherited CRUD operations, plus buscarTodosNaoExtintos, its
 * variant ordered by codigo, and buscarStatusSemMencao, which returns a single Mencao.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.sitab.pojo.Mencao;

import java.util.List;

import javax.ejb.Local;

@Local
public interface ManterMencaoNegocio extends ICrudNegocio<Mencao> {

	void incluir(Mencao mencao);

	void alterar(Mencao mencao);

	List<Mencao> buscarTodosNaoExtintos();
	
	Mencao buscarStatusSemMencao();
	
	public List<Mencao> buscarTodosNaoExtintosOrderByCodigo();

}
