/*
 * Checks the fixed option lists registered in Conversores. Each list is rendered as "value=label;"
 * pairs, so a whole list is compared as one string.
 */
package br.unb.web.simar;

import static org.junit.Assert.assertEquals;

import br.unb.fast.web.converter.ConversorLista;
import br.unb.fast.web.converter.Conversores;
import br.unb.host.Servidor;

import javax.faces.model.SelectItem;

import org.junit.Test;

public class ListasTest {

	/** Os valores e rótulos de uma lista fixa, como "valor=rotulo;...". */
	private static String opcoes(String lista) {
		ConversorLista c = (ConversorLista) Servidor.bean(Conversores.class).buscar(lista);
		StringBuilder s = new StringBuilder();
		for (SelectItem i : c.getSelectItems()) {
			// Labels are trimmed first, so padding does not matter; any change in a value, a label
			// or their order breaks the expected string.
			s.append(i.getValue()).append('=').append(i.getLabel().trim()).append(';');
		}
		return s.toString();
	}

	@Test
	public void listasFixas() {
		assertEquals("018=018 - BCE;320=320 - DCO;600=600 - PRC;", opcoes("TABELA_CC_COMPRADOR"));
		assertEquals("1=Consumo;2=Permanente;3=Serviço;", opcoes("TABELA_TIPODESPESA"));
		assertEquals("1=Nacional;2=Importação;", opcoes("TABELA_TIPOCOMPRA"));
		assertEquals("1=Ensino;2=Médico/Hospitalar;3=Projeto de Pesquisa;", opcoes("TABELA_DESTINACAO"));
		assertEquals("0=Comum;1=Específico;", opcoes("TABELA_TIPOUSO"));
		assertEquals("1=Quadro;2=Extra-quadro;", opcoes("TABELA_TIPOSERVIDOR"));
		assertEquals("0=Inicial;", opcoes("TABELA_SITUACAOITEM"));
	}
}
