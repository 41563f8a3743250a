/*
 * Business-layer bean for Relatorio records that adds a duplicate check to the inherited insert
 * and update. Both writes ask the injected RelatorioDAO for matching reports and throw
 * SigerNegocioException with key M04 when that list is not empty. Otherwise the inherited
 * CrudNegocioImpl method performs the write.
 */
package br.unb.web.siger.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioImpl;
import br.unb.fast.core.transaction.Transactional;
import br.unb.web.siger.exception.SigerNegocioException;
import br.unb.web.siger.persistencia.RelatorioDAO;
import br.unb.web.siger.pojo.Relatorio;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.inject.Default;
import javax.inject.Inject;

/**
 * Classe para implementar a interface de ligação entre as camadas @WEB e @PERSISTENCIA.<br>
 * Classe herdada por {@link CrudNegocioImpl} implementando {@link RelatorioNegocio} <br>
 */
@Default
@RequestScoped
@Transactional
public class RelatorioNegocioImpl extends CrudNegocioImpl<Relatorio> implements
		RelatorioNegocio {

	@Inject
	private RelatorioDAO dao;

	@Override
	public RelatorioDAO getDao() {
		return this.dao;
	}

	@Override
	@Transactional
	public void incluir(final Relatorio entidade) {
		if (dao.buscarRepetido(entidade).size() == 0) {
			super.incluir(entidade);
		} else {
			throw new SigerNegocioException("M04");
		}
	}

	@Override
	@Transactional
	public void alterar(final Relatorio entidade) {
		// Same duplicate rule as incluir, applied before the inherited update.
		if (dao.buscarRepetido(entidade).size() == 0) {
			super.alterar(entidade);
		} else {
			throw new SigerNegocioException("M04");
		}
	}
}
