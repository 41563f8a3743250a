/*
 * Normalizes and validates a Polo before handing it to the inherited incluir or alterar. Both
 * paths rewrite cep and uf in place. They reject a null or blank denominação with M21, and reject
 * with M19 when the DAO's buscarRepetido returns any match. The rewrite is kept on the caller's
 * object even when a later check throws.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.sitab.exception.SitabNegocioException;
import br.unb.web.sitab.persistencia.PoloDAO;
import br.unb.web.sitab.pojo.Polo;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class ManterPoloNegocioImpl extends CrudNegocioEJBImpl<Polo> implements ManterPoloNegocio {

	@EJB
	private PoloDAO dao;

	@Override
	public PoloDAO getDao() { return dao; }

	@Override
	public void incluir(Polo entidade) {

		// Trim runs before the replaces, so " 12.345-678 " becomes "12345678". A null cep is left
		// null, and a null uf is never uppercased.
		if (entidade.getCep() != null)
			entidade.setCep(entidade.getCep().trim().replace(".", "").replace("-", ""));
		if (entidade.getUf() != null)
			entidade.setUf(entidade.getUf().toUpperCase());
		if (entidade.getDenominacao() == null || entidade.getDenominacao().trim().equals(""))
			throw new SitabNegocioException("M21");
		if (dao.buscarRepetido(entidade).size() == 0)
			super.incluir(entidade);
		else
			throw new SitabNegocioException("M19");
	}

	@Override
	public void alterar(Polo entidade) {

		if (entidade.getCep() != null)
			entidade.setCep(entidade.getCep().trim().replace(".", "").replace("-", ""));
		if (entidade.getUf() != null)
			entidade.setUf(entidade.getUf().toUpperCase());
		if (entidade.getDenominacao() == null)
			throw new SitabNegocioException("M21");
		else if (entidade.getDenominacao().trim().equals(""))
			throw new SitabNegocioException("M21");
		else if ((dao.buscarRepetido(entidade)).size() == 0)
			super.alterar(entidade);
		else
			throw new SitabNegocioException("M19");
	}
}
