package br.unb.web.sitab.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.sitab.pojo.UnBDoc;

import javax.ejb.Local;

/**
 * Local EJB view of the DAO for UnBDoc.
 */
@Local
public interface UnBDocDAO extends IGenericJpaDAO<UnBDoc, Integer> 
{
	/**
	 * Método que, a partir do número e ano informados, retorna o objeto UnBDoc correspondente.
	 * 
	 * @param numeroUnBDoc número do documento
	 * @param anoUnBDoc ano do documento
	 * 
	 * @return objeto UnBDoc correspondente, ou null se não houver
	 */
	public UnBDoc buscarUnBDocPorNumeroEAno(Integer numeroUnBDoc, Integer anoUnBDoc); 
}
