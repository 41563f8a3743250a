/*
 * Stateless EJB for ClassificacaoSIAFI that wraps the inherited insert and update. Each normalizes
 * the denominacao to trimmed uppercase, rejects it if blank, and rejects it if the injected DAO's
 * buscarRepetido finds a match.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.sitab.exception.SitabNegocioException;
import br.unb.web.sitab.persistencia.ClassificacaoSIAFIDAO;
import br.unb.web.sitab.pojo.ClassificacaoSIAFI;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
/**
 * Classe implementadora dos requisitos de negocio de ClassificacaoSIAFI.
 * 
 *
 */
public class ManterClassificacaoSIAFINegocioImpl extends CrudNegocioEJBImpl<ClassificacaoSIAFI> implements ManterClassificacaoSIAFINegocio {
	
	@EJB
	private ClassificacaoSIAFIDAO dao;
	
	@Override
	public ClassificacaoSIAFIDAO getDao() {
		return dao;
	}

	@Override
	/**
	 * Cadastrar Classificação SIAFI
	 */
	public void incluir(ClassificacaoSIAFI classificacaoSIAFI) {
		// Normalizes first, so the repeat query receives the uppercased value; for example, "
		// conta a " becomes "CONTA A". A null denominacao fails here with NullPointerException.
		classificacaoSIAFI.setDenominacao(classificacaoSIAFI.getDenominacao().trim().toUpperCase());
		// A blank value gives M21 before the DAO is queried, and any match gives M19. Only an
		// empty match list calls super.incluir.
		if(!classificacaoSIAFI.getDenominacao().trim().equals(""))
			if(dao.buscarRepetido(classificacaoSIAFI).size() == 0)
				super.incluir(classificacaoSIAFI);
			else
				throw new SitabNegocioException ("M19");
		else
			throw new SitabNegocioException ("M21");
	}

	@Override
	/**
	 * Alterar Classificação SIAFI
	 */
	public void alterar(ClassificacaoSIAFI classificacaoSIAFI) {
		// Same normalization and order of checks as incluir, ending in super.alterar instead.
		classificacaoSIAFI.setDenominacao(classificacaoSIAFI.getDenominacao().trim().toUpperCase());
		if(!classificacaoSIAFI.getDenominacao().trim().equals(""))
			if(dao.buscarRepetido(classificacaoSIAFI).size() == 0)
				super.alterar(classificacaoSIAFI);
			else
				throw new SitabNegocioException("M19");
		else
			throw new SitabNegocioException("M21");
	}
}
