/*
 * Local CRUD contract for UnBDoc records with two lookups by number and year.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.sitab.pojo.UnBDoc;

import javax.ejb.Local;

@Local
public interface UnBDocNegocio  extends ICrudNegocio<UnBDoc>{

	public UnBDoc buscarUnBDocPorNumeroEAno(Integer numeroUnBDoc, Integer anoUnBDoc);
	public UnBDoc buscarUnBDoc(Integer numeroUnBDoc, Integer anoUnBDoc);
}
