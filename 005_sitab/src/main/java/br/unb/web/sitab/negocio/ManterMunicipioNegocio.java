/*
 * Local EJB contract for Municipio that adds lookups on top of CRUD: every UnidadeFederacao, the
 * Municipio records of one UnidadeFederacao, buscarTodosNaoExtintos, and a search by name.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.sitab.pojo.Municipio;
import br.unb.web.sitab.pojo.UnidadeFederacao;

import java.util.List;

import javax.ejb.Local;

@Local
public interface ManterMunicipioNegocio extends ICrudNegocio<Municipio>{

	List<UnidadeFederacao> buscarTodosEstados();

	List<Municipio> buscarMunicipiosPorUf(UnidadeFederacao unidadeFederacao);

	List<Municipio> buscarTodosNaoExtintos();

	List<Municipio> buscarPorNome(String nomeMunicipio);

}
