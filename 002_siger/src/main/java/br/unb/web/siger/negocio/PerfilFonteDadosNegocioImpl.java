package br.unb.web.siger.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioImpl;
import br.unb.fast.core.transaction.Transactional;
import br.unb.web.siger.persistencia.PerfilFonteDadosDAO;
import br.unb.web.siger.pojo.AcessoPerfil;
import br.unb.web.siger.pojo.PerfilFonteDados;

import java.util.List;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.inject.Default;
import javax.inject.Inject;

/**
 * Classe para implementar a interface de ligação entre as camadas @WEB e @PERSISTENCIA.<br>
 * Classe herdada por {@link CrudNegocioImpl} implementando {@link PerfilFonteDadosNegocio} <br>
 */
@Default
@RequestScoped
@Transactional
public class PerfilFonteDadosNegocioImpl extends CrudNegocioImpl<PerfilFonteDados> implements PerfilFonteDadosNegocio {

	/**
	 * Objeto injetado {@link PerfilFonteDadosDAO}<br>
	 */
	@Inject
	private PerfilFonteDadosDAO dao;
	
	/**
	 * Método para obter acesso as implantações dos métodos de persistencia do objeto {@link PerfilFonteDados}.<br>
	 *
	 * @return retorna a implantação do método
	 */
	@Override
	public PerfilFonteDadosDAO getDao() {
		// This hands the injected DAO to CrudNegocioImpl, whose inherited CRUD methods run against
		// it.
		return this.dao;
	}
	
	/**
	 * Método para buscar as fontes de dados de um {@link Perfil}<br>
	 *
	 * @param perfis são os acessos a perfis usados na busca.
	 * @return lista de objetos do tipo {@link PerfilFonteDados}
	 */
	@Override
	public List<PerfilFonteDados> buscarFonteDadosPorPerfil(List<AcessoPerfil> perfis) {
		// The list goes straight to the DAO. No null or empty-list handling happens at this layer.
		return this.dao.buscarFonteDadosPorPerfil(perfis);
	}

}
