package br.unb.web.pessoa.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.pessoa.pojo.PessoaFisicaEmail;

import javax.ejb.Local;

/**
 * Data Access Object, incorpora le a base de dados a fim de se ter acesso aos
 * dados nela contidos.<br>
 * Classe de persistencia PessoaEmail.<br>
 * Adiciona 'especifica' PessoaEmail aos acessos de IGenericJpaDAO
 * 
 * 
 * @see br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO
 * @see br.unb.web.pessoa.pojo.PessoaFisicaEmail
 * @see br.unb.web.pessoa.persistencia.PessoaFisicaEmailDAOImpl
 */
@Local
public interface PessoaFisicaEmailDAO extends IGenericJpaDAO<PessoaFisicaEmail, Integer> {
	
	/**
	 * Returns the e-mail of the person with this code. The implementation returns the text "Sem
	 * e-mail" instead of null when none exists.
	 */
	public String buscarEmailPessoa(Integer codigoPessoa);

}
