/*
 * Local EJB view over PessoaFisicaEmail that adds a lookup returning one String for a person code.
 */
package br.unb.web.pessoa.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.pessoa.pojo.PessoaFisicaEmail;

import javax.ejb.Local;

@Local
public interface PessoaFisicaEmailNegocio extends ICrudNegocio<PessoaFisicaEmail>{
	
	public String buscarEmailPessoa(Integer codigoPessoa);
}
