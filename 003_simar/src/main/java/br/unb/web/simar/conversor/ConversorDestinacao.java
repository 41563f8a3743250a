/*
 * Fixed option list for destinacao under the name TABELA_DESTINACAO, with three entries valued 1
 * to 3; the value string, not the label, is what a selection carries.
 */
package br.unb.web.simar.conversor;

import br.unb.fast.web.converter.ConversorLista;

import javax.faces.model.SelectItem;
import javax.inject.Named;

@Named
public class ConversorDestinacao extends ConversorLista {

	public final static String TABELA_DESTINACAO = "TABELA_DESTINACAO";

	@Override
	public String getNome() {
		return TABELA_DESTINACAO;
	}

	@Override
	public SelectItem[] getSelectItems() {
		return tabelaDESTINACAO;
	}

	private SelectItem[] tabelaDESTINACAO = { new SelectItem("1", "Ensino"), new SelectItem("2", "Médico/Hospitalar"),
			new SelectItem("3", "Projeto de Pesquisa") };

}
