/*
 * Fixed option list for server type under TABELA_TIPOSERVIDOR with two entries, value 1 Quadro and
 * value 2 Extra-quadro; the same array instance is returned on every call.
 */
package br.unb.web.simar.conversor;

import br.unb.fast.web.converter.ConversorLista;

import javax.faces.model.SelectItem;
import javax.inject.Named;

@Named
public class ConversorTipoServidor extends ConversorLista {

	public final static String TABELA_TIPOSERVIDOR = "TABELA_TIPOSERVIDOR";

	@Override
	public String getNome() {
		return TABELA_TIPOSERVIDOR;
	}

	@Override
	public SelectItem[] getSelectItems() {
		return tabelaTIPOSERVIDOR;
	}

	private SelectItem[] tabelaTIPOSERVIDOR = { new SelectItem("1", "Quadro"),
			new SelectItem("2", "Extra-quadro") };

}
