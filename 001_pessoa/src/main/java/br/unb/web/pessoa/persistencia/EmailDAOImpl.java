/*
 * Writes emails through stored procedures over a raw JDBC connection and reads them back with JPQL
 * joins for a physical or legal person. Insert and delete each open a connection, bind parameters
 * by position, execute, and close the statement and then the connection in finally; an
 * SQLException is rethrown as RuntimeException.
 */
package br.unb.web.pessoa.persistencia;

import br.unb.web.pessoa.pojo.Email;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;

import javax.ejb.Stateless;

@Stateless(name = "EmailPessoaLibDAOImpl")
public class EmailDAOImpl extends GlobalDAOImpl<Email, Integer>implements EmailDAO {

	@Override
	public String spInsereEmail(Email email, Integer codigoPessoa, Integer origem) {
		String retorno = "";
		Connection conn = null;
		CallableStatement cs = null;

		try {
			conn = getConnection();
			
			String query = "{call BDPessoa.dbo.Sp_emailIncluir (?,?,?,?,?,?)}";
			cs = conn.prepareCall(query);
			cs = this.insereParametrosSP(email, codigoPessoa, origem, cs);
			cs.execute();

			// Parameter 6 is the output registered in insereParametrosSP; it can only be read
			// after execute.
			retorno = cs.getString(6);

		} catch (SQLException e) {
			throw new RuntimeException(e);
		} finally {
			// A failure while closing is discarded, so it never replaces the returned message or
			// an exception already thrown.
			try {
				if (cs != null) {
					cs.close();
				}
				if (conn != null) {
					conn.close();
				}

			} catch (SQLException e) {
			}
		}
		return retorno;
	}

	@Override
	public void spExcluiEmail(Integer origem, Integer codigoPessoa) {
		Connection conn = null;
		CallableStatement cs = null;

		try {
			conn = getConnection();
			String query = "{call BDPessoa.dbo.Sp_EmailExcluir (?,?)}";
			cs = conn.prepareCall(query);
			// origem and codigoPessoa must be non-null, since intValue is called on them.
			cs.setInt(1, origem.intValue());
			cs.setInt(2, codigoPessoa.intValue());
			cs.execute();

		} catch (SQLException e) {
			throw new RuntimeException(e);
		} finally {
			try {
				if (cs != null) {
					cs.close();
				}
				if (conn != null) {
					conn.close();
				}

			} catch (SQLException e) {
			}
		}

	}

	/**
	 * Binds positions 1 to 6 in the procedure's order; a null tipo becomes 0 and a null
	 * autorizacao becomes false, while a null email is passed as SQL NULL.
	 */
	private CallableStatement insereParametrosSP(Email email, Integer codigoPessoa, Integer origem, CallableStatement cs) throws SQLException {
		cs.setInt(1, origem.intValue());
		cs.setInt(2, codigoPessoa.intValue());
		cs.setInt(3, (email.getTipo() != null ? email.getTipo() : 0));
		cs.setString(4, (email.getEmail() != null ? email.getEmail() : null));
		cs.setBoolean(5, (email.getAutorizacao() != null ? email.getAutorizacao().booleanValue() : false));
		cs.registerOutParameter(6, Types.VARCHAR);

		return cs;
	}

	@Override
	public List<Email> buscarEmailPorPessoa(Integer idPessoa) {
		String query = "SELECT email FROM Email email INNER JOIN email.pfemail pfemail  WHERE pfemail.pessoa.pesCodigoPessoa = ?";
		return super.buscarPorJPQL(query, idPessoa);
	}

	@Override
	public List<Email> buscarEmailPorIDPessoaJuridica(Integer codigoPessoaJuridica) {
		String query = "SELECT email FROM Email email INNER JOIN email.pjemail pjemail  WHERE pjemail.pessoaJuridica.codigoPessoaJuridica = ?";
		return super.buscarPorJPQL(query, codigoPessoaJuridica);
	}

}
