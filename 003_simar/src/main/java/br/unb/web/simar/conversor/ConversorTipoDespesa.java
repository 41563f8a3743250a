/*
 * Fixed option list for expense type under TABELA_TIPODESPESA, with values 1 Consumo, 2 Permanente
 * and 3 Serviço; the same array instance is returned on every call.
 */
package br.unb.web.simar.conversor;

import br.unb.fast.web.converter.ConversorLista;

import javax.faces.model.SelectItem;
import javax.inject.Named;

@Named
public class ConversorTipoDespesa extends ConversorLista {

	public final static String TABELA_TIPODESPESA = "TABELA_TIPODESPESA";

	@Override
	public String getNome() {
		return TABELA_TIPODESPESA;
	}

	@Override
	public SelectItem[] getSelectItems() {
		return tabelaTIPODESPESA;
	}

	private SelectItem[] tabelaTIPODESPESA = { new SelectItem("1", "Consumo"), new SelectItem("2", "Permanente"),
			new SelectItem("3", "Serviço") };

}
