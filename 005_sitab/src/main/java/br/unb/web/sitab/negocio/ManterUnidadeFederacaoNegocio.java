/*
 * Local business contract for federative units: inclusion and alteration, plus three read queries
 * for non-extinct units, lookup by abbreviation and a list ordered by abbreviation.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.sitab.pojo.UnidadeFederacao;

import java.util.List;

import javax.ejb.Local;

@Local
public interface ManterUnidadeFederacaoNegocio extends ICrudNegocio<UnidadeFederacao>{

	
	public void incluir(UnidadeFederacao entidade);

	public void alterar(UnidadeFederacao entidade);

	public List<UnidadeFederacao> buscarTodosNaoExtintos();
	
	public UnidadeFederacao buscarPorSigla(String sigla);
	
	public List<UnidadeFederacao> buscarTodosOrderBySigla();
}
