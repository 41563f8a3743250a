package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorLista;

import javax.faces.model.SelectItem;
import javax.inject.Named;

/**
 * Classe ConversorInternoExterno
 * 
 */
@Named
public class ConversorInternoExterno extends ConversorLista {

	public static final String TABELA_INTERNOEXTERNO = "TABELA_INTERNOEXTERNO";

	public String getNome() {
		return TABELA_INTERNOEXTERNO;
	}

	public SelectItem[] getSelectItems() {
		return this.getTabela();
	}

	/**
	 * Each instance has one array, and getSelectItems returns it directly rather than a copy.
	 */
	private SelectItem[] tabela = { new SelectItem("I", "Interno"), new SelectItem("E", "Externo") };

	private SelectItem[] getTabela() {
		return this.tabela;
	}

}
