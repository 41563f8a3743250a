/*
 * Local EJB contract for Logradouro lookups. It finds records by CEP, either as the entity or
 * wrapped with its bairro, municipality and federation unit, or by partial text.
 */
package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.sitab.pojo.Logradouro;
import br.unb.web.sitab.vo.BuscarCepVO;

import java.util.List;

import javax.ejb.Local;

@Local
public interface LogradouroDAO extends IGenericJpaDAO< Logradouro, Integer >
{
	public List<BuscarCepVO> buscarPorCep(String cep);

	public Logradouro buscarPorCepLogradouro(String cep);

	public List<Logradouro> buscarLogradouros(String complemento);

}
