/*
 * CDI producer that builds the DAO implementations for injection, with one producer method per DAO
 * interface. Each method creates the implementation class with new and hands it the
 * container-injected SigerPU EntityManager before returning it, so every DAO made in a request
 * shares that persistence context.
 */
package br.unb.web.siger.persistencia;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.inject.Produces;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Classe para fabrica os componentes que serão injetados pela contexto Weld.<br>
 * Produzes  a implementação da interface
 */
@RequestScoped
public class DAOFactory {

	/**
	 * Injected by the container into this request-scoped factory, and passed to every DAO produced
	 * below.
	 */
	@PersistenceContext(unitName="SigerPU")
	private EntityManager emSiger;
	
	/**
	 * Request scope gives each request one GrupoDAO instance, reused by every injection point in
	 * that request.
	 */
	@Produces @RequestScoped
    public GrupoDAO criarGrupo() {
    	GrupoDAO dao = new GrupoDAOImpl();
    	// The DAO is created with new, so the container injects nothing into it; its EntityManager
    	// must be set here before any query.
    	dao.setEntityManager(emSiger);
    	return dao;
    }
	
	@Produces @RequestScoped
    public RelatorioDAO criarRelatorio() {
		RelatorioDAO dao = new RelatorioDAOImpl();
		dao.setEntityManager(emSiger);
    	return dao;
    }
	
	@Produces @RequestScoped
    public AcessoRelatorioDAO acessoRelatorio() {
		AcessoRelatorioDAO dao = new AcessoRelatorioDAOImpl();
		dao.setEntityManager(emSiger);
    	return dao;
    }
	
	@Produces @RequestScoped
    public SistemaDAO criarSistema() {
		SistemaDAO dao = new SistemaDAOImpl();
		dao.setEntityManager(emSiger);
    	return dao;
    }
	
	@Produces @RequestScoped
    public AcessoDAO criarAcesso() {
		AcessoDAO dao = new AcessoDAOImpl();
		dao.setEntityManager(emSiger);
    	return dao;
    }
	
	@Produces @RequestScoped
    public PerfilDAO criarPerfil() {
		PerfilDAO dao = new PerfilDAOImpl();
		dao.setEntityManager(emSiger);
    	return dao;
    }
	
	@Produces @RequestScoped
    public FonteDadosDAO criarFonteDados() {
		FonteDadosDAO dao = new FonteDadosDAOImpl();
		dao.setEntityManager(emSiger);
    	return dao;
    }
	
	@Produces @RequestScoped
	public PerfilFonteDadosDAO criarPerfilFonteDadosDAO() {
		PerfilFonteDadosDAO dao = new PerfilFonteDadosDAOImpl();
		dao.setEntityManager(emSiger);
    	return dao;
	}
	
	@Produces @RequestScoped
	public AcessoPerfilDAO criarAcessoPerfilDAO() {
		AcessoPerfilDAO dao = new AcessoPerfilDAOImpl();
		dao.setEntityManager(emSiger);
    	return dao;
	}
}
