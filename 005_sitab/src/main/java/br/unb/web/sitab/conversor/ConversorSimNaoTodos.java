package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorLista;

import javax.faces.model.SelectItem;
import javax.inject.Named;

/**
 * Lista fixa com as opções Todos (T), Sim (S) e Não (N).
 * 	
 */
@Named
public class ConversorSimNaoTodos extends ConversorLista {

	public static final String TABELA_SIMNAOTODOS = "TABELA_SIMNAOTODOS";

	public String getNome() {
		return TABELA_SIMNAOTODOS;
	}
	
	public SelectItem[] getSelectItems(){
		return getTabelaSimNaoTodos();
	}

	/**
	 * Values are the strings T, S and N, unlike the integers in ConversorSimNao. The same array is
	 * returned each call.
	 */
	private SelectItem[] tabelaSimNaoTodos = new SelectItem[]{new SelectItem("T", "Todos"), new SelectItem("S", "Sim"), new SelectItem("N", "Não") };
	private SelectItem[] getTabelaSimNaoTodos(){
		return tabelaSimNaoTodos;
	}
}
