/*
 * Reads and writes Pessoa records. JPQL lookups by email, name, CPF and passport go through the
 * inherited buscarPorJPQL. Inserts and updates call stored procedures over a raw JDBC connection
 * from getConnection. In each procedure method a private helper binds every input and registers
 * the output slots, then the method runs execute and copies the outputs into a HashMap keyed by
 * small integers. Two native queries translate between a person code and a MatSipes number in the
 * Sipes DadosFuncionais table.
 */
package br.unb.web.pessoa.persistencia;

import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.pessoa.pojo.Pessoa;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.NoResultException;
import javax.persistence.Query;

/**
 * Data Access Object, incorpora le a base de dados a fim de se ter acesso aos
 * dados nela contidos.<br>
 * Classe de persistencia pessoa.<br>
 * Adiciona 'ispecifica' Pessoa aos acessos de GlobalDAOImpl
 * 
 * 
 * @see GlobalDAOImpl
 */

@SuppressWarnings({"unchecked", "rawtypes"})
@Stateless(name = "PessoaLibDAOImpl")
public class PessoaDAOImpl extends GlobalDAOImpl<Pessoa, Integer> implements
		PessoaDAO {

	/**
	 * Busca uma entidade Pessoa pelo email
	 * 
	 * @param email
	 *            String referente a entidade Pessoa
	 * @return uma entidade Pessoa se encontrar, senao retorna null.
	 */
	public Pessoa buscarPorEmail(String email) {
		String query = getQuery("buscarPorEmail");

		List<Pessoa> pessoas = super.buscarPorJPQL(query, new Object[] { email });

		// When several rows share the email, only the first is returned. A null or empty list
		// yields null, so callers must null-check the result.
		return (pessoas == null || pessoas.size() == 0) ? null : pessoas.get(0);
	}

	/**
	 * Busca uma entidade Pessoa pelo email institucional.
	 * 
	 * @param email
	 *            String referente ao email institucional
	 * @return uma entidade Pessoa se encontrar, senao retorna null.
	 */
	public Pessoa buscarPorEmailInstitucional(String email) {
		String query = getQuery("buscarPorEmailInstitucional");

		List<Pessoa> pessoas = super.buscarPorJPQL(query, new Object[] { email });

		// Same contract as buscarPorEmail: the first match wins, and no match yields null.
		return (pessoas == null || pessoas.size() == 0) ? null : pessoas.get(0);
	}

	@Override
	public HashMap<Integer, String> spInserePessoa
		(Pessoa pessoa) throws Exception {
		//[1] Codigo Pessoa
		//[2] NomePessoaIgual
		//[3] ReTorno Erro ou OK
		HashMap<Integer, String> retorno = new HashMap<Integer, String>();
		
		Connection conn = null;
		CallableStatement cs = null;
		// The connection is taken before the try block, so an exception from getConnection
		// propagates directly and the finally block never runs for it.
		conn = getConnection();
		try {
			// The call text holds 46 placeholders. insereParametrosSP binds 43 inputs and
			// registers slots 44 to 46 as outputs, so this count, the helper and the procedure
			// signature must stay in step.
			String query = "{call BDPessoa.dbo.Sp_pessoaincluir (" +
					"	?,?,?,?,?,?,?,?,?,?," +
					"  ?,?,?,?,?,?,?,?,?,?," +
					"  ?,?,?,?,?,?,?,?,?,?," +
					"  ?,?,?,?,?,?,?,?,?,?," +
					"  ?,?,?,?,?,?)}";
			
			cs = conn.prepareCall(query);
			cs = insereParametrosSP(pessoa, cs);
			cs.execute();
			
			// Slot 44 is registered as INTEGER but read with getString, so the new person code is
			// stored under key 1 as decimal text. Key 2 takes slot 45 and key 3 takes slot 46.
			retorno.put(1, cs.getString(44));
			
			retorno.put(2, cs.getString(45));
			
			//Caso erro, descriçao do mesmo
			retorno.put(3, cs.getString(46));
		} finally {
			// Close failures are printed and swallowed, so they never replace the returned map or
			// an exception thrown by execute.
			try {
				if (cs != null) cs.close();
				conn.close();
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
		}
		return retorno;

	}

	@Override
	public HashMap<Integer, String> spAlteraPessoa
		(Pessoa pessoa) throws Exception {
		
		//[1] Codigo Erro
		//[2] Descrição Erro
		HashMap<Integer, String> retorno = new HashMap<Integer, String>();
		
		Connection conn = null;
		CallableStatement cs = null;
		
		conn = getConnection();
		try {
			// This also has 46 placeholders: 44 inputs led by the person code, then outputs at 45
			// (VARCHAR) and 46 (INTEGER).
			String query = "{call BDPessoa.dbo.sp_PessoaAlterar (" +
					"	?,?,?,?,?,?,?,?,?,?,  ?,?,?,?,?,?,?,?,?,?," +
					"  ?,?,?,?,?,?,?,?,?,?,  ?,?,?,?,?,?,?,?,?,?," +
					"  ?,?,?,?,?,?)}";
					
					
			cs = conn.prepareCall(query);
			cs = insereParametrosSpAlterar(pessoa, cs);
			cs.execute();
			
			// The keys run opposite to the slots. Key 2 gets the slot 45 text, and key 1 gets the
			// slot 46 integer read as text.
			retorno.put(2, cs.getString(45));		
			retorno.put(1, cs.getString(46));	
		} finally {
			// Unlike the insert path, close failures here are discarded without printing.
			try {
				if (cs != null) cs.close();
				conn.close();
			} catch (SQLException e) {
			}
		}
		return retorno;
	}

	//Para Incluir
	private CallableStatement insereParametrosSP
		(Pessoa pessoa, CallableStatement cs) throws SQLException{
		
		// Slots 1 to 43 follow the procedure's parameter order. Adding or moving a field shifts
		// every later index, including the output positions 44 to 46.
		cs.setString(1, pessoa.getPesNome());
		cs.setString(2, pessoa.getPesCpf());
		cs.setString(3, pessoa.getPesRg());
		cs.setString(4, pessoa.getPesRgOrgao());
		cs.setString(5, pessoa.getPesRgUf());
		// Each java.util.Date is turned into a java.sql.Date through getTime, and a null date
		// stays SQL null.
		cs.setDate(6, pessoa.getPesRgDataEmissao() == null ? 
				null : new java.sql.Date(pessoa.getPesRgDataEmissao().getTime()));
		cs.setString(7, pessoa.getPesNumeroTituloEleitor());
		cs.setDate(8, pessoa.getPesDataEmissaoTituloEleitor() == null ? 
				null : new java.sql.Date(pessoa.getPesDataEmissaoTituloEleitor().getTime()));
		cs.setString(9, pessoa.getPesZonaTituloEleitor());
		cs.setString(10, pessoa.getPesSecaoTituloEleitor());
		cs.setString(11, pessoa.getPesUfTituloEleitor());
		// Both branches yield the getter's value, so an empty passport is sent as an empty string.
		// Only insereParametrosSpAlterar turns "" into null.
		cs.setString(12, pessoa.getPesPassaporte() == null ? 
				null : pessoa.getPesPassaporte());
		// setInt takes a primitive, so a null Integer code is sent as 0 rather than SQL null. For
		// example, a person without a passport country passes 0 here.
		cs.setInt(13, (pessoa.getPesPaisPassaporte() == null ? 
				0 : (pessoa.getPesPaisPassaporte())));
		cs.setDate(14, pessoa.getPesDataChegadaBrasil() == null ? 
				null : new java.sql.Date(pessoa.getPesDataChegadaBrasil().getTime()));
		
		cs.setString(15, pessoa.getPesNumeroReservista());
		cs.setString(16, pessoa.getPesSerieReservista());
		cs.setString(17, pessoa.getPesOrgaoReservista());
		cs.setString(18, pessoa.getPesSexo());
		cs.setDate(19, pessoa.getPesDataNascimento() == null ? 
				null : new java.sql.Date(pessoa.getPesDataNascimento().getTime()));
		
		cs.setInt(20, pessoa.getPesPaisNascimento() == null ? 
				0 : pessoa.getPesPaisNascimento());
		cs.setString(21, pessoa.getPesUfNascimento());
		cs.setString(22, pessoa.getPesNaturalidade());
		// Nationality is sent as the text from its toString, whatever type the getter returns.
		cs.setString(23, pessoa.getPesNacionalidade() == null ? null : pessoa.getPesNacionalidade().toString());
		
		cs.setInt(24, pessoa.getPesEstadoCivil() == null ? 
				0 : pessoa.getPesEstadoCivil());
		cs.setString(25, pessoa.getPesNomePai());
		cs.setString(26, pessoa.getPesNomeMae());
		cs.setInt(27, pessoa.getPesTipoSanguineo() == null ? 
				0 : pessoa.getPesTipoSanguineo());
		cs.setInt(28, pessoa.getPesCodigoEscolaridade() == null ? 
				0 : pessoa.getPesCodigoEscolaridade());
		cs.setInt(29, pessoa.getPesRacCodigoRacaCor() == null ? 
				0 : pessoa.getPesRacCodigoRacaCor());
		cs.setInt(30, pessoa.getPesNecCodigoNecessidadeEspecial() == null ? 
				0 : pessoa.getPesNecCodigoNecessidadeEspecial());
		
		cs.setString(31, pessoa.getPesNumeroCarteiraTrabalho());
		cs.setString(32, pessoa.getPesSerieCarteiraTrabalho());
		cs.setString(33, pessoa.getPesUfCarteiraTrabalho());
		cs.setString(34, pessoa.getPesPisPasep());
		cs.setString(35, pessoa.getPesNumeroHabilitacao());
		cs.setString(36, pessoa.getPesRegistroHabilitacao());
		cs.setDate(37, pessoa.getPesDataEmissaoHabilitacao() == null ? 
				null  : new java.sql.Date(pessoa.getPesDataEmissaoHabilitacao().getTime()));
		cs.setDate(38, pessoa.getPesDataValidadeHabilitacao() == null ? 
				null : new java.sql.Date(pessoa.getPesDataValidadeHabilitacao().getTime()));
		cs.setString(39, pessoa.getPesCategoriaHabilitacao());
		cs.setString(40, pessoa.getPesDeficienciaFisicaHabilitacao());
		cs.setDate(41, pessoa.getPesPrimeiraHabilitacao() == null ? 
				null : new java.sql.Date(pessoa.getPesPrimeiraHabilitacao().getTime()));
		
		
		// A null autoCadastro flag is sent as true.
		cs.setBoolean(42, pessoa.getAutoCadastro() == null ? true : pessoa.getAutoCadastro() );
		
		cs.setString(43,"");
		
		
		//Saidas:		
		
		cs.registerOutParameter(44, java.sql.Types.INTEGER); //Codigo
		//String (Nome Repetido)
		cs.registerOutParameter(45, java.sql.Types.VARCHAR);
		//Retorno caso existe NomeIgual
		cs.registerOutParameter(46, java.sql.Types.VARCHAR);
		
		return cs;
	}
	private CallableStatement insereParametrosSpAlterar
		(Pessoa pessoa, CallableStatement cs) throws SQLException{
		
		// The person code comes first, which puts every other input one slot later than in
		// insereParametrosSP. For example, the name moves from slot 1 to slot 2 and autoCadastro
		// from 42 to 43.
		cs.setInt(1, pessoa.getPesCodigoPessoa());
		cs.setString(2, pessoa.getPesNome());
		cs.setString(3, pessoa.getPesCpf());
		cs.setString(4, pessoa.getPesRg());
		cs.setString(5, pessoa.getPesRgOrgao());
		cs.setString(6, pessoa.getPesRgUf());
		cs.setDate(7, pessoa.getPesRgDataEmissao() == null ? 
				null : new java.sql.Date(pessoa.getPesRgDataEmissao().getTime()));
		cs.setString(8, pessoa.getPesNumeroTituloEleitor());
		cs.setDate(9, pessoa.getPesDataEmissaoTituloEleitor() == null ? 
				null : new java.sql.Date(pessoa.getPesDataEmissaoTituloEleitor().getTime()));
		cs.setString(10, pessoa.getPesZonaTituloEleitor());
		cs.setString(11, pessoa.getPesSecaoTituloEleitor());
		cs.setString(12, pessoa.getPesUfTituloEleitor());
		// A null or empty passport becomes SQL null.
		cs.setString(13, (pessoa.getPesPassaporte() != null &&
				!pessoa.getPesPassaporte().equals("")) ? pessoa.getPesPassaporte()  : null);
		cs.setInt(14, (pessoa.getPesPaisPassaporte() == null ? 
				0 : pessoa.getPesPaisPassaporte()));
	
		cs.setDate(15, pessoa.getPesDataChegadaBrasil() == null ? 
				null : new java.sql.Date(pessoa.getPesDataChegadaBrasil().getTime()) );
		
		cs.setString(16, pessoa.getPesNumeroReservista());
		cs.setString(17, pessoa.getPesSerieReservista());
		cs.setString(18, pessoa.getPesOrgaoReservista());
		cs.setString(19, pessoa.getPesSexo());
		
		
		cs.setDate(20, pessoa.getPesDataNascimento() == null ? 
				null : new java.sql.Date(pessoa.getPesDataNascimento().getTime()));

		cs.setInt(21, pessoa.getPesPaisNascimento() == null ? 
				0 : pessoa.getPesPaisNascimento());
	
		cs.setString(22, pessoa.getPesUfNascimento());
		cs.setString(23, pessoa.getPesNaturalidade());
		cs.setString(24, pessoa.getPesNacionalidade() == null ? null : pessoa.getPesNacionalidade().toString());
		
		cs.setInt(25, pessoa.getPesEstadoCivil() == null ? 
				0 : pessoa.getPesEstadoCivil());
		
		cs.setString(26, pessoa.getPesNomePai());
		cs.setString(27, pessoa.getPesNomeMae());
		
		cs.setInt(28, pessoa.getPesTipoSanguineo() == null ? 
				0 : pessoa.getPesTipoSanguineo());
		
		cs.setInt(29, pessoa.getPesCodigoEscolaridade() == null ? 
				0 : pessoa.getPesCodigoEscolaridade());
		
		cs.setInt(30, pessoa.getPesRacCodigoRacaCor() == null ? 
				0 : pessoa.getPesRacCodigoRacaCor());
		
		cs.setInt(31, pessoa.getPesNecCodigoNecessidadeEspecial() == null ? 
				0 : pessoa.getPesNecCodigoNecessidadeEspecial());
		
		cs.setString(32, pessoa.getPesNumeroCarteiraTrabalho());
		cs.setString(33, pessoa.getPesSerieCarteiraTrabalho());
		cs.setString(34, pessoa.getPesUfCarteiraTrabalho());
		cs.setString(35, pessoa.getPesPisPasep());
		cs.setString(36, pessoa.getPesNumeroHabilitacao());
		cs.setString(37, pessoa.getPesRegistroHabilitacao());
		
		cs.setDate(38, pessoa.getPesDataEmissaoHabilitacao() == null ? 
				null : new java.sql.Date(pessoa.getPesDataEmissaoHabilitacao().getTime()));
		cs.setDate(39, pessoa.getPesDataValidadeHabilitacao() == null ? 
				null : new java.sql.Date(pessoa.getPesDataValidadeHabilitacao().getTime()));
		
		cs.setString(40, pessoa.getPesCategoriaHabilitacao());
		
		cs.setString(41, pessoa.getPesDeficienciaFisicaHabilitacao());
		
		cs.setDate(42, pessoa.getPesPrimeiraHabilitacao() == null ? 
				null : new java.sql.Date(pessoa.getPesPrimeiraHabilitacao().getTime()));
		
		// As in the insert, a null autoCadastro defaults to true.
		cs.setBoolean(43, pessoa.getAutoCadastro() == null ? true : pessoa.getAutoCadastro());
		
		cs.setString(44,"");
		// Slot 45 is text and slot 46 an integer. spAlteraPessoa reads both with getString.
		cs.registerOutParameter(45, java.sql.Types.VARCHAR);	
		//Retorno Caso Errado
		cs.registerOutParameter(46, java.sql.Types.INTEGER);	
		return cs;
	}

	// Unlike buscarPessoas, this needs a non-null name, because trim is called without a check.
	// The results are not paginated.
	@Override
	public List<Pessoa> filtrarPessoa(Pessoa pessoa) {
		// The name is trimmed and wrapped in %, as in buscarPessoas.
		return super.buscarPorJPQL(" SELECT this FROM Pessoa this WHERE this.pesNome LIKE ? ORDER BY this.pesNome ASC ",
				"%" + pessoa.getPesNome().trim() + "%");
	}
	
	@Override
	public Paginador<Pessoa> buscarPessoas(Pessoa entidade,
			Pagina pagina) {		
		List<Object> parametros = new ArrayList<Object>();		
		// The always-true "0 = 0" lets each optional filter be appended with AND, whichever
		// filters are present. Parameters are added in the same order as their placeholders. For
		// example, CPF "123" and name " ana " produce "AND this.pesCpf = ? AND this.pesNome LIKE
		// ?" with parameters ["123", "%ana%"].
		String query = " SELECT this FROM Pessoa this WHERE 0 = 0 ";
		
		if (entidade.getPesPassaporte() != null 
				&& !entidade.getPesPassaporte().trim().equals("")) {
			// The passport is tested after trimming but passed untrimmed and without wildcards.
			// The LIKE therefore matches the whole value unless the caller supplies % characters.
			query += " AND this.pesPassaporte LIKE ? ";
			parametros.add(entidade.getPesPassaporte());
		}

		if (entidade.getPesCpf() != null && !entidade.getPesCpf().trim().equals("")) {
			// CPF uses equality on the untrimmed value, so surrounding spaces would prevent a
			// match.
			query += " AND this.pesCpf = ? ";
			parametros.add(entidade.getPesCpf());
		}
		
		if (entidade.getPesNome() != null && !entidade.getPesNome().trim().equals("")) {
			query += " AND this.pesNome LIKE ? ";
			parametros.add("%" + entidade.getPesNome().trim() + "%");
		}
		
		query += " ORDER BY this.pesNome ASC ";
						
		// The paginated overload of buscarPorJPQL takes the Pagina and returns a Paginador. With
		// no filters set, it pages over every Pessoa ordered by name.
		return super.buscarPorJPQL(query, pagina, parametros.toArray());
	}

	@Override
	public Integer buscarMatriculaSipesComCodigoPessoa(Integer pesCodigoPessoa) {		
		// This is native SQL against DadosFuncionais in the Sipes database, not JPQL, with one
		// positional parameter bound to the person code.
		StringBuilder sql = 
				new StringBuilder("SELECT MatSipes from Sipes..DadosFuncionais where PesCodigoPessoa = ?");
			
		Query query = getEntityManager().createNativeQuery(sql.toString());			
		query.setParameter(1, pesCodigoPessoa);
		
		Integer matSipes = null;
		
		try {
			// A query with no row throws NoResultException, which is mapped to null. The cast
			// expects the driver to return the MatSipes column as Integer.
			matSipes = (Integer) query.getSingleResult();
		} catch (NoResultException exception) {
			matSipes = null;
		}
		
		return matSipes;
	}

	@Override
	public Integer buscarCodigoPessoaComMatriculaSipes(Integer matSipes) {
		StringBuilder sql = 
				new StringBuilder("SELECT PesCodigoPessoa from Sipes..DadosFuncionais where MatSipes = ?");
			
		Query query = getEntityManager().createNativeQuery(sql.toString());			
		query.setParameter(1, matSipes);
		
		Integer pesCodigoPessoa = null;
		
		try {
			// Mirror of buscarMatriculaSipesComCodigoPessoa: a MatSipes with no row gives null,
			// and the PesCodigoPessoa column is cast to Integer.
			pesCodigoPessoa = (Integer) query.getSingleResult();
		} catch (NoResultException exception) {
			pesCodigoPessoa = null;
		}
		
		return pesCodigoPessoa;
	}

}
