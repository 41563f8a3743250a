/*
 * Inserts and deletes telephone rows by calling stored procedures over a JDBC connection from
 * getConnection, and reads telephones through JPQL with buscarPorJPQL. spInsereTelefone lets
 * insereParametrosSP bind eight inputs and register output 9, executes, then returns that output
 * as the procedure's message. SQL errors become RuntimeException, while errors from closing
 * resources are ignored.
 */
package br.unb.web.pessoa.persistencia;

import br.unb.web.pessoa.pojo.Telefone;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;

import javax.ejb.Stateless;

@Stateless(name = "TelefoneLibDAOImpl")
public class TelefoneDAOImpl extends GlobalDAOImpl<Telefone, Integer> implements TelefoneDAO
{

	@Override
	public String spInsereTelefone(Telefone telefone, Integer codigoPessoa, Integer origem)
	{

		String retorno = "";
		Connection conn = null;
		CallableStatement cs = null;
		try 
		{
		   conn = getConnection();
	  	   
    	  String query = "{call BDPessoa.dbo.Sp_TelefoneIncluir (?,?,?,?,?,?,?,?,?)}";

          cs = conn.prepareCall(query);		
		
		  // Binding and registering output 9 must happen on this same statement before execute, or
		  // getString(9) below has nothing registered to read.
		  cs = insereParametrosSP(telefone, codigoPessoa,origem, cs);
		
		  cs.execute();

		  // Index 9 matches the VARCHAR output registered in insereParametrosSP, and it can only
		  // be read after execute.
		  retorno = cs.getString(9);

		} 
		catch (SQLException e) 
		{
			// Rethrown unchecked so callers need not declare SQLException, and the finally block
			// still closes cs and conn.
			throw new RuntimeException(e);
		} 
		finally 
		{
			try 
			{
				// The statement is closed before its connection, and a close error is ignored so
				// it cannot hide the result or the exception already thrown.
				if (cs != null)			cs.close();
				
				if (conn != null) 		conn.close();
		    } 
			catch (SQLException e) 
			{
				
			}
		}
		
		return retorno;

	}

	@Override
	public void spExcluiTelefone(Integer origem,Integer codigoPessoa) 
	{
		Connection conn = null;
		CallableStatement cs = null;
		try 
		{
			conn = getConnection();
			 
	    	  String query = "{call BDPessoa.dbo.sp_TelefoneExcluir (?,?)}";
	          cs = conn.prepareCall(query);		

	          // setInt unboxes the Integer, so a null origem or codigoPessoa throws
	          // NullPointerException, which the SQLException catch does not wrap.
	          cs.setInt(1, origem);
	          cs.setInt(2, codigoPessoa);
	          cs.execute();

 
		} 
		catch (SQLException e) 
		{
			throw new RuntimeException(e);
		} 
		finally {
			try 
			{
				if (cs != null)
					cs.close();
				if (conn != null)
					conn.close();
			}
			catch (SQLException e) 
			{
			}
		}

	}
	
	       /*	
	        Parâmetros da procedure:<br>
			1 - Tipo de origem<br>
			2 - Código da pessoa<br>
			3 - Tipo de telefone<br>
			4 - DDI - Código do país<br>
			5 - DDD - Código da cidade<br>
			6 - Número do telefone<br>
			7 - Ramal do telefone<br>
			8 - Autoriza SMS<br>
			9 - Mensagem de erro (saída)<br>*/

	private CallableStatement insereParametrosSP(Telefone telefone, Integer codigoPessoa, Integer origem, CallableStatement cs)
			throws SQLException {
		
		cs.setInt(1, origem);
		cs.setInt(2, codigoPessoa);
		
		// Null tipo and ramal are sent as 0 and null autorizaSMS as false. For example, a phone
		// with only DDD and numero set binds 0 at 3 and 7 and false at 8.
		cs.setInt(3,  telefone.getTipo() != null ?telefone.getTipo():0);
		cs.setString(4, telefone.getDdi());
		cs.setString(5, telefone.getDdd());
		cs.setString(6, telefone.getNumero() != null ? telefone.getNumero().toString() : null);
		cs.setInt(7, telefone.getRamal() != null ? telefone.getRamal() : 0);
		cs.setBoolean(8, telefone.getAutorizaSMS() != null ? telefone.getAutorizaSMS() : false);
		cs.registerOutParameter(9, Types.VARCHAR);
		
		return cs;
	}
	
	@Override
	public List<Telefone> buscarTelefonesDaPessoa(Integer codigoPessoa)
	{
		
		// The join goes through the pftelefone association, and the single positional parameter is
		// passed to buscarPorJPQL as codigoPessoa.
		String query = "SELECT telefone FROM Telefone telefone INNER JOIN telefone.pftelefone pftelefone " +
				" WHERE pftelefone.pessoa.pesCodigoPessoa = ?";
			
		return buscarPorJPQL(query, codigoPessoa);
	}
	
	@Override
	public List<Telefone> buscarTelefonesPorIDPessoaJuridica(Integer codigoPessoaJuridica)
	{
		
		// Same lookup for a legal entity, joining through pjtelefone on codigoPessoaJuridica.
		String query = "SELECT telefone FROM Telefone telefone INNER JOIN telefone.pjtelefone pjtelefone " +
				" WHERE pjtelefone.pessoaJuridica.codigoPessoaJuridica = ?";
			
		return buscarPorJPQL(query, codigoPessoaJuridica);
	}

}
