package br.unb.web.pessoa.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.pessoa.pojo.Email;

import java.util.List;

import javax.ejb.Local;

/**
 * The inherited CRUD methods are typed on Email, the entity of its DAO.
 */
@Local
public interface EmailNegocio extends ICrudNegocio<Email> {

	public Boolean validaEmail(String email);
	/**
	 * Replaces the e-mails stored for the person under the given origin with the list passed in.
	 */
	public String spInsereEmail(List<Email> emails, Integer pesCodigoPessoa, Integer origem);
	public List<Email> buscarEmailPorPessoa(Integer pesCodigoPessoa);
	public List<Email> buscarEmailPorIDPessoaJuridica(Integer codigoPessoaJuridica);
	
}
