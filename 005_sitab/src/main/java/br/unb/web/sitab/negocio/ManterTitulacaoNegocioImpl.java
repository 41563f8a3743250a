package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.sitab.exception.SitabNegocioException;
import br.unb.web.sitab.persistencia.TitulacaoDAO;
import br.unb.web.sitab.pojo.Titulacao;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class ManterTitulacaoNegocioImpl extends CrudNegocioEJBImpl<Titulacao> implements ManterTitulacaoNegocio {

	@EJB
	private TitulacaoDAO dao;

	public TitulacaoDAO getDao() {
		return dao;
	}

	@Override
	public void incluir(Titulacao entidade) {
		// Blank checks run before the duplicate lookup. If both fields are blank the error is M21;
		// otherwise M21 names the one blank field. Whitespace-only counts as blank, and a
		// null field throws NullPointerException here.
		if (entidade.getDenominacao().trim().equals("")) {
			if (entidade.getSigla().trim().equals("")) {
				throw new SitabNegocioException("M21");
			} else
				throw new SitabNegocioException("M21", "Denominacao");
		} else if (entidade.getSigla().trim().equals("")) {
			throw new SitabNegocioException("M21", "Sigla");
		} else {
			// The DAO trims the values it looks up; upper-casing happens only after the lookup, so
			// a duplicate that differs only in case is caught by a case-insensitive collation alone.
			List<Titulacao> lista = dao.buscarRepetido(entidade);
			if (lista.size() == 0) {
				// Normalize only once the entity is accepted, e.g. " dr " is stored as "DR".
				entidade.setSigla(entidade.getSigla().toUpperCase().trim());
				entidade.setDenominacao(entidade.getDenominacao().trim());
				super.incluir(entidade);
			} else {
				throw new SitabNegocioException("M19");
			}
		}
	}

	@Override
	public void alterar(Titulacao entidade) {
		// Same rules and order as incluir: blank checks, then the duplicate lookup on the raw
		// values, then normalization.
		if (entidade.getDenominacao().trim().equals("")) {
			if (entidade.getSigla().trim().equals("")) {
				throw new SitabNegocioException("M21");
			} else
				throw new SitabNegocioException("M21", "Denominacao");
		} else if (entidade.getSigla().trim().equals("")) {
			throw new SitabNegocioException("M21", "Sigla");
		} else {
			List<Titulacao> lista = dao.buscarRepetido(entidade);
			if (lista.size() == 0) {
				entidade.setSigla(entidade.getSigla().toUpperCase().trim());
				entidade.setDenominacao(entidade.getDenominacao().trim());
				super.alterar(entidade);
			} else {
				throw new SitabNegocioException("M19");
			}
		}
	}

}
