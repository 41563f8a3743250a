/*
 * Fixed option list for item situation under TABELA_SITUACAOITEM; it holds a single entry, value 0
 * labelled Inicial, so a selection can only produce 0.
 */
package br.unb.web.simar.conversor;

import br.unb.fast.web.converter.ConversorLista;

import javax.faces.model.SelectItem;
import javax.inject.Named;

@Named
public class ConversorSituacaoItem extends ConversorLista {

	public final static String TABELA_SITUACAOITEM = "TABELA_SITUACAOITEM";

	@Override
	public String getNome() {
		return TABELA_SITUACAOITEM;
	}

	@Override
	public SelectItem[] getSelectItems() {
		return tabelaSITUACAOITEM;
	}

	private SelectItem[] tabelaSITUACAOITEM = { new SelectItem("0", "Inicial") };

}
