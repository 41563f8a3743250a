/*
 * Test-data factory: each method builds one record with just enough fields and stores it through
 * the matching siger business bean. It returns the same object, so tests can read the ids the
 * beans fill in. Users are the exception: they are inserted by plain JDBC into
 * BDAcesso.dbo.TB_Usuario and read back through generated keys. unico supplies distinct values, so
 * tests sharing one database do not collide on names, siglas or logins.
 */
package br.unb.web.siger;

import br.unb.host.Servidor;
import br.unb.web.siger.negocio.AcessoNegocio;
import br.unb.web.siger.negocio.AcessoPerfilNegocio;
import br.unb.web.siger.negocio.FonteDadosNegocio;
import br.unb.web.siger.negocio.GrupoNegocio;
import br.unb.web.siger.negocio.PerfilNegocio;
import br.unb.web.siger.negocio.RelatorioNegocio;
import br.unb.web.siger.negocio.SistemaNegocio;
import br.unb.web.siger.pojo.Acesso;
import br.unb.web.siger.pojo.AcessoPerfil;
import br.unb.web.siger.pojo.FonteDados;
import br.unb.web.siger.pojo.Grupo;
import br.unb.web.siger.pojo.Perfil;
import br.unb.web.siger.pojo.Relatorio;
import br.unb.web.siger.pojo.Sistema;
import br.unb.web.siger.pojo.Usuario;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

/**
 * Registros de teste, gravados pelos negócios do siger (o usuário, que o siger não grava, por SQL).
 */
final class Dados {

	/**
	 * Counter behind unico. It is only read and incremented under the class lock.
	 */
	private static int sequencia;

	private Dados() {
	}

	/**
	 * The pre-increment makes the first value prefix plus 1. For example, unico("B") then
	 * unico("A") give "B1" and "A2" if no other call came first. synchronized keeps two callers
	 * from getting the same suffix.
	 */
	static synchronized String unico(String prefixo) {
		return prefixo + (++sequencia);
	}

	/**
	 * Runs the statements in order on one connection and statement. An exception stops the
	 * remaining statements, and try-with-resources still closes both.
	 */
	static void sql(String... comandos) throws Exception {
		Servidor.iniciar();
		try (Connection c = DriverManager.getConnection(Servidor.URL, "sa", ""); Statement s = c.createStatement()) {
			for (String comando : comandos) {
				s.execute(comando);
			}
		}
	}

	static Usuario usuario() throws Exception {
		Servidor.iniciar();
		try (Connection c = DriverManager.getConnection(Servidor.URL, "sa", "");
				PreparedStatement ps = c.prepareStatement("INSERT INTO BDAcesso.dbo.TB_Usuario (UsuLogin, UsuSenha, "
						+ "UsuDataCadastramento) VALUES (?, 'x', CURRENT_TIMESTAMP)", Statement.RETURN_GENERATED_KEYS)) {
			ps.setString(1, unico("login"));
			ps.executeUpdate();
			// One row was inserted, so one rs.next() reaches its generated key, which becomes the
			// user id. Only the id is set on the returned Usuario.
			try (ResultSet rs = ps.getGeneratedKeys()) {
				rs.next();
				Usuario u = new Usuario();
				u.setIdUsuario(rs.getInt(1));
				return u;
			}
		}
	}

	static Sistema sistema(String sigla) {
		Sistema s = new Sistema();
		s.setSisSistema(sigla);
		s.setSisNome("Sistema " + sigla);
		Servidor.bean(SistemaNegocio.class).incluir(s);
		return s;
	}

	/**
	 * tipoUsuario may be null; AcessoTest uses that for an access without a user type.
	 */
	static Acesso acesso(Usuario u, Sistema s, Integer tipoUsuario) {
		Acesso a = new Acesso();
		a.setUsuario(u);
		a.setSistema(s);
		a.setAceSituacao(1);
		a.setAceUsuCadastrador(1);
		a.setAceTipoUsuario(tipoUsuario);
		Servidor.bean(AcessoNegocio.class).incluir(a);
		return a;
	}

	static Perfil perfil(Sistema s, String nome) {
		Perfil p = new Perfil();
		p.setSistema(s);
		p.setPerNome(nome);
		Servidor.bean(PerfilNegocio.class).incluir(p);
		return p;
	}

	static AcessoPerfil acessoPerfil(Usuario u, Perfil p) {
		AcessoPerfil ap = new AcessoPerfil();
		ap.setUsuario(u);
		ap.setPerfil(p);
		Servidor.bean(AcessoPerfilNegocio.class).incluir(ap);
		return ap;
	}

	static FonteDados fonte(Sistema s, String banco, String view) {
		FonteDados f = new FonteDados();
		// Each source gets a distinct name from unico, and FonteDadosTest compares combo labels
		// with this name.
		f.setNome(unico("Fonte "));
		f.setSistema(s);
		f.setBancoView(banco);
		f.setNomeView(view);
		Servidor.bean(FonteDadosNegocio.class).incluir(f);
		return f;
	}

	static Grupo grupo(Sistema s, String nome) {
		Grupo g = new Grupo();
		g.setSistema(s);
		g.setNome(nome);
		Servidor.bean(GrupoNegocio.class).incluir(g);
		return g;
	}

	static Relatorio relatorio(String nome, Grupo g, Usuario u, FonteDados f) {
		Relatorio r = new Relatorio();
		r.setNome(nome);
		r.setGrupo(g);
		r.setUsuario(u);
		r.setFonteDados(f);
		Servidor.bean(RelatorioNegocio.class).incluir(r);
		return r;
	}
}
