/*
 * Local EJB view over Endereco that adds a batch save keyed by person and origem, plus lookups by
 * person code and by legal-entity code.
 */
package br.unb.web.pessoa.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.pessoa.pojo.Endereco;

import java.util.List;

import javax.ejb.Local;

@Local
public interface EnderecoNegocio extends ICrudNegocio<Endereco>{
	
	public String spInsereEndereco(List<Endereco> enderecos, Integer pesCodigoPessoa, Integer origem);
	public List<Endereco> buscarEndPorPessoa(Integer codigoPessoa);
	public List<Endereco> buscarEndPorIDPessoaJuridica(Integer codigoPessoaJuridica);
}
