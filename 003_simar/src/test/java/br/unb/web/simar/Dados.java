package br.unb.web.simar;

import br.unb.host.Servidor;
import br.unb.web.pessoa.persistencia.PessoaDAO;
import br.unb.web.pessoa.pojo.Pessoa;
import br.unb.web.simar.negocio.ManterPedidoNegocio;
import br.unb.web.simar.pojo.Catalogo;
import br.unb.web.simar.pojo.ItemPedido;
import br.unb.web.simar.pojo.PedidoCompra;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.Date;

/**
 * Dados de teste: valores únicos nesta JVM, pessoas com as linhas do Sipes e pedidos válidos.
 */
final class Dados {

	private static int seq = (int) (System.nanoTime() % 1000) * 1000;

	private Dados() {
	}

	static synchronized int unico() {
		return ++seq;
	}

	static int ano() {
		return Calendar.getInstance().get(Calendar.YEAR);
	}

	/** Roda um comando no banco, com os valores como parâmetros. */
	static void sql(String comando, Object... valores) {
		Servidor.iniciar();
		try (Connection c = DriverManager.getConnection(Servidor.URL, "sa", "");
				PreparedStatement ps = c.prepareStatement(comando)) {
			for (int i = 0; i < valores.length; i++) {
				ps.setObject(i + 1, valores[i]);
			}
			ps.execute();
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Uma pessoa do BDPessoa com matrícula SIPES (900000 + n), e-mail e telefone. */
	static Pessoa pessoa(int matricula) {
		Pessoa p = new Pessoa();
		p.setPesNome("Servidor " + matricula);
		p.setPesCpf(String.format("%011d", matricula));
		Servidor.bean(PessoaDAO.class).incluir(p);
		sql("INSERT INTO Sipes.dbo.DadosFuncionais (MatSipes, PesCodigoPessoa, email, telefone) VALUES (?, ?, ?, ?)",
				matricula, p.getPesCodigoPessoa(), "s" + matricula + "@unb.br", "(61) 3107-0000");
		return p;
	}

	static int matricula() {
		return 900000 + unico();
	}

	/** Um pedido válido, ainda não incluído. */
	static PedidoCompra pedido(String ccusto, int matricula) {
		PedidoCompra p = new PedidoCompra();
		p.setCCusto(ccusto);
		p.setExercicio(ano());
		p.setDataPedido(new Date());
		p.setMatResp(Integer.toString(matricula));
		p.setDestinacao(1);
		p.setOptDespesa(1);
		p.setNdParte1(ano());
		p.setNdParte2("ND");
		p.setNdParte3("339030");
		return p;
	}

	/** Um pedido incluído, de um servidor novo. */
	static PedidoCompra pedidoIncluido() {
		int matricula = matricula();
		pessoa(matricula);
		PedidoCompra p = pedido("C" + unico(), matricula);
		Servidor.bean(ManterPedidoNegocio.class).incluir(p);
		return p;
	}

	static Catalogo catalogo(String especificacao) {
		Catalogo c = new Catalogo();
		c.setUnidCompra("UN");
		c.setUnidFornecimento("CX");
		c.setClasSIAFI(339030);
		c.setGrupo(75);
		c.setCaracteristica(1);
		c.setTipoMaterial(1);
		c.setEspecificacao(especificacao);
		return c;
	}

	/** Um item do pedido, ainda não incluído. */
	static ItemPedido item(PedidoCompra pedido, Catalogo catalogo, int quantidade) {
		ItemPedido i = new ItemPedido();
		i.setIdPedidoCompra(pedido.getCodigo());
		i.setItem(1);
		i.setCodigo(catalogo.getCodigo());
		i.setQuantidade(quantidade);
		i.setSituacao(0);
		i.setUnidade("UN");
		return i;
	}
}
