/*
 * Fixed option list for use type under TABELA_TIPOUSO; its values start at 0 (0 Comum, 1
 * Específico), unlike the other type lists, which start at 1.
 */
package br.unb.web.simar.conversor;

import br.unb.fast.web.converter.ConversorLista;

import javax.faces.model.SelectItem;
import javax.inject.Named;

@Named
public class ConversorTipoUso extends ConversorLista {

	public final static String TABELA_TIPOUSO = "TABELA_TIPOUSO";

	@Override
	public String getNome() {
		return TABELA_TIPOUSO;
	}

	@Override
	public SelectItem[] getSelectItems() {
		return tabelaTIPOUSO;
	}

	private SelectItem[] tabelaTIPOUSO = { new SelectItem("0", "Comum"), new SelectItem("1", "Específico") };

}
