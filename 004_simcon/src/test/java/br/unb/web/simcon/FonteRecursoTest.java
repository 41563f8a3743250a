/*
 * Exercises ManterFonteRecursoNegocio, taken from Servidor, against the stored table: insert,
 * read, update, paged filter and delete, lookups by the text code, the description-prefix search
 * that returns FonteRecursoVo rows, the two combo lists, and the converter registered as
 * TABELA_FONTERECURSO. Each test creates its own records with nova and checks results by reading
 * them back through the business bean. The tests rely on incluir filling the generated codigo on
 * the object passed in.
 */
package br.unb.web.simcon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.fast.web.converter.Conversores;
import br.unb.host.Servidor;
import br.unb.web.simcon.negocio.ManterFonteRecursoNegocio;
import br.unb.web.simcon.pojo.FonteRecurso;
import br.unb.web.simcon.vo.FonteRecursoVo;

import java.util.Date;
import java.util.List;

import org.junit.Test;

public class FonteRecursoTest {

	/**
	 * Counter appended to the clock digits, so two calls in the same nanosecond still get
	 * different suffixes; it is shared by every test of the class and is not synchronized.
	 */
	private static int seq = 0;

	private final ManterFonteRecursoNegocio negocio = Servidor.bean(ManterFonteRecursoNegocio.class);

	/** Uma fonte nova, com código e descrição únicos nesta JVM. */
	static FonteRecurso nova(String prefixo) {
		// The suffix is the last eight digits of nanoTime followed by the counter: nanoTime
		// 123456789012 with seq becoming 3 gives 56789012 then 3, so the code is C567890123.
		String sufixo = System.nanoTime() % 100000000 + "" + (++seq);
		FonteRecurso f = new FonteRecurso();
		f.setCodigo_str("C" + sufixo);
		f.setDescricao(prefixo + sufixo);
		f.setDataInicial(new Date());
		f.setDataFim(new Date());
		f.setElemento("1");
		return f;
	}

	@Test
	public void crudEFiltro() {
		// Two records, so the unfiltered query below has at least two rows.
		FonteRecurso f = nova("Tesouro ");
		negocio.incluir(f);
		FonteRecurso outra = nova("Convenio ");
		negocio.incluir(outra);
		FonteRecurso lida = negocio.buscar(f.getCodigo());
		assertEquals(f.getCodigo_str(), lida.getCodigo_str());
		lida.setDescricao("Tesouro alterado " + f.getCodigo());
		negocio.alterar(lida);
		assertEquals("Tesouro alterado " + f.getCodigo(), negocio.buscar(f.getCodigo()).getDescricao());

		FonteRecurso filtro = new FonteRecurso();
		filtro.setCodigo(f.getCodigo());
		// Filtering by the generated codigo must find exactly this record.
		Paginador<FonteRecurso> p = negocio.filtrar(filtro, new Pagina(0, 10, "codigo", true));
		assertEquals(1, p.getTotal());
		assertEquals(f.getCodigo(), p.getItens().get(0).getCodigo());
		// código zero (ou nulo) não filtra; "codigo" descendente põe a mais nova primeiro
		filtro.setCodigo(0);
		p = negocio.filtrar(filtro, new Pagina(0, 1, "codigo", false));
		assertTrue(p.getTotal() >= 2);
		assertTrue(p.getItens().get(0).getCodigo() >= outra.getCodigo());

		// After deletion, buscar is expected to return null rather than throw.
		negocio.excluir(f.getCodigo());
		assertNull(negocio.buscar(f.getCodigo()));
	}

	@Test
	public void buscaPorCodigoEIdPorCodigo() {
		FonteRecurso f = nova("Propria ");
		// Before incluir, neither lookup by the text code finds the record.
		assertNull(negocio.buscarPorCodigo(f.getCodigo_str()));
		// um código não achado não fica guardado: depois de incluído, é achado
		assertNull(negocio.buscarIdFonteRecursoPorCodigo(f.getCodigo_str()));
		negocio.incluir(f);
		assertEquals(f.getDescricao(), negocio.buscarPorCodigo(f.getCodigo_str()).getDescricao());
		assertEquals(f.getCodigo(), negocio.buscarIdFonteRecursoPorCodigo(f.getCodigo_str()));
		// Repeating the call checks that whatever the first successful lookup keeps still gives
		// the same id.
		assertEquals(f.getCodigo(), negocio.buscarIdFonteRecursoPorCodigo(f.getCodigo_str()));
	}

	@Test
	public void pesquisaPeloInicioDaDescricao() {
		FonteRecurso f = nova("Pesquisa ");
		negocio.incluir(f);
		// The first 12 characters are the 9 of "Pesquisa " plus the first three suffix digits; the
		// test expects only this record to start with them.
		List<FonteRecursoVo> achadas = negocio.pesquisaFonteRecurso(f.getDescricao().substring(0, 12));
		assertEquals(1, achadas.size());
		FonteRecursoVo vo = achadas.get(0);
		assertEquals(f.getCodigo(), vo.getCodigo());
		assertEquals(f.getCodigo_str(), vo.getCodigo_str());
		assertEquals(f.getDescricao(), vo.getDescricao());
		// só o início da descrição conta; nulo traz todas
		assertTrue(negocio.pesquisaFonteRecurso(f.getDescricao().substring(1)).isEmpty());
		assertTrue(negocio.pesquisaFonteRecurso(null).size() >= 1);
	}

	@Test
	public void combo() {
		FonteRecurso f = nova("Combo ");
		negocio.incluir(f);
		List<FonteRecurso> combo = negocio.buscarParaCombo(null, "TABELA_FONTERECURSO");
		assertTrue(combo.contains(f));
		List<FonteRecurso> alteracao = negocio.buscarParaComboAlteracao(f.getCodigo(), null, "TABELA_FONTERECURSO");
		assertTrue(alteracao.contains(f));
		// The combo label is expected to start with C, the letter nova puts before codigo_str.
		assertEquals("C", alteracao.get(alteracao.indexOf(f)).getDenominacaoCombo().substring(0, 1));
		// uma fonte incluída depois entra no combo seguinte
		FonteRecurso depois = nova("Combo ");
		negocio.incluir(depois);
		assertTrue(negocio.buscarParaCombo(null, "TABELA_FONTERECURSO").contains(depois));
	}

	@Test
	public void conversor() {
		FonteRecurso f = nova("Conversor ");
		negocio.incluir(f);
		@SuppressWarnings("unchecked")
		ConversorEntidade<FonteRecurso> c = (ConversorEntidade<FonteRecurso>) Servidor.bean(Conversores.class)
				.buscar("TABELA_FONTERECURSO");
		// The FacesContext and component arguments are null here; the key produced for f must
		// convert back to a record with the same codigo_str.
		String chave = c.getAsString(null, null, f);
		assertEquals(f.getCodigo_str(), ((FonteRecurso) c.getAsObject(null, null, chave)).getCodigo_str());
	}
}
