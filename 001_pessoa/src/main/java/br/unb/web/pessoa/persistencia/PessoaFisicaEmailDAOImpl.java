package br.unb.web.pessoa.persistencia;

import br.unb.web.pessoa.pojo.PessoaFisicaEmail;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

/**
 * Data Access Object, incorpora le a base de dados a fim de se ter acesso aos
 * dados nela contidos.<br>
 * Classe de persistencia pessoaEmail.<br>
 * Adiciona email especifica de pessoaEmail aos acessos de GlobalDAOImpl
 * 
 * 
 *
 * @see GlobalDAOImpl
 * @see br.unb.web.pessoa.pojo.PessoaFisicaEmail
 */

@Stateless(name = "PessoaFisicaEmailDAOImpl")
public class PessoaFisicaEmailDAOImpl extends 
	GlobalDAOImpl<PessoaFisicaEmail, Integer> implements PessoaFisicaEmailDAO {

	@Override
	public String buscarEmailPessoa(Integer codigoPessoa) {
		List<Object> parametros = new ArrayList<Object>();

		// Default returned when the person has no e-mail rows, so the no-match case never yields
		// null.
		String email = "Sem e-mail";

		String query = "SELECT this FROM PessoaFisicaEmail this WHERE 0 = 0 ";

		query += " AND this.pessoa.pesCodigoPessoa  = ?";
		parametros.add(codigoPessoa);
		
		List<PessoaFisicaEmail> listaEmail = super.buscarPorJPQL(
				query, 
				parametros.toArray());
		
		if(listaEmail != null && listaEmail.size() > 0){
			// With several e-mails the first one is taken. The query has no ORDER BY, so which one
			// that is is not fixed.
			email = listaEmail.get(0).getEmail().getEmail();
		}
		
		return email;
	}

}
