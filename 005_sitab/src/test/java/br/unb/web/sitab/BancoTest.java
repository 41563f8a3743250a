package br.unb.web.sitab;

import static org.junit.Assert.assertEquals;

import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.host.Servidor;
import br.unb.web.sitab.negocio.ManterBancoNegocio;
import br.unb.web.sitab.pojo.Banco;

import org.junit.Test;

public class BancoTest {

	@Test
	public void incluiEFiltra() {
		ManterBancoNegocio negocio = Servidor.bean(ManterBancoNegocio.class);
		Banco b = new Banco();
		b.setCodigoFebraban("001");
		b.setSigla(" bb ");
		b.setDenominacao("Banco do Brasil");
		negocio.incluir(b);
		Banco filtro = new Banco();
		filtro.setSigla("BB");
		Paginador<Banco> p = negocio.filtrar(filtro, new Pagina(0, 10, "sigla", true));
		assertEquals(1, p.getTotal());
		assertEquals("BB", p.getItens().get(0).getSigla());
	}
}
