package br.unb.web.siger.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.siger.pojo.Sistema;

import java.util.List;

import javax.faces.model.SelectItem;

/**
 * Interface de ligando entre as camadas de @WEB e @PERSISTENCIA<br>
 * Herdada por {@link ICrudNegocio} 
 * 
 * Referência a {@link Sistema}.<br>
 */

public interface SistemaNegocio extends ICrudNegocio<Sistema> {

	/**
	 * Método para criar uma lista de sistemas para o combobox
	 * @param idUsuarioAutenticado é o usuário.
	 * @return lista de itens do combobox de {@link Sistema}s
	 */
	public List<SelectItem> criarComboSistemaUsuario(final Integer idUsuarioAutenticado);
	
}
