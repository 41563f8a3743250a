/*
 * Stateless bean for Email records that checks address syntax with a regex and saves a person's
 * list for an origem through the injected EmailDAO. One exclusion call runs first, then one insert
 * per entry.
 */
package br.unb.web.pessoa.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.pessoa.persistencia.EmailDAO;
import br.unb.web.pessoa.pojo.Email;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless(name = "EmailNegocioPessoaLib")
public class EmailNegocioImpl extends CrudNegocioEJBImpl<Email> implements
		EmailNegocio {
	
	@EJB
	private EmailDAO dao;

	public EmailDAO getDao() {
		return this.dao;
	}

	@Override
	public Boolean validaEmail(String email) {
		
		Pattern p = Pattern.compile(".+@.+\\.[a-zA-Z]+");
		Matcher m = p.matcher(email);
		boolean matchFound = m.matches();
		if( matchFound ){
			return true;
		}
		return false;
	}

	@Override
	public String spInsereEmail(List<Email> emails, Integer pesCodigoPessoa, Integer origem) {
		
		String retorno = null;
		
		// Runs once before any insert, even for an empty list; origem comes first here but last in
		// spInsereEmail.
		dao.spExcluiEmail(origem, pesCodigoPessoa);
		
		for (Email email: emails)
		{
			retorno = dao.spInsereEmail(email, pesCodigoPessoa, origem);
		}
		
		// Each insert's return value is overwritten, so the caller gets an empty string.
		retorno = "";
		
		return retorno;
	}

	@Override
	public List<Email> buscarEmailPorPessoa(Integer pesCodigoPessoa) {
		return dao.buscarEmailPorPessoa(pesCodigoPessoa);
	}

	@Override
	public List<Email> buscarEmailPorIDPessoaJuridica(Integer codigoPessoaJuridica) {
		return dao.buscarEmailPorIDPessoaJuridica(codigoPessoaJuridica);
	}
}
