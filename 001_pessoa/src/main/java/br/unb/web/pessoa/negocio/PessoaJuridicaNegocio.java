/*
 * Local EJB view over PessoaJuridica that takes a legal entity together with its activities,
 * addresses, phones, emails and representatives as one unit for saving and validation. It also
 * offers a search by example entity and lookups by code.
 */
package br.unb.web.pessoa.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.pessoa.exception.ComponentePessoaException;
import br.unb.web.pessoa.pojo.AtividadePessoaJuridica;
import br.unb.web.pessoa.pojo.Email;
import br.unb.web.pessoa.pojo.Endereco;
import br.unb.web.pessoa.pojo.Pessoa;
import br.unb.web.pessoa.pojo.PessoaJuridica;
import br.unb.web.pessoa.pojo.Representante;
import br.unb.web.pessoa.pojo.Telefone;
import br.unb.web.pessoa.vo.AtividadeEconomicaVO;
import br.unb.web.pessoa.vo.RepresentanteVO;

import java.util.List;

import javax.ejb.Local;

@Local
public interface PessoaJuridicaNegocio extends ICrudNegocio<PessoaJuridica>{

	/**
	 * The same five lists as validaPJ; the result is a String and any failure may surface as a
	 * plain Exception.
	 */
	public String salvarPessoaJuridica(PessoaJuridica pessoaJuridica, List<AtividadeEconomicaVO> atividades,
			List<Endereco> enderecos, List<Telefone> telefones, List<Email> emails, List<RepresentanteVO> representantes) throws Exception;
	
	public List<PessoaJuridica> localizarPJ(PessoaJuridica pessoaJuridica);
	
	/**
	 * Takes the same arguments as salvarPessoaJuridica and declares ComponentePessoaException
	 * alongside Exception.
	 */
	public void validaPJ(PessoaJuridica pessoaJuridica, List<AtividadeEconomicaVO> atividades,
			List<Endereco> enderecos, List<Telefone> telefones, List<Email> emails, List<RepresentanteVO> representantes) throws Exception, ComponentePessoaException;
	
	/**
	 * Takes a primitive int, unlike the Integer codes elsewhere, so null cannot be passed.
	 */
	public List<AtividadePessoaJuridica> buscarListaAtividadesEconomicas(int codigoPessoaJuridica);
	
	public List<Representante> buscarListaRepresentantes(int codigoPessoaJuridica);
	
	public Pessoa buscarPessoa(int codigoPessoa);
}
