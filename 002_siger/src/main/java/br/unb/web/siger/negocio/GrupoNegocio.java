/*
 * Business contract for Grupo: explicit incluir and alterar on top of inherited CRUD, a JSF select
 * list of a system's groups, and filtering that returns a Paginador for the requested Pagina.
 */
package br.unb.web.siger.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.siger.pojo.Grupo;

import java.util.List;

import javax.faces.model.SelectItem;

public interface GrupoNegocio extends ICrudNegocio<Grupo> {
	
	void incluir(Grupo grupo);
	
	void alterar(Grupo grupo);
	
	List<SelectItem> criarComboGrupos(Integer codigoSistema);
	
	Paginador<Grupo> filtrar(Grupo grupo, Pagina pagina);
}
