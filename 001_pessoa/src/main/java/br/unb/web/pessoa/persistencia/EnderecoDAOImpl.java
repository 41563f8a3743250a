/*
 * Stores and removes addresses through stored procedures on a JDBC connection from getConnection,
 * and reads them with JPQL joins by physical or legal person code. spInsereEndereco prepares the
 * call, lets insereParametrosSP bind thirteen inputs and register the output, executes, and
 * returns that output string. The statement and connection are closed in finally, and an
 * SQLException is rethrown as RuntimeException.
 */
package br.unb.web.pessoa.persistencia;

import br.unb.web.pessoa.pojo.Endereco;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;

import javax.ejb.Stateless;

@Stateless(name = "EnderecoPessoaLibDAOImpl")
public class EnderecoDAOImpl extends GlobalDAOImpl<Endereco, Integer>implements EnderecoDAO {

	@Override
	public String spInsereEndereco(Endereco endereco, Integer codigoPessoa, Integer origem) {
		String retorno = "";
		Connection conn = null;
		CallableStatement cs = null;

		try {
			conn = getConnection();

			String query = "{call BDPessoa.dbo.Sp_EnderecoIncluir (?,?,?,?,?,?,?,?,?,?,?,?,?,?)}";
			cs = conn.prepareCall(query);
			cs = this.insereParametrosSP(endereco, codigoPessoa, origem, cs);
			cs.execute();

			// Index 14 is the VARCHAR output registered by insereParametrosSP and is readable only
			// after execute.
			retorno = cs.getString(14);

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
		return retorno;
	}

	@Override
	public void spExcluiEndereco(Integer origem, Integer codigoPessoa) {
		Connection conn = null;
		CallableStatement cs = null;

		try {
			conn = getConnection();
			String query = "{call BDPessoa.dbo.sp_EnderecoExcluir (?,?)}";
			cs = conn.prepareCall(query);
			// origem and codigoPessoa must be non-null because intValue is called; a null throws
			// before the procedure runs.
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
	 * Binds positions in the procedure's declared order, so adding a parameter means shifting the
	 * output index 14 read in spInsereEndereco too. Missing numbers become 0, missing booleans
	 * false and missing strings SQL NULL.
	 */
	private CallableStatement insereParametrosSP(Endereco endereco, Integer codigoPessoa, Integer origem, CallableStatement cs) throws SQLException {
		cs.setInt(1, origem.intValue());
		cs.setInt(2, codigoPessoa.intValue());
		cs.setInt(3, (endereco.getTipo() != null ? endereco.getTipo() : 0));
		// The CEP goes to the procedure as text through toString.
		cs.setString(4, (endereco.getCep() != null ? endereco.getCep().toString() : null));
		cs.setString(5, (endereco.getLogradouro() != null ? endereco.getLogradouro() : null));
		cs.setInt(6, (endereco.getBairro() != null ? endereco.getBairro().getMunicipio().getCodigo().intValue() : 0));
		cs.setString(7, (endereco.getBairro() != null && endereco.getBairro().getDenominacao() != null ? endereco.getBairro().getDenominacao() : null));
		// The UF sigla is sent only when bairro, municipio and its federation unit are all
		// present; otherwise NULL.
		cs.setString(8, (endereco.getBairro() != null && endereco.getBairro().getMunicipio() != null && endereco.getBairro().getMunicipio().getTbUnidadeFederacao() != null ? endereco.getBairro().getMunicipio().getTbUnidadeFederacao().getSigla()
		        : null));
		// A país without codigo is sent as 0, the same as no país at all.
		cs.setInt(9, (endereco.getPais() != null && endereco.getPais().getCodigo() != null ? endereco.getPais().getCodigo().intValue() : 0));
		cs.setString(10, (endereco.getComplemento() != null ? endereco.getComplemento() : null));
		cs.setString(11, (endereco.getCaixaPostal() != null ? endereco.getCaixaPostal() : null));
		cs.setBoolean(12, (endereco.getCorrespondencia() != null ? endereco.getCorrespondencia().booleanValue() : false));
		cs.setInt(13, (endereco.getOrdem() != null ? endereco.getOrdem() : 0));
		cs.registerOutParameter(14, Types.VARCHAR);

		return cs;
	}

	@Override
	public List<Endereco> buscarEnderecosDaPessoa(Integer idPessoa) {
		String query = "SELECT endereco FROM Endereco endereco INNER JOIN endereco.pfe pfe  WHERE pfe.pessoa.pesCodigoPessoa = ?";
		return super.buscarPorJPQL(query, idPessoa);
	}

	@Override
	public List<Endereco> buscarEnderecosPorIdPessoaJuridica(Integer codigoPessoaJuridica) {
		// Legal-person addresses join through pje and filter on pje.pj's code, mirroring the
		// physical-person query's pfe.pessoa path.
		String query = "SELECT endereco FROM Endereco endereco INNER JOIN endereco.pje pje  WHERE pje.pj.codigoPessoaJuridica = ?";
		return super.buscarPorJPQL(query, codigoPessoaJuridica);
	}

}
