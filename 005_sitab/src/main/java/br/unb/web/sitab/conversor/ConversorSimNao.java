/*
 * Serves a fixed yes/no list whose values are the Integers 1 for Sim and 0 for Não; nothing is
 * looked up, and the same array is returned on every call.
 */
package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorLista;

import javax.faces.model.SelectItem;
import javax.inject.Named;

/**
 * Lista fixa com as opções Sim (1) e Não (0).
 * 	
 */
@Named
public class ConversorSimNao extends ConversorLista  {

	public static final String TABELA_SIMNAO = "TABELA_SIMNAO";

	public String getNome() {
		return TABELA_SIMNAO;
	}
	
	public SelectItem[] getSelectItems(){
		return getTabelaSimNao();
	}

	private SelectItem[] tabelaSimNao = new SelectItem[]{new SelectItem(1, "Sim"), new SelectItem(0, "Não")};
	private SelectItem[] getTabelaSimNao(){
		return tabelaSimNao;
	}
}
