/*
 * Stateless bean for ClasSIAFI backed by ClasSIAFIDAO, with no entity-specific validation.
 */
package br.unb.web.simar.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.simar.persistencia.ClasSIAFIDAO;
import br.unb.web.simar.pojo.ClasSIAFI;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class ManterClasSIAFINegocioImpl extends CrudNegocioEJBImpl<ClasSIAFI> implements ManterClasSIAFINegocio {

	private static final long serialVersionUID = -5809388318937032880L;

	@EJB
	private ClasSIAFIDAO dao;

	@Override
	public ClasSIAFIDAO getDao() {
		return dao;
	}

	@Override
	protected void validacao(ClasSIAFI entidade, boolean inclusao) {

	}

	/**
	 * Overrides the two-argument combo lookup only to call the inherited version, so results match
	 * the generic search for every tipoCombo.
	 */
	@Override
	public List<ClasSIAFI> buscarParaCombo(ClasSIAFI filtro, String tipoCombo) {
		return super.buscarParaCombo(filtro, tipoCombo);
	}

}
