/*
 * Sets up, once for the class, a UF with a sigla from Apoio.codigo(), a municipality, a
 * neighbourhood and one street with CEP 70999001, then checks lookups that reach that street by
 * CEP, by text and through the address VO of ManterAgenciaBancoNegocio. The tests read the static
 * rua and sigla, so they rely on the @BeforeClass method having run first. A separate test checks
 * UnBDoc lookup by number and year.
 */
package br.unb.web.sitab;

import static br.unb.web.sitab.Apoio.codigo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.host.Servidor;
import br.unb.web.sitab.negocio.LogradouroNegocio;
import br.unb.web.sitab.negocio.ManterAgenciaBancoNegocio;
import br.unb.web.sitab.negocio.UnBDocNegocio;
import br.unb.web.sitab.persistencia.BairroDAO;
import br.unb.web.sitab.pojo.Bairro;
import br.unb.web.sitab.pojo.Logradouro;
import br.unb.web.sitab.pojo.UnBDoc;
import br.unb.web.sitab.pojo.UnidadeFederacao;
import br.unb.web.sitab.vo.BuscarCepVO;

import java.util.Arrays;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * O endereço de um CEP, a busca de logradouros por texto e o UnBDoc por número e ano.
 */
public class LogradouroTest {

	private static final LogradouroNegocio negocio = Servidor.bean(LogradouroNegocio.class);

	private static String sigla;

	private static Logradouro rua;

	@BeforeClass
	public static void endereco() {
		sigla = codigo();
		UnidadeFederacao uf = Apoio.uf(sigla);
		Bairro bairro = new Bairro();
		bairro.setDenominacao("Bairro Zeta");
		bairro.setMunicipio(Apoio.municipio("Cidade Zeta", uf));
		// The neighbourhood is saved through its DAO before the street that refers to it.
		Servidor.bean(BairroDAO.class).incluir(bairro);
		rua = new Logradouro();
		rua.setCep("70999001");
		rua.setDenominacao("Rua Alfa Zeta");
		rua.setBairro(bairro);
		// rua gets its codigo from this inclusion; porCep compares against it.
		negocio.incluir(rua);
	}

	@Test
	public void porCep() {
		assertEquals(rua.getCodigo(), negocio.buscarPorCEPLogradouro("70999001").getCodigo());
		// Only the bare eight digits match; the hyphenated form finds nothing.
		assertNull(negocio.buscarPorCEPLogradouro("70999-001"));
		// The VO carries the chain street, neighbourhood, municipality and UF, each checked
		// against the names set above.
		BuscarCepVO vo = Servidor.bean(ManterAgenciaBancoNegocio.class).buscarPorCEP("70999001");
		assertEquals("Rua Alfa Zeta", vo.getLogradouro().getDenominacao());
		assertEquals("Bairro Zeta", vo.getBairro().getDenominacao());
		assertEquals("Cidade Zeta", vo.getMunicipio().getDenominacao());
		assertEquals(sigla, vo.getUnidadeFederacao().getSigla());
		assertNull(Servidor.bean(ManterAgenciaBancoNegocio.class).buscarPorCEP("00000000"));
	}

	@Test
	public void porTexto() {
		for (String texto : new String[] { "Alfa Zeta", "Bairro Zeta", "Cidade Zeta" }) {
			// Each text must hit only this street, whether it matches the street's, the
			// neighbourhood's or the municipality's name.
			assertEquals(Collections.singletonList(rua), negocio.buscarLogradouros(texto));
		}
		// No match gives null, not an empty list.
		assertNull(negocio.buscarLogradouros("Nenhuma Zeta"));
		// filtro sem denominação: todos
		Paginador<Logradouro> p = negocio.filtrar(new Logradouro(), new Pagina(0, 100, null, true));
		assertTrue(p.getItens().contains(rua));
	}

	@Test
	public void unbDocPorNumeroEAno() {
		UnBDocNegocio unbDoc = Servidor.bean(UnBDocNegocio.class);
		UnBDoc doc = new UnBDoc();
		doc.setNumero(987654);
		doc.setAno(2012);
		unbDoc.incluir(doc);
		UnBDoc outro = new UnBDoc();
		outro.setNumero(987654);
		outro.setAno(2013);
		unbDoc.incluir(outro);
		assertEquals(doc.getCodigo(), unbDoc.buscarUnBDocPorNumeroEAno(987654, 2012).getCodigo());
		assertEquals(outro.getCodigo(), unbDoc.buscarUnBDoc(987654, 2013).getCodigo());
		// With a null year either record may come back.
		assertTrue(Arrays.asList(doc.getCodigo(), outro.getCodigo())
				.contains(unbDoc.buscarUnBDocPorNumeroEAno(987654, null).getCodigo()));
		assertNull(unbDoc.buscarUnBDoc(987654, 2014));
		assertNull(unbDoc.buscarUnBDocPorNumeroEAno(987655, 2012));
	}
}
