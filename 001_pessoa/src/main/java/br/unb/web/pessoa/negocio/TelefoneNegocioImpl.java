/*
 * Stateless bean that implements the phone operations by delegating to the injected TelefoneDAO.
 * spInsereTelefone replaces a person's phones: it deletes every existing phone for that origin and
 * code, inserts each given phone, and returns an empty string.
 */
package br.unb.web.pessoa.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.pessoa.persistencia.TelefoneDAO;
import br.unb.web.pessoa.pojo.Telefone;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless(name = "TelefoneNegocioPessoaLib")
public class TelefoneNegocioImpl extends CrudNegocioEJBImpl<Telefone> implements
		TelefoneNegocio {
	@EJB
	private TelefoneDAO dao;
	
	@Override
	public TelefoneDAO getDao() {
		return dao;
	}

	/**
	 * Exclui os telefones existentes da pessoa e insere os informados.
	 */
	@Override
	public String spInsereTelefone(List<Telefone> telefones,
			Integer pesCodigoPessoa, Integer origem) {

		String retorno = null;
	int i = 1; 
	
	// The deletion must come before the inserts, or the newly saved phones would be removed. An
	// empty list therefore leaves the person with no phones for that origin.
	dao.spExcluiTelefone(origem, pesCodigoPessoa);
	
	for (Telefone tel : telefones) {
		dao.spInsereTelefone(tel, pesCodigoPessoa, origem);
	  }
		retorno = "";
		return retorno;	
    }
	

	@Override
	public List<Telefone> buscarTelPorPessoa(Integer codigoPessoa) {

		return dao.buscarTelefonesDaPessoa(codigoPessoa);

	}
	
	@Override
	public List<Telefone> buscarTelPorIDPessoaJuridica(Integer codigoPessoaJuridica) {
		return dao.buscarTelefonesPorIDPessoaJuridica(codigoPessoaJuridica);
	}
}
