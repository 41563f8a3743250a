package br.unb.web.siger.persistencia;

import br.unb.fast.core.camada.persistencia.orm.GenericJpaDAO;
import br.unb.fast.core.config.FastConfig;
import br.unb.web.siger.pojo.AcessoRelatorio;
import br.unb.web.siger.pojo.Grupo;
import br.unb.web.siger.pojo.Relatorio;
import br.unb.web.siger.pojo.Sistema;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.enterprise.inject.Alternative;

/**
 * Classe para implementar a interface de ligação entre as camadas @NEGÓCIO e @PERSISTENCIA.<br>
 * Classe herdada por {@link GenericJpaDAO} implementando {@link AcessoRelatorioDAO} <br>
 *
 */
@Alternative
public class AcessoRelatorioDAOImpl extends
		GenericJpaDAO<AcessoRelatorio, Integer> implements AcessoRelatorioDAO {

	/**
	 * Método para filtrar os {@link AcessoRelatorio}s que serão levados para a camada @NEGÓCIO
	 *
	 * @param entidade é o objeto do relatóro que será filtrado
	 * @return objeto do tipo {@link AcessoRelatorio}s
	 */
	@Override
	public List<AcessoRelatorio> filtrarAcessoRelatorio(final AcessoRelatorio entidade) {
		// Values bind positionally to each "?" in the order they are added. Conditions and
		// parametros.add calls must stay in the same order.
		List<Object> parametros = new ArrayList<Object>();
		String query = "SELECT this FROM AcessoRelatorio this WHERE 0 = 0";
		
		// The data-source system filter applies only when the data source exists, the group's
		// system code is non-null, and the data source's system code is non-null and non-zero.
		// Relatorio, its Grupo and that Grupo's Sistema are dereferenced, so they must be
		// non-null.
		if ((entidade.getRelatorio().getFonteDados() != null) && (entidade.getRelatorio().getGrupo().getSistema().getCodigoSistema() != null) && ((entidade.getRelatorio().getFonteDados().getSistema().getCodigoSistema() != null) && (entidade.getRelatorio().getFonteDados().getSistema().getCodigoSistema() != 0))) {
			query += " AND this.relatorio.fonteDados.sistema.codigoSistema = ?";
			parametros.add(entidade.getRelatorio().getFonteDados().getSistema().getCodigoSistema());
			
		}
		
		// The profile name is matched as a substring, so " adm " becomes "%adm%". An empty name
		// skips the filter. A perfil with a null perNome cannot reach this check.
		if ((entidade.getPerfil() != null) && (!entidade.getPerfil().getPerNome().equals(""))) {
			query += " AND this.perfil.PerNome LIKE ?";
			parametros.add("%" + entidade.getPerfil().getPerNome().trim() + "%");
		}
		
		return super.buscarPorJPQL(query, parametros.toArray());
	}
	
	/**
	 * Método para filtrar os {@link AcessoRelatorio}s que serão levados para a camada @NEGÓCIO
	 *
	 * @param codigoPessoaLogado é o codigo da pessoa logada
	 * @param entidade é o objeto do relatóro que será filtrado
	 * @param blnSomenteRelatorioDono indica se só os relatórios de que a pessoa logada é dona serão trazidos
	 * @return objeto do tipo {@link AcessoRelatorio}s
	 */
	@Override
	public List<AcessoRelatorio> filtrarSP(final Integer codigoPessoaLogado, final Relatorio entidade, final Boolean blnSomenteRelatorioDono) {
		// These start as null so the finally block closes only what was actually opened.
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		try {		
	     	// This builds one T-SQL batch that runs sp_RelatoriosPerfil and then selects its
	     	// return value. The loop below reads columns from the first result set.
	     	String query = "DECLARE @return_value int";
	     			query += " EXEC	@return_value = [dbo].[sp_RelatoriosPerfil] @usuId  = " + codigoPessoaLogado;
	     	
	     	// The system id is sent only when present and non-zero. Otherwise the parameter is set
	     	// to null.
	     	if ((entidade.getGrupo() != null) && (entidade.getGrupo().getSistema() != null) && (entidade.getGrupo().getSistema() != null) && (entidade.getGrupo().getSistema().getCodigoSistema() != null) && (entidade.getGrupo().getSistema().getCodigoSistema() != 0)) {
	     		query += ", @idSistema  = " + entidade.getGrupo().getSistema().getCodigoSistema();
	     	} else {
	     		query += ", @idSistema  = null";
	     	}
				 
			// The group id is sent only when present and non-zero. Otherwise it is null.
			if ((entidade.getGrupo() != null) && (entidade.getGrupo().getCodigoGrupo() != null) && (entidade.getGrupo().getCodigoGrupo() != 0)) {
				query += ", @idGrupo  = " + entidade.getGrupo().getCodigoGrupo();
			} else {
				query += ", @idGrupo  = null";
			}
			
			// Only an explicit TRUE sends 1. Both false and null send null, never 0.
			if ((blnSomenteRelatorioDono != null) && (blnSomenteRelatorioDono)) {
				query += ", @somenteRelatorioDono  = 1";
			} else {
				query += ", @somenteRelatorioDono  = null";
			}
			
			// The report code is sent only when present and non-zero. Otherwise it is null.
			if ((entidade.getCodigoRelatorio() != null) && (entidade.getCodigoRelatorio() != 0)) {
				query += ", @idCodigoRelatorio  = " + entidade.getCodigoRelatorio();
			} else {
				query += ", @idCodigoRelatorio  = null";
			}
	    	query += " SELECT	'Return Value' = @return_value ";
						
	       // The connection comes from the application data source in FastConfig, not from the JPA
	       // queries used by the other methods here.
	       conn = this.getConnection(FastConfig.getInstance().getFastDataSourceAplicacao());
	       ps = conn.prepareStatement(query);
	       rs = ps.executeQuery();
	       
	       List<AcessoRelatorio> listaAcesso = new LinkedList<AcessoRelatorio>();

	       // Each row builds a new AcessoRelatorio holding a new Relatorio, Grupo and Sistema,
	       // filled only with the columns read here. JDBC getInt returns 0 and getBoolean returns
	       // false for SQL NULL, so missing codes show up as 0.
	       while (rs.next()) {

		       	AcessoRelatorio retorno = new AcessoRelatorio();
		       	retorno.setVisualizar(rs.getBoolean("AReVisualizar"));
		       	retorno.setCopiar(rs.getBoolean("AReCopiar"));
		       	retorno.setDefinirCampos(rs.getBoolean("AReDefinirCampos"));
		       	retorno.setFiltrar(rs.getBoolean("AReFiltrar"));
		       	retorno.setEhDono(rs.getBoolean("donoDoRelatorio"));
		       	retorno.setPesNome(rs.getString("PesNome"));
		       	
		       	Relatorio relatorio = new Relatorio();
		       	relatorio.setCodigoRelatorio(rs.getInt("RelCodigoRelatorio"));
		       	relatorio.setNome(rs.getString("RelNome"));
		       	relatorio.setGrupo(new Grupo());

		       	relatorio.getGrupo().setSistema(new Sistema());		       	
		       	relatorio.getGrupo().getSistema().setCodigoSistema(rs.getInt("GrpSisIdSca"));
		       	relatorio.getGrupo().getSistema().setSisNome(rs.getString("SisNome"));
		       			       	
		       	relatorio.getGrupo().setCodigoGrupo(rs.getInt("GrpCodigoGrupo"));
		       	
		       	relatorio.getGrupo().setNome(rs.getString("GrpNome"));
		       	
		       	retorno.setRelatorio(relatorio);
		       	
		        listaAcesso.add(retorno);
	       }
	       
	       return listaAcesso;
	   }
	   catch (Exception ex) {
	       ex.printStackTrace();
	       // Any failure, checked or not, leaves this method as a RuntimeException wrapping the
	       // cause.
	       throw new RuntimeException(ex);
	   }
		finally{			
			// Resources are closed in reverse order of opening: result set, statement, connection.
			try {
				if(rs != null) {
					rs.close();
				}
				if(ps != null) {
					ps.close();
				}
				if(conn != null) {
					conn.close();
				}
			} catch (SQLException e) {
			}
		}
	}
	
	/**
	 * Método para buscar os {@link AcessoRelatorio}s que serão levados para a camada @NEGÓCIO
	 *
	 * @param idPerfil é o id do perfil
	 * @param codigoRelatorio é o código do relatório que será buscado
	 * @return objeto do tipo {@link AcessoRelatorio}s
	 */
	@Override
	public AcessoRelatorio buscarPorPerfil(final Integer idPerfil, final Integer codigoRelatorio) {
		List<Object> parametros = new ArrayList<Object>();
		
		// A null or 0 in either id returns null without querying.
		if (idPerfil == null || idPerfil == 0 || codigoRelatorio == null || codigoRelatorio == 0) {
			return null;
		}
		
		String query = "SELECT this FROM AcessoRelatorio this WHERE 0 = 0";
		
		query += " AND this.perfil.idPerfil = ?";
		parametros.add(idPerfil);
		
		query += " AND this.relatorio.codigoRelatorio = ?";
		parametros.add(codigoRelatorio);
		
		List<AcessoRelatorio> acessos = super.buscarPorJPQL(query, parametros.toArray());
		
		// Only the first match is returned, and any other rows for the same perfil and relatorio
		// are ignored. No match gives null.
		if (acessos != null && acessos.size() > 0) {
			return acessos.get(0);
		}
		
		return null;
	}
	
	/**
	 * Método para buscar os {@link AcessoRelatorio}s que serão levados para a camada @NEGÓCIO
	 *
	 * @param codigoRelatorio é o código do relatório que será buscado
	 * @return objeto do tipo {@link AcessoRelatorio}s
	 */
	@Override
	public List<AcessoRelatorio> buscarPorCodigoRelatorio(final Integer codigoRelatorio){
		List<Object> parametros = new ArrayList<Object>();
		
		// A null or 0 code returns null rather than an empty list, so callers must check for null.
		if (codigoRelatorio == null || codigoRelatorio == 0) {
			return null;
		}
		
		String query = "SELECT this FROM AcessoRelatorio this WHERE 0 = 0";
		
		query += " AND this.relatorio.codigoRelatorio = ?";
		parametros.add(codigoRelatorio);
		
		return super.buscarPorJPQL(query, parametros.toArray());
	}
}
