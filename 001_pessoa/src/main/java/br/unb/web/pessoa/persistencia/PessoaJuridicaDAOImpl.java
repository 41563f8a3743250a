package br.unb.web.pessoa.persistencia;

import br.unb.web.pessoa.pojo.PessoaJuridica;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.ejb.Stateless;

/**
 * Data Access Object, incorpora le a base de dados a fim de se ter acesso aos
 * dados nela contidos.<br>
 * Classe de persistencia pessoa juridica.<br>
 * Adiciona 'ispecifica' Pessoa Juridica aos acessos de GlobalDAOImpl
 * 
 * 
 * @see GlobalDAOImpl
 */

@SuppressWarnings({"unchecked", "rawtypes"})
@Stateless(name = "PessoaJuridicaPessoaLibDAOImpl")
public class PessoaJuridicaDAOImpl extends GlobalDAOImpl<PessoaJuridica, Integer> 
									implements PessoaJuridicaDAO{

	@Override
	public HashMap<Integer, String> spPessoaJuridicaInclui(
			PessoaJuridica pessoaJuridica) throws Exception {
		
		HashMap<Integer, String> retorno = new HashMap<Integer, String>();
		
		Connection conn = null;
		CallableStatement cs = null;
		conn = getConnection();
		try {
			// 14 placeholders: inputs 1-11, then outputs 12 (code), 13 (duplicate name) and 14 (error
			// text).
			String query = "{call BDPessoa.dbo.Sp_PJIncluir ("+
					"	?,?,?,?,?,?,?,?,?,?," +
					"?,?,?,?)}";
			
			cs = conn.prepareCall(query);
			cs = insereParametrosSP_PJ(pessoaJuridica, cs, true);
			cs.execute();
			
			System.out.println(cs.getString(13));
			System.out.println(cs.getString(14));
			
			// Codigo da Pessoa
			retorno.put(0, cs.getString(12));
			
			//Se Existe
			retorno.put(1, cs.getString(13));
		
			//Caso erro, descriçao do mesmo
			retorno.put(2, cs.getString(14));
		} finally {
			try {
				if (cs != null) cs.close();
				conn.close();
			} catch (SQLException e) {
			}
		}

		return retorno;
	}

	@Override
	public HashMap<Integer, String> spPessoaJuridicaAltera(PessoaJuridica pessoaJuridica) throws Exception {
		HashMap<Integer, String> retorno = new HashMap<Integer, String>();//[0] Nome Existente, [1] Codigo Erro
		Connection conn = null;
		CallableStatement cs = null;
		conn = getConnection();
		try {
			// Same 14 slots shifted by one. Slot 1 is the PJ code, 2-12 are inputs, 13 is the
			// duplicate name (VARCHAR) and 14 is the error code (INTEGER).
			String query = "{call BDPessoa.dbo.sp_PJAlterar ( ?,?,?,?,?,?,?,?,?,?,?,?,?,?)}";
			cs = conn.prepareCall(query);
			cs = insereParametrosSP_PJ(pessoaJuridica, cs, false);
			cs.execute();
			System.out.println("Nome Existente: " + cs.getString(13));
			System.out.println("Código ERRO: " + cs.getInt(14));		
			retorno.put(0, cs.getString(13));		
			// getInt returns 0 for SQL NULL, so a null error code appears as "0".
			retorno.put(1, cs.getInt(14)+"");	
		} finally {
			try {
				if (cs != null) cs.close();
				conn.close();
			} catch (SQLException e) {
			}
		}
		
		return retorno;
	}
	
	private CallableStatement insereParametrosSP_PJ
		(PessoaJuridica pessoaJuridica, CallableStatement cs, boolean ehInsercao) throws SQLException{
		// deslocamento is added to every input slot: 0 for insert, 1 for update, where slot 1 holds
		// the PJ code. For example, CNPJ goes to slot 1 on insert and slot 2 on update.
		int deslocamento;
		
		//Se insercao;
		if (ehInsercao){

			deslocamento = 0;
			/*Saida*/
			cs.registerOutParameter (12+deslocamento, java.sql.Types.INTEGER); //Codigo
			//(Nome Repetido)
			cs.registerOutParameter (13+deslocamento, java.sql.Types.VARCHAR);
			//Retorno caso existe NomeIgual
			cs.registerOutParameter (14+deslocamento, java.sql.Types.VARCHAR);
		}
		//Se alteracao altero
		else {
			deslocamento = 1;			
			cs.setInt(deslocamento, pessoaJuridica.getCodigoPessoaJuridica());
			/*Saida*/
			cs.registerOutParameter (12+deslocamento, java.sql.Types.VARCHAR);
			//Codigo erro
			cs.registerOutParameter (13+deslocamento, java.sql.Types.INTEGER);
		}
	
		// Comuns:
		cs.setString(1+deslocamento, pessoaJuridica.getCnpj());
		cs.setString(2+deslocamento, pessoaJuridica.getIdentificacaoEstrangeiro());
		cs.setString(3+deslocamento, pessoaJuridica.getRazaoSocial());
		cs.setString(4+deslocamento, pessoaJuridica.getNomeFantasia());
		cs.setString(5+deslocamento, pessoaJuridica.getSigla());
	
		// setInt unboxes the country code, as with getCodigoNaturezaJuridica and, on update,
		// getCodigoPessoaJuridica; null values throw NullPointerException.
		cs.setInt(6+deslocamento, pessoaJuridica.getPaisCodigo());
	
		cs.setString(7+deslocamento, pessoaJuridica.getPaginaWeb());
	
		// Unlike the Pessoa dates, the opening date has no null guard and must be set.
		cs.setDate(8+deslocamento, new java.sql.Date(pessoaJuridica.getDataAbertura().getTime()));
	
		cs.setString(9+deslocamento, pessoaJuridica.getInscricaoEstadual());
		cs.setString( 10+deslocamento, pessoaJuridica.getIncricaoMunicipal());
	
		cs.setInt( 11+deslocamento, pessoaJuridica.getCodigoNaturezaJuridica() );
	
		return cs;
	}
	
	@Override
	public List<PessoaJuridica> localizaPJPorParamentro(PessoaJuridica pj) {
		
		String jpql = null;
		
		
		List<Object> parametros = new ArrayList<Object>();
		
		// Empty strings skip a filter, but blank text is not trimmed. The foreign identification
		// uses LIKE on the raw value, while the corporate name is wrapped in %.
		jpql = " SELECT this from PessoaJuridica this WHERE 0 = 0";
	
		if (pj.getCnpj()!= null 
				&& !pj.getCnpj().equals("")){
			jpql += " AND this.cnpj = ?";
			parametros.add(pj.getCnpj());
		}
		
		if(pj.getIdentificacaoEstrangeiro() != null
				&& !pj.getIdentificacaoEstrangeiro().equals("")){
			jpql += " AND this.identificacaoEstrangeiro like ?";
			parametros.add(pj.getIdentificacaoEstrangeiro());
		}
		if (pj.getRazaoSocial()!= null 
				&& !pj.getRazaoSocial().equals(""))		{
			jpql += " AND this.razaoSocial like ?";
			parametros.add("%"+pj.getRazaoSocial()+"%");
		}
			
		return super.buscarPorJPQL(jpql,parametros.toArray());
	}
}
