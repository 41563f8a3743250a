/*
 * Local contract for TipoOrgao. Beyond generic CRUD, it exposes the getMsg and setMsg message
 * pair, the DAO itself, a full list and paged filtering.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.sitab.persistencia.TipoOrgaoDAO;
import br.unb.web.sitab.pojo.TipoOrgao;

import java.util.List;

import javax.ejb.Local;

@Local
public interface ManterTipoOrgaoNegocio extends ICrudNegocio<TipoOrgao> {

	/**
	 * Text from the caller's last blank-denominação rejection; null until one happens.
	 */
	public String getMsg();

	/**
	 * The implementation wraps campo between "Campo" and "obrigatório." with no added spaces.
	 */
	public void setMsg(String campo);

	public TipoOrgaoDAO getDao();

	public void incluir(TipoOrgao entidade);

	public void alterar(TipoOrgao entidade);

	public List<TipoOrgao> buscarTodos();

	public Paginador<TipoOrgao> filtrar(TipoOrgao filtro, Pagina pagina);
}
