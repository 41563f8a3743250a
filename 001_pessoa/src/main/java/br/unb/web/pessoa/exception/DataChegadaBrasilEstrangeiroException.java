/*
 * Exception built only from a chave, passed unchanged to ComponentePessoaException; there is no
 * constructor taking a cause.
 */
package br.unb.web.pessoa.exception;

import javax.ejb.ApplicationException;

@ApplicationException(rollback=true)
public class DataChegadaBrasilEstrangeiroException extends ComponentePessoaException{

	private static final long serialVersionUID = 1L;

	public DataChegadaBrasilEstrangeiroException(String chave) {
		super(chave);
	}
}
