package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorLista;

import javax.faces.model.SelectItem;
import javax.inject.Named;

/**
 * Lista fixa com os artigos de tratamento da unidade da federação (da, do, de).
 * 	
 */
@Named
public class ConversorTratamentoUnidadeFederacao extends ConversorLista {

	public static final String TABELA_TRATAMENTO_UNIDADE_FEDERACAO = "TABELA_TRATAMENTO_UNIDADE_FEDERACAO";

	public String getNome() {
		return TABELA_TRATAMENTO_UNIDADE_FEDERACAO;
	}
	
	public SelectItem[] getSelectItems(){
		return getItens();
	}

	private SelectItem[] itens = new SelectItem[]{new SelectItem("da", "da"), new SelectItem("do", "do"), new SelectItem("de", "de")};
	private SelectItem[] getItens(){
		return itens;
	}
}
