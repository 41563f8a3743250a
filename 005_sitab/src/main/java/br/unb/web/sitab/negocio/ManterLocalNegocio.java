/*
 * Local EJB contract for Local records. The entity is written fully qualified because the imported
 * javax.ejb.Local annotation holds the simple name.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;

import javax.ejb.Local;

@Local
public interface ManterLocalNegocio extends ICrudNegocio<br.unb.web.sitab.pojo.Local>{
	
	public void alterar(br.unb.web.sitab.pojo.Local local);
	public void incluir(br.unb.web.sitab.pojo.Local local);
	
	public br.unb.web.sitab.pojo.Local buscarLocalPorCodigo(Integer codigoLocal);

}
