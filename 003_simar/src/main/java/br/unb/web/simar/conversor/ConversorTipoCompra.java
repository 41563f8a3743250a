/*
 * Fixed option list for purchase type under TABELA_TIPOCOMPRA, with two entries returned as the
 * same array on every call.
 */
package br.unb.web.simar.conversor;

import br.unb.fast.web.converter.ConversorLista;

import javax.faces.model.SelectItem;
import javax.inject.Named;

@Named
public class ConversorTipoCompra extends ConversorLista {

	public final static String TABELA_TIPOCOMPRA = "TABELA_TIPOCOMPRA";
	/**
	 * NACIONAL and IMPORTACAO are the int forms of the list values "1" and "2", so they must
	 * change together with tabelaTipoCompra.
	 */
	public static final int NACIONAL = 1;
	public static final int IMPORTACAO = 2;

	@Override
	public String getNome() {
		return TABELA_TIPOCOMPRA;
	}

	@Override
	public SelectItem[] getSelectItems() {
		return tabelaTipoCompra;
	}

	private SelectItem[] tabelaTipoCompra = { new SelectItem("1", "Nacional"), new SelectItem("2", "Importação") };

}
