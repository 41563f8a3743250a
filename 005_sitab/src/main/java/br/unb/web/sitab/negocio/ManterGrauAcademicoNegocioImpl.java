/*
 * Stateless bean for GrauAcademico that delegates filtering and duplicate detection to its DAO and
 * otherwise relies on the generic CRUD base class.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.sitab.persistencia.GrauAcademicoDAO;
import br.unb.web.sitab.pojo.GrauAcademico;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class ManterGrauAcademicoNegocioImpl extends CrudNegocioEJBImpl<GrauAcademico> implements ManterGrauAcademicoNegocio {

	private static final long serialVersionUID = 6628565277492750921L;
	
	@EJB
	private GrauAcademicoDAO dao;

	@Override
	public GrauAcademicoDAO getDao() {
		return dao;
	}

	/**
	 * Public because the local interface exposes it; the body is empty, so no checks run.
	 */
	@Override
	public void validacao(GrauAcademico grauAcademico, boolean inclusao) {
		
	}

	/**
	 * Returns true when the DAO's buscarRepetido returns at least one matching record.
	 */
	@Override
	public boolean verificarSeRegistroJaExiste(GrauAcademico grauAcademico) {
		return dao.buscarRepetido(grauAcademico).size() > 0;
	}

	@Override
	public Paginador<GrauAcademico> filtrar(GrauAcademico entidade, Pagina pagina) {
		return dao.filtrar(entidade, pagina);
	}
	
}
