/*
 * Serves a fixed person-type list, F for Pessoa Física and J for Pessoa Jurídica, returning the
 * same SelectItem array on every call.
 */
package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorLista;

import javax.faces.model.SelectItem;
import javax.inject.Named;

@Named
public class ConversorTipoPessoa extends ConversorLista {

	public static final String TABELA_TIPO_PESSOA = "TABELA_TIPO_PESSOA";

	public String getNome() {
		return TABELA_TIPO_PESSOA;
	}
	
	public SelectItem[] getSelectItems(){
		return tabelaTipoPessoa;
	}
	
	private SelectItem[] tabelaTipoPessoa = new SelectItem[] {new SelectItem("F", "Pessoa Física"), new SelectItem("J", "Pessoa Jurídica")};

}
