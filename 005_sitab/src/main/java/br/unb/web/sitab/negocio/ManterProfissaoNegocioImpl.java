package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.sitab.exception.SitabNegocioException;
import br.unb.web.sitab.persistencia.ProfissaoDAO;
import br.unb.web.sitab.pojo.Profissao;

import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * Stateless EJB that stores Profissao names trimmed and upper-case.
 */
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

		// All four name fields must be non-null, or trim throws NullPointerException. Example: "
		// enfermeiro " is stored as "ENFERMEIRO".
		entidade.setDenominacaoMasc(entidade.getDenominacaoMasc().trim().toUpperCase());
		entidade.setAbreviacaoMasc(entidade.getAbreviacaoMasc().trim().toUpperCase());
		entidade.setDenominacaoFem(entidade.getDenominacaoFem().trim().toUpperCase());
		entidade.setAbreviacaoFem(entidade.getAbreviacaoFem().trim().toUpperCase());
		// Any match from buscarRepetido raises M19 and nothing is inserted.
		if (dao.buscarRepetido(entidade).size() == 0)
			super.incluir(entidade);
		else
			throw new SitabNegocioException("M19");
	}

	@Override
	public void alterar(Profissao entidade) {

		// Same normalisation as incluir, so updates compare and store the same form.
		entidade.setDenominacaoMasc(entidade.getDenominacaoMasc().trim().toUpperCase());
		entidade.setAbreviacaoMasc(entidade.getAbreviacaoMasc().trim().toUpperCase());
		entidade.setDenominacaoFem(entidade.getDenominacaoFem().trim().toUpperCase());
		entidade.setAbreviacaoFem(entidade.getAbreviacaoFem().trim().toUpperCase());
		if (dao.buscarRepetido(entidade).size() == 0)
			super.alterar(entidade);
		else
			throw new SitabNegocioException("M19");
	}
}
