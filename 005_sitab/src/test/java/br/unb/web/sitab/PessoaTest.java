/*
 * Checks the person filter of ManterPessoaNegocio on name, CPF and passport. Each result page is
 * read as a list of the total count followed by the names on that page. The test stores three new
 * people and then filters among them.
 */
package br.unb.web.sitab;

import static org.junit.Assert.assertEquals;

import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.host.Servidor;
import br.unb.web.sitab.negocio.ManterPessoaNegocio;
import br.unb.web.sitab.pojo.Pessoa;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class PessoaTest {

	private final ManterPessoaNegocio negocio = Servidor.bean(ManterPessoaNegocio.class);

	private Pessoa pessoa(String nome, String cpf, String passaporte) {
		Pessoa p = new Pessoa();
		p.setPesNome(nome);
		p.setPesCpf(cpf);
		p.setPesPassaporte(passaporte);
		negocio.incluir(p);
		return p;
	}

	private List<String> nomes(Pessoa filtro, Pagina pagina) {
		Paginador<Pessoa> p = negocio.filtrar(filtro, pagina);
		List<String> nomes = new ArrayList<String>();
		for (Pessoa pessoa : p.getItens()) {
			nomes.add(pessoa.getPesNome());
		}
		// The total goes first as text, so one assertEquals checks the count and the page
		// together.
		nomes.add(0, String.valueOf(p.getTotal()));
		return nomes;
	}

	@Test
	public void buscaPorNomeCpfEPassaporte() {
		pessoa("Zeta Pessoa Bravo", "99900011122", null);
		pessoa("Zeta Pessoa Alfa", null, "ZP123");
		pessoa("Zeta Outra", "99900011133", null);
		Pessoa filtro = new Pessoa();
		// The surrounding blanks are expected to be dropped. Both "Zeta Pessoa" names match and
		// "Zeta Outra" does not, with Alfa listed before Bravo.
		filtro.setPesNome(" Zeta Pessoa ");
		Pagina pagina = new Pagina(0, 10, null, true);
		assertEquals(Arrays.asList("2", "Zeta Pessoa Alfa", "Zeta Pessoa Bravo"), nomes(filtro, pagina));
		// A page of one item still reports a total of 2, so the total counts every match and not
		// only the page shown.
		assertEquals(Arrays.asList("2", "Zeta Pessoa Alfa"), nomes(filtro, new Pagina(0, 1, null, true)));
		filtro.setPesCpf("99900011122");
		assertEquals(Arrays.asList("1", "Zeta Pessoa Bravo"), nomes(filtro, pagina));
		filtro = new Pessoa();
		// A blank CPF acts as no CPF filter, so the passport alone decides.
		filtro.setPesCpf("  ");
		filtro.setPesPassaporte("ZP123");
		assertEquals(Arrays.asList("1", "Zeta Pessoa Alfa"), nomes(filtro, pagina));
		// o passaporte vai ao LIKE como veio: sem curinga, só o inteiro
		filtro.setPesPassaporte("ZP12");
		assertEquals(Arrays.asList("0"), nomes(filtro, pagina));
		filtro.setPesPassaporte("ZP12%");
		assertEquals(Arrays.asList("1", "Zeta Pessoa Alfa"), nomes(filtro, pagina));
	}
}
