/*
 * SituacaoAcademica bean that supplies the injected DAO through getDao and replaces the inherited
 * validacao hook with an empty body. Every other operation comes unchanged from the base class.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.sitab.persistencia.SituacaoAcademicaDAO;
import br.unb.web.sitab.pojo.SituacaoAcademica;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class ManterSituacaoAcademicaNegocioImpl extends CrudNegocioEJBImpl<SituacaoAcademica>
		implements ManterSituacaoAcademicaNegocio {

	private static final long serialVersionUID = -2454302729900890572L;

	@EJB
	private SituacaoAcademicaDAO dao;

	@Override
	public SituacaoAcademicaDAO getDao() {
		return dao;
	}

	@Override
	protected void validacao(SituacaoAcademica entidade, boolean inclusao) {
	}

}
