/*
 * Serves the ConversorLista base a fixed three-entry option list that pairs the stored codes A, R
 * and O with the labels Aprovado, Reprovado and Outros.
 */
package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorLista;

import javax.faces.model.SelectItem;
import javax.inject.Named;

/**
 * Classe de conversão para a tabela de avaliação por menção.
 * 
 */
@Named
public class ConversorAvaliacaoMencao extends ConversorLista {

	public static final String TABELA_AVALIACAO_TODOS = "avaliacaoTodos";

	public String getNome() {
		return TABELA_AVALIACAO_TODOS;
	}

	/**
	 * Returns the instance's own array, not a copy, so any edit a caller makes shows up in later
	 * calls.
	 */
	public SelectItem[] getSelectItems() {
		return this.getAvaliacaoTodos();
	}

	//@formatter:off
	private SelectItem[] avaliacaoTodos = {
			new SelectItem("A", "Aprovado"),
			new SelectItem("R", "Reprovado"),
			new SelectItem("O", "Outros")
			};	
	//@formatter:on

	private SelectItem[] getAvaliacaoTodos() {
		return this.avaliacaoTodos;
	}

}
