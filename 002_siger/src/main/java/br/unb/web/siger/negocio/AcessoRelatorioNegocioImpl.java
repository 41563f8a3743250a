/*
 * Request-scoped, transactional AcessoRelatorio service that passes each query unchanged to the
 * injected AcessoRelatorioDAO. The same DAO backs the inherited CRUD operations through getDao.
 * Results, including empty or null ones, come back exactly as the DAO returns them.
 */
package br.unb.web.siger.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioImpl;
import br.unb.fast.core.transaction.Transactional;
import br.unb.web.siger.persistencia.AcessoRelatorioDAO;
import br.unb.web.siger.pojo.AcessoRelatorio;
import br.unb.web.siger.pojo.Relatorio;

import java.util.List;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.inject.Default;
import javax.inject.Inject;

@Default
@RequestScoped
@Transactional
public class AcessoRelatorioNegocioImpl extends CrudNegocioImpl<AcessoRelatorio> implements AcessoRelatorioNegocio {
 
	@Inject
	private AcessoRelatorioDAO dao;
	
	@Inject
	private AcessoRelatorioNegocio acessoRelatorioNegocio;
	
	@Override
	public AcessoRelatorioDAO getDao() {
		return this.dao;
	}

	@Override
	public List<AcessoRelatorio> filtrarAcessoRelatorio(AcessoRelatorio acessoRelatorio) {
		return this.dao.filtrarAcessoRelatorio(acessoRelatorio);
	}

	@Override
	public AcessoRelatorio buscarPorPerfil(Integer idPerfil, Integer codigoRelatorio) {
		return this.dao.buscarPorPerfil(idPerfil, codigoRelatorio);
	}

	/**
	 * The logged-in person's code, the report and the mostrarSomenteDono flag go to the DAO as
	 * they are, so any filtering they imply happens there.
	 */
	@Override
	public List<AcessoRelatorio> filtrarSP(Integer codigoPessoaLogada, Relatorio relatorio, Boolean mostrarSomenteDono){
		return this.dao.filtrarSP(codigoPessoaLogada, relatorio, mostrarSomenteDono);
		
	}

	@Override
	public List<AcessoRelatorio> buscarPorCodigoRelatorio(Integer codigoRelatorio) {
		return this.dao.buscarPorCodigoRelatorio(codigoRelatorio);
	}
}
