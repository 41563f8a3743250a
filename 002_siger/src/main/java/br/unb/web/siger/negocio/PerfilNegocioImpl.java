package br.unb.web.siger.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioImpl;
import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.fast.core.transaction.Transactional;
import br.unb.web.siger.persistencia.PerfilDAO;
import br.unb.web.siger.pojo.Perfil;

import java.util.List;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.inject.Default;
import javax.inject.Inject;

/**
 * Classe para implementar a interface de ligação entre as camadas @WEB e @PERSISTENCIA.<br>
 * Classe herdada por {@link CrudNegocioImpl} implementando {@link PerfilNegocio}
 */
@Default
@RequestScoped
@Transactional
public class PerfilNegocioImpl extends CrudNegocioImpl<Perfil> implements PerfilNegocio {

	/**
	 *  Objeto da camada de PERSISTENCIA injetado para manipular os métodos que realizam
	 * funcionalidades envolvendo o objeto Perfil.<br>
	 */
	@Inject
	private PerfilDAO dao;

	/**
	 * Método para obter acesso as implantações dos métodos de persistencia do objeto {@link Perfil}.<br>
	 *
	 * @return retorna a implantação do método
	 */
	@Override
	public PerfilDAO getDao() {
		// This hands the injected DAO to CrudNegocioImpl for the inherited CRUD methods.
		return this.dao;
	}
	
	@Override
	public Paginador<Perfil> buscarPerfilSistema(Integer codigoSistema, Pagina pagina) {
		// The name differs from the DAO method it delegates to, listarPerfis. Both arguments and
		// the paging are passed on unchanged.
		return this.dao.listarPerfis(codigoSistema, pagina);
	}

	@Override
	public List<Perfil> listarPerfisFiltros(final Integer codigoSistema, final String pernome) {
		// Both filters reach the DAO as given, including null.
		return dao.listarPerfisFiltros(codigoSistema, pernome);
	}
}
