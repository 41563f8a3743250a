package br.unb.web.siger.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.siger.pojo.AcessoPerfil;
import br.unb.web.siger.pojo.PerfilFonteDados;

import java.util.List;

/**
 * Interface de ligando entre as camadas de @WEB e @PERSISTENCIA<br>
 * Herdada por {@link ICrudNegocio} 
 * 
 * Referência a {@link PerfilFonteDados}.<br>
 */
public interface PerfilFonteDadosNegocio extends ICrudNegocio<PerfilFonteDados> {
	/**
	 * Método para fazer o filro de um {@link PerfilFonteDados} com base nas fontes de dados de um {@link Perfil}.<br>
	 *
	 * @param perfis são os acessos a perfis usados no filtro.
	 * @return lista de objetos do tipo {@link PerfilFonteDados}
	 */
	List<PerfilFonteDados> buscarFonteDadosPorPerfil(List<AcessoPerfil> perfis);
}
