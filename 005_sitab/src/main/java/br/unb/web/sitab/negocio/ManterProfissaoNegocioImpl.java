/*
 * Uppercases and trims a Profissao's four name fields, then stores it through the inherited
 * incluir or alterar. It stores only when the DAO's buscarRepetido returns an empty list, and
 * throws M19 otherwise. Both paths normalize before the lookup, so the duplicate search sees the
 * same values that would be stored. The caller's object keeps the normalized values even when M19
 * is thrown.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.sitab.exception.SitabNegocioException;
import br.unb.web.sitab.persistencia.ProfissaoDAO;
import br.unb.web.sitab.pojo.Profissao;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class ManterProfissaoNegocioImpl extends CrudNegocioEJBImpl<Profissao> implements ManterProfissaoNegocio {

	@EJB
	private ProfissaoDAO dao;

	@Override
	public ProfissaoDAO getDao() {
		return dao;
	}

	@Override
	public void incluir(Profissao entidade) {

		// The four name fields are optional; a null one stays null. Example: " enfermeiro " is
		// stored as "ENFERMEIRO".
		entidade.setDenominacaoMasc(normalizar(entidade.getDenominacaoMasc()));
		entidade.setAbreviacaoMasc(normalizar(entidade.getAbreviacaoMasc()));
		entidade.setDenominacaoFem(normalizar(entidade.getDenominacaoFem()));
		entidade.setAbreviacaoFem(normalizar(entidade.getAbreviacaoFem()));
		if (dao.buscarRepetido(entidade).size() == 0)
			super.incluir(entidade);
		else
			throw new SitabNegocioException("M19");
	}

	@Override
	public void alterar(Profissao entidade) {

		entidade.setDenominacaoMasc(normalizar(entidade.getDenominacaoMasc()));
		entidade.setAbreviacaoMasc(normalizar(entidade.getAbreviacaoMasc()));
		entidade.setDenominacaoFem(normalizar(entidade.getDenominacaoFem()));
		entidade.setAbreviacaoFem(normalizar(entidade.getAbreviacaoFem()));
		if (dao.buscarRepetido(entidade).size() == 0)
			super.alterar(entidade);
		else
			throw new SitabNegocioException("M19");
	}

	/**
	 * Null-safe: a null stays null, and any other value is trimmed and then uppercased with the
	 * default locale.
	 */
	private static String normalizar(String nome) {
		return nome == null ? null : nome.trim().toUpperCase();
	}
}
