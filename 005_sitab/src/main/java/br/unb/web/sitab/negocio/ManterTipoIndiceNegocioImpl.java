/*
 * Validates a TipoIndice, then uppercases and trims its denominação and sigla before the inherited
 * incluir or alterar. A blank denominação or sigla throws M21, and a buscarRepetido match throws
 * M19. Normalization runs only after both checks pass, so a rejected entity is left as given.
 * buscarTodos uses the DAO's buscarTodosOrdem query.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.sitab.exception.SitabNegocioException;
import br.unb.web.sitab.persistencia.TipoIndiceDAO;
import br.unb.web.sitab.pojo.TipoIndice;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class ManterTipoIndiceNegocioImpl extends CrudNegocioEJBImpl<TipoIndice> implements ManterTipoIndiceNegocio {

	@EJB
	private TipoIndiceDAO dao;

	@Override
	public TipoIndiceDAO getDao() {
		return dao;
	}

	@Override
	public void incluir(TipoIndice entidade) {

		// Both fields must be non-null, since a null one throws NullPointerException from trim.
		// Example: a sigla of "  " counts as blank.
		if (entidade.getDenominacao().trim().equals("") || entidade.getSigla().trim().equals(""))
			throw new SitabNegocioException("M21");
		else if (dao.buscarRepetido(entidade).size() == 0) {
			entidade.setDenominacao(entidade.getDenominacao().toUpperCase().trim());
			entidade.setSigla(entidade.getSigla().toUpperCase().trim());
			super.incluir(entidade);
		} else
			throw new SitabNegocioException("M19");
	}

	@Override
	public void alterar(TipoIndice entidade) {

		if (entidade.getDenominacao().trim().equals("") || entidade.getSigla().trim().equals(""))
			throw new SitabNegocioException("M21");
		else if (dao.buscarRepetido(entidade).size() == 0) {
			entidade.setDenominacao(entidade.getDenominacao().toUpperCase().trim());
			entidade.setSigla(entidade.getSigla().toUpperCase().trim());
			super.alterar(entidade);
		} else
			throw new SitabNegocioException("M19");
	}

	@Override
	public List<TipoIndice> buscarTodos() {

		return dao.buscarTodosOrdem();
	}

}
