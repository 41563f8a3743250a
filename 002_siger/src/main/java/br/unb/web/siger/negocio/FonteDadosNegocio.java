/*
 * Business contract for FonteDados: inherited CRUD, the JSF select list of sources a user may pick
 * in a system, and an in-use check.
 */
package br.unb.web.siger.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.siger.pojo.FonteDados;

import java.util.List;

import javax.faces.model.SelectItem;

public interface FonteDadosNegocio extends ICrudNegocio<FonteDados> {

	List<SelectItem> criarComboFonteDados(Integer idCodigoSistema, Integer idUsuarioLogado);
	
	Boolean verificarSeFontesDadosEstaEmUso(Integer codigoFonteDados);
}
