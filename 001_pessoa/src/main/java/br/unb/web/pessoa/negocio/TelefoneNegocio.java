/*
 * Local EJB contract for phone records: replacing a person's phones for an origin, and listing
 * phones by person or by legal-person code.
 */
package br.unb.web.pessoa.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.pessoa.pojo.Telefone;

import java.util.List;

import javax.ejb.Local;

@Local
public interface TelefoneNegocio extends ICrudNegocio<Telefone>{
	String spInsereTelefone(List<Telefone> telefones, Integer codigoPessoa, Integer origem);
	List<Telefone> buscarTelPorPessoa(Integer codigoPessoa);
	List<Telefone> buscarTelPorIDPessoaJuridica(Integer codigoPessoaJuridica);
    }
