/*
 * Fixed option list for the buyer cost centre under the name TABELA_CC_COMPRADOR; every call
 * returns the same array of three value and label pairs, with codes 018, 320 and 600, and no
 * lookup.
 */
package br.unb.web.simar.conversor;

import br.unb.fast.web.converter.ConversorLista;

import javax.faces.model.SelectItem;
import javax.inject.Named;

@Named
public class ConversorCentroCustoComprador extends ConversorLista {

	public final static String TABELA_CC_COMPRADOR = "TABELA_CC_COMPRADOR";

	@Override
	public String getNome() {
		return TABELA_CC_COMPRADOR;
	}

	@Override
	public SelectItem[] getSelectItems() {
		return tabelaCC_COMPRADOR;
	}

	private SelectItem[] tabelaCC_COMPRADOR = { new SelectItem("018", " 018 - BCE  "),
			new SelectItem("320", " 320 - DCO  "), new SelectItem("600", " 600 - PRC  ") };

}
