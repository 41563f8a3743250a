/*
 * Stateless EJB for Mencao that runs CRUD through the generic base with the injected MencaoDAO and
 * passes each list or lookup query straight to that DAO. Its validacao override adds the entity
 * rules: a non-blank denominacao, values present and capped at 100, and notainicial not above
 * notafinal.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.sitab.exception.SitabNegocioException;
import br.unb.web.sitab.persistencia.MencaoDAO;
import br.unb.web.sitab.pojo.Mencao;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class ManterMencaoNegocioImpl extends CrudNegocioEJBImpl<Mencao> implements ManterMencaoNegocio {

	private static final long serialVersionUID = 1029062601804416007L;

	@EJB
	private MencaoDAO dao;

	@Override
	public MencaoDAO getDao() {
		return dao;
	}

	@Override
	public List<Mencao> buscarTodosNaoExtintos() {
		return dao.buscarTodosNaoExtintos();
	}

	@Override
	protected void validacao(Mencao entidade, boolean inclusao) {
		// The checks run in a fixed order and stop at the first failure, so a blank denominacao is
		// reported as M21 even when the numeric fields are also wrong.
		if(entidade.getDenominacao().trim().equals("")){
			throw new SitabNegocioException("M21");
		}
		else if(entidade.getNotainicial() == null || entidade.getNotafinal() == null || entidade.getPontos() == null || entidade.getNotainicial().intValue() > 100 || entidade.getNotafinal().intValue() > 100 || entidade.getPontos().intValue() > 100 ){
			// M41 is thrown when notainicial, notafinal or pontos is missing or above 100; a value
			// of exactly 100 passes and 101 fails.
			throw new SitabNegocioException("M41");
		}
		// This check is reached only when M41 did not fire, so all three values are non-null here.
		// For example, notainicial 70 with notafinal 50 gives M39, while equal values pass.
		if(entidade.getNotainicial().intValue() > entidade.getNotafinal().intValue()){
			throw new SitabNegocioException("M39");
		}
	}
	
	@Override
	public List<Mencao> buscarTodosNaoExtintosOrderByCodigo(){
		return dao.buscarTodosNaoExtintosOrderByCodigo();
	}
	
	@Override
	public Mencao buscarStatusSemMencao() {
		return dao.buscarStatusSemMencao();
	}
}
