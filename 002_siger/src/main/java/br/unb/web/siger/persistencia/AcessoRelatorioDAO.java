package br.unb.web.siger.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.siger.pojo.AcessoRelatorio;
import br.unb.web.siger.pojo.Relatorio;

import java.util.List;

/**
 * Interface que herdada por {@link IGenericJpaDAO}<br>
 * Referência a {@link AcessoRelatorio}.<br>
 */
public interface AcessoRelatorioDAO extends
		IGenericJpaDAO<AcessoRelatorio, Integer> {
	
	/**
	 * Método para fazer a filtragem de {@link Relatorio}s que serão levados para a camada @NEGÓCIO
	 *
	 * @param entidade é o relatório que será filtrado
	 * @return objeto do tipo {@link Relatorio}s
	 */
	List<AcessoRelatorio> filtrarAcessoRelatorio(AcessoRelatorio entidade);
	
	/**
	 * Método para fazer a filtragem de {@link Relatorio}s que serão levados para a camada @NEGÓCIO
	 *
	 * @param codigoUsuario é o código do usuário logado
	 * @param entidade é o relatório que será filtrado
	 * @param blnSomenteRelatorioDono indica se só os relatórios de que o usuário é dono serão trazidos
	 * @return objeto do tipo {@link Relatorio}s
	 */
	List<AcessoRelatorio> filtrarSP(final Integer codigoUsuario, final Relatorio entidade, final Boolean blnSomenteRelatorioDono);
	
	/**
	 * Método para buscar os {@link Relatorio}s de um {@link Perfil}
	 *
	 * @param idPerfil é o id do perfil
	 * @param codigoRelatorio é o código do relatório
	 * @return lista de {@link Relatorio}s
	 */
	public AcessoRelatorio buscarPorPerfil(final Integer idPerfil, final Integer codigoRelatorio);
	
	/**
	 * Método para buscar os {@link AcessoRelatorio}s que serão levados para a camada @NEGÓCIO
	 *
	 * @param codigoRelatorio é o código do relatório que será buscado
	 * @return objeto do tipo {@link AcessoRelatorio}s
	 */
	public List<AcessoRelatorio> buscarPorCodigoRelatorio(final Integer codigoRelatorio);
}
