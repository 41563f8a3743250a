/*
 * Exception with a single constructor that takes only a chave and passes it unchanged to
 * ComponentePessoaException.
 */
package br.unb.web.pessoa.exception;

import javax.ejb.ApplicationException;

@ApplicationException(rollback=true)
public class DataNascimentoPosteriorChegadaBrasilException extends ComponentePessoaException{

	private static final long serialVersionUID = 1L;

	public DataNascimentoPosteriorChegadaBrasilException(String chave) {
		super(chave);
	}
}
