package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorLista;

import javax.faces.model.SelectItem;
import javax.inject.Named;

@Named
public class ConversorEstadoTerritorioUnidadeFederacao extends ConversorLista {

	public static final String TABELA_ESTADO_TERRITORIO_UNIDADE_FEDERACAO = "TABELA_ESTADO_TERRITORIO_UNIDADE_FEDERACAO";

	public String getNome() {
		return TABELA_ESTADO_TERRITORIO_UNIDADE_FEDERACAO;
	}

	/**
	 * Returns the instance's own array, not a copy, so a caller's edits persist for this bean.
	 */
	public SelectItem[] getSelectItems() {
		return this.getItens();
	}

	/* @formatter:off */
	private SelectItem[] itens = {
			new SelectItem("E", "E"),
			new SelectItem("I", "I") 
	};
	/* @formatter:on */
	
	private SelectItem[] getItens() {
		return this.itens;
	}

}
