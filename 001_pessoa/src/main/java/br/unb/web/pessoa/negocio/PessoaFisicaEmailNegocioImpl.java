/*
 * Stateless bean that forwards buscarEmailPessoa, with its Integer code, straight to the injected
 * PessoaFisicaEmailDAO and returns that String unchanged.
 */
package br.unb.web.pessoa.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.pessoa.persistencia.PessoaFisicaEmailDAO;
import br.unb.web.pessoa.pojo.PessoaFisicaEmail;

import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * This bean name starts lowercase and ends in "NegocioLib", unlike its sibling beans.
 */
@Stateless(name = "pessoaFisicaEmailNegocioLib")
public class PessoaFisicaEmailNegocioImpl extends
		CrudNegocioEJBImpl<PessoaFisicaEmail> implements
		PessoaFisicaEmailNegocio {

	@EJB
	private PessoaFisicaEmailDAO dao;

	@Override
	public PessoaFisicaEmailDAO getDao() {
		return this.dao;
	}

	@Override
	public String buscarEmailPessoa(Integer codigoPessoa) {
		return dao.buscarEmailPessoa(codigoPessoa);
	}

}
