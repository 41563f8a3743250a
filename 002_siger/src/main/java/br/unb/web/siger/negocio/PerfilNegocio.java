package br.unb.web.siger.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.siger.pojo.Perfil;

import java.util.List;

/**
 * Interface de ligando entre as camadas de @WEB e @PERSISTENCIA<br>
 * Herdada por {@link ICrudNegocio} 
 * 
 * Referência a {@link Perfil}.<br>
 */

public interface PerfilNegocio extends ICrudNegocio<Perfil>{

	/**
	 * Método para buscar a lista de perfis que serão levados para a camada @PERSISTENCIA<br>
	 *
	 * @param codigoSistema é o código do sistema.
	 * @param pagina é a página da consulta.
	 * @return objeto do tipo {@link Perfil}
	 */
	Paginador<Perfil> buscarPerfilSistema(Integer codigoSistema, Pagina pagina);
	
	/**
	 * Método para listar os perfis que serão levados para a camada @PERSISTENCIA<br>
	 *
	 * @param codigoSistema é o código do sistema.
	 * @param pernome é o nome do perfil usado no filtro.
	 * @return lista de objetos do tipo {@link Perfil}
	 */
	List<Perfil> listarPerfisFiltros(final Integer codigoSistema, final String pernome);
	
}
