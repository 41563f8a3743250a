/*
 * Stand-in for the maker's framework (br.unb.fast), which no registry serves: only the members that
 * the project calls, written from their callers.
 */
package br.unb.fast.web.converter;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.model.SelectItem;

/**
 * Conversor JSF de uma lista fixa de opções, achado pelo nome da lista. O texto enviado pela tela
 * volta ao valor da opção que o representa.
 */
@SuppressWarnings("rawtypes")
public abstract class ConversorLista implements Converter {

	public abstract String getNome();

	public abstract SelectItem[] getSelectItems();

	public Object getAsObject(FacesContext contexto, UIComponent componente, String valor) {
		for (SelectItem item : getSelectItems()) {
			if (item.getValue() != null && item.getValue().toString().equals(valor)) {
				return item.getValue();
			}
		}
		return null;
	}

	public String getAsString(FacesContext contexto, UIComponent componente, Object valor) {
		return valor == null ? "" : valor.toString();
	}
}
