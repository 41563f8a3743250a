/*
 * Finds the persons involved in a merge and runs the merge procedure. filtrar chooses one of two
 * native SQL searches, by CPF or by the CPF of the student with a given RA, and maps each row to
 * UnificarPessoa together with that person's row counts in other systems' tables. The whole list
 * is wrapped in a Paginador, and an empty one is returned when neither filter is filled.
 * unificaPessoa calls the merge procedure on a separate datasource and reports the outcome as a
 * boolean instead of throwing. Each method opens and closes its own JDBC connection.
 */
package br.unb.web.pessoa.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.pessoa.pojo.UnificarPessoa;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedList;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class UnificarPessoaDAOImpl extends GlobalDAOImpl<UnificarPessoa, Integer> implements UnificarPessoaDAO {

	@Override
	public Paginador<UnificarPessoa> filtrar(UnificarPessoa entidade, Pagina pagina) {
		Connection conn = null;
		PreparedStatement ps = null;
		List<UnificarPessoa> retorno = new LinkedList<UnificarPessoa>();
		String query = " SELECT this FROM Pessoa this WHERE 0 = 0 ";

		// CPF takes precedence, so when both CPF and RA are filled only CPF is searched, and a CPF
		// made only of spaces falls through to the RA test.
		if (entidade.getPesCpf() != null && !entidade.getPesCpf().trim().equals("")) {

			try {
				conn = this.getConnection();
				// Each LEFT JOIN counts one table's rows per person code, and ISNULL turns a
				// missing match into '' so the tab fields are never null. Example: a person with 3
				// tb_aluno rows gets tabSigra "3 " as CHAR(2), which the mapping trims to "3".
				query = "select  p.PesAutoCadastro, p.PesCodigoPessoa, PesNome, PesCpf, PesRg,  PesNomePai,  PesNomeMae,  PesDataNascimento "
						+ " ,ISNULL(CAST(df2.ct as CHAR(2)),'') AS 'tabSipes'"
						+ " ,ISNULL(CAST(alu2.ct as CHAR(2)),'') AS 'tabSigra' " + " "
						+ " ,ISNULL(CAST(pfe2.ct as CHAR(2)),'') AS 'tabSiexProf'"
						+ " ,ISNULL(CAST(ale2.ct as CHAR(2)),'') AS 'tabSiexAluno' "
						+ " from bdpessoa.dbo.tb_pessoa p" + " LEFT JOIN "
						+ " (SELECT df.pescodigopessoa, COUNT(1) as ct "
						+ " FROM sipes.dbo.tb_dadosfuncionais df GROUP BY df.pescodigopessoa) df2 "
						+ " ON(df2.pescodigopessoa=p.pescodigopessoa)"
						+ " LEFT JOIN " + " (SELECT alu.alupescodigopessoa, COUNT(1) as ct "
						+ "   FROM bdsiac.dbo.tb_aluno alu GROUP BY alu.alupescodigopessoa) alu2 "
						+ " ON(alu2.alupescodigopessoa=p.pescodigopessoa) " + " "
						+ " LEFT JOIN " + " (SELECT pfe.pfepescodigopessoa , COUNT(1) as ct "
						+ "  FROM bdsiex.dbo.tb_professorexterno pfe GROUP BY pfe.pfepescodigopessoa) pfe2 "
						+ " ON(pfe2.pfepescodigopessoa=p.pescodigopessoa)"
						+ " LEFT JOIN " + " (SELECT ale.alepescodigopessoa , COUNT(1) as ct "
						+ "  FROM bdsiex.dbo.tb_alunoextensao ale GROUP BY ale.alepescodigopessoa) ale2 "
						+ " ON(ale2.alepescodigopessoa=p.pescodigopessoa) " + " " + " where PesCpf=? ";
				ps = conn.prepareStatement(query);
				// The CPF is trimmed before binding, so surrounding spaces typed by the user do
				// not prevent a match.
				ps.setString(1, entidade.getPesCpf().trim());
				ResultSet result = ps.executeQuery();
				while (result.next()) {
					UnificarPessoa pessoa = new UnificarPessoa();
					pessoa.setPesCodigoPessoa(result.getInt("PesCodigoPessoa"));
					// Each string column is null-checked before trim, because trim on null would
					// throw. A null leaves that field unset on the new object.
					if (result.getString("PesNome") != null)
						pessoa.setPesNome(result.getString("PesNome").trim());
					if (result.getString("PesCpf") != null)
						pessoa.setPesCpf(result.getString("PesCpf").trim());
					if (result.getString("PesRg") != null)
						pessoa.setPesRg(result.getString("PesRg").trim());
					if (result.getString("PesNomePai") != null)
						pessoa.setPesNomePai(result.getString("PesNomePai").trim());
					if (result.getString("PesNomeMae") != null)
						pessoa.setPesNomeMae(result.getString("PesNomeMae").trim());
					if (result.getDate("PesDataNascimento") != null)
						pessoa.setPesDataNascimento(result.getDate("PesDataNascimento"));
					if (result.getString("tabSipes") != null)
						pessoa.setTabSipes(result.getString("tabSipes").trim());
					if (result.getString("tabSigra") != null)
						pessoa.setTabSigra(result.getString("tabSigra").trim());
					if (result.getString("tabSiexProf") != null)
						pessoa.setTabSiexProf(result.getString("tabSiexProf").trim());
					if (result.getString("tabSiexAluno") != null)
						pessoa.setTabSiexAluno(result.getString("tabSiexAluno").trim());
					// JDBC getBoolean maps a SQL NULL to false, so a person with no value here is
					// treated as not self-registered.
					pessoa.setAutoCadastro(result.getBoolean("PesAutoCadastro"));
					retorno.add(pessoa);
				}
				// The query has no paging clause, so every matching row is loaded and the total is
				// simply the list size; pagina is only handed to Paginador.
				return new Paginador<UnificarPessoa>(pagina, new Long(retorno.size()),
						retorno);
			} catch (SQLException e) {
				// Um erro de SQL não pode virar uma página vazia, que se leria como "nenhuma pessoa".
				throw new RuntimeException(e);
			} finally {
				try {
					// Closing ps also closes the ResultSet it produced. Close errors are only
					// printed, so they never replace the returned page or the rethrown exception.
					if (ps != null) {
						ps.close();
					}
					if (conn != null) {
						conn.close();
					}
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		} else if (entidade.getAluRa() != null && !entidade.getAluRa().trim().equals("")) {
			try {
				conn = this.getConnection();

				// Returns every person sharing the CPF of the student with this RA. An unknown RA
				// gives NULL and no rows. More than one student row for the RA makes the subquery
				// fail, and the error reaches the caller.
				query = "select p.PesAutoCadastro, p.PesCodigoPessoa, PesNome, PesCpf, "
						+ " PesRg,  PesNomePai,  PesNomeMae,  PesDataNascimento"
						+ " ,ISNULL(CAST(df2.ct as CHAR(2)),'') AS 'tabSipes'"
						+ " ,ISNULL(CAST(alu2.ct as CHAR(2)),'') AS 'tabSigra' " + " "
						+ " ,ISNULL(CAST(pfe2.ct as CHAR(2)),'') AS 'tabSiexProf'"
						+ " ,ISNULL(CAST(ale2.ct as CHAR(2)),'') AS 'tabSiexAluno' "
						+ " from bdpessoa.dbo.tb_pessoa p" + " LEFT JOIN "
						+ " (SELECT df.pescodigopessoa, COUNT(1) as ct"
						+ "        FROM sipes.dbo.tb_dadosfuncionais df" + "       GROUP BY df.pescodigopessoa) df2"
						+ "        ON(df2.pescodigopessoa=p.pescodigopessoa)" + " LEFT JOIN "
						+ " (SELECT alu.alupescodigopessoa, COUNT(1) as ct"
						+ "          FROM bdsiac.dbo.tb_aluno alu" + "       GROUP BY alu.alupescodigopessoa) alu2"
						+ "        ON(alu2.alupescodigopessoa=p.pescodigopessoa) " + " " + " LEFT JOIN "
						+ " (SELECT pfe.pfepescodigopessoa , COUNT(1) as ct"
						+ "         FROM bdsiex.dbo.tb_professorexterno pfe"
						+ "       GROUP BY pfe.pfepescodigopessoa) pfe2"
						+ "        ON(pfe2.pfepescodigopessoa=p.pescodigopessoa)" + " LEFT JOIN "
						+ " (SELECT ale.alepescodigopessoa , COUNT(1) as ct"
						+ "         FROM bdsiex.dbo.tb_alunoextensao ale"
						+ "       GROUP BY ale.alepescodigopessoa) ale2"
						+ "        ON(ale2.alepescodigopessoa=p.pescodigopessoa) " + " "
						+ " where pescpf =(select pescpf from bdpessoa.dbo.TB_pessoa "
						+ "            inner join bdsiac.dbo.tb_aluno " + "            on(alupescodigopessoa=pescodigopessoa) "
						+ "         where alura=? )";
				ps = conn.prepareStatement(query);
				// The RA is trimmed before binding, just as the CPF is in the other branch.
				ps.setString(1, entidade.getAluRa().trim());
				ResultSet result = ps.executeQuery();
				// The row mapping is the same as in the CPF branch, so any change to the selected
				// columns must be made in both loops.
				while (result.next()) {
					UnificarPessoa pessoa = new UnificarPessoa();
					pessoa.setPesCodigoPessoa(result.getInt("PesCodigoPessoa"));
					if (result.getString("PesNome") != null)
						pessoa.setPesNome(result.getString("PesNome").trim());
					if (result.getString("PesCpf") != null)
						pessoa.setPesCpf(result.getString("PesCpf").trim());
					if (result.getString("PesRg") != null)
						pessoa.setPesRg(result.getString("PesRg").trim());
					if (result.getString("PesNomePai") != null)
						pessoa.setPesNomePai(result.getString("PesNomePai").trim());
					if (result.getString("PesNomeMae") != null)
						pessoa.setPesNomeMae(result.getString("PesNomeMae").trim());
					if (result.getDate("PesDataNascimento") != null)
						pessoa.setPesDataNascimento(result.getDate("PesDataNascimento"));
					if (result.getString("tabSipes") != null)
						pessoa.setTabSipes(result.getString("tabSipes").trim());
					if (result.getString("tabSigra") != null)
						pessoa.setTabSigra(result.getString("tabSigra").trim());
					if (result.getString("tabSiexProf") != null)
						pessoa.setTabSiexProf(result.getString("tabSiexProf").trim());
					if (result.getString("tabSiexAluno") != null)
						pessoa.setTabSiexAluno(result.getString("tabSiexAluno").trim());
					pessoa.setAutoCadastro(result.getBoolean("PesAutoCadastro"));
					retorno.add(pessoa);
				}
				return new Paginador<UnificarPessoa>(pagina, new Long(retorno.size()),
						retorno);
			} catch (SQLException e) {
				// As in the CPF branch, the error is rethrown unchecked instead of being turned
				// into an empty page.
				throw new RuntimeException(e);
			} finally {
				try {
					if (ps != null) {
						ps.close();
					}
					if (conn != null) {
						conn.close();
					}
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
		// Reached only when both filters are null or blank, since each branch either returns or
		// throws. The result is an empty list with total 0.
		return new Paginador<UnificarPessoa>(pagina, new Long(0), new LinkedList<UnificarPessoa>());

	}

	@Override
	public boolean unificaPessoa(int pesCodigoManter, int pesCodigoRemover) throws Exception {
		Connection conn = null;
		CallableStatement cs = null;
		boolean retorno = false;
		try {
			// This uses its own JNDI datasource instead of the default getConnection() used by
			// filtrar.
			conn = getConnection("java:jboss/datasources/PessoaUnificaDS");
			// The two codes are written into the call text inside double quotes instead of being
			// bound; for example, 10 and 20 give BDPessoa.dbo.Sp_UnificaPessoa ("10","20").
			String query = "BDPessoa.dbo.Sp_UnificaPessoa (\"" + pesCodigoManter + "\",\"" + pesCodigoRemover + "\")";
			 cs = conn.prepareCall(query);
			 cs.execute();
			 // True means only that execute returned without an SQLException; no result set,
			 // update count or output from the procedure is inspected.
			 retorno = true;
		} catch (SQLException ex) {
			// An SQL failure is reported as false with a printed stack trace, so callers must
			// check the return value rather than catch an exception.
			ex.printStackTrace();
			retorno = false;
		} finally {
			try {
				// Close errors are printed and do not change retorno.
				if (cs != null) cs.close();
				if (conn != null) conn.close();
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
		}
		return retorno;

	}

}
