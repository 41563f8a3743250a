/*
 * Stateless EJB that plugs the injected NivelAcademicoDAO into the generic CRUD base and forwards
 * two list queries to it. getListaNivelAcademico calls the DAO's buscarNivelAcademico, and
 * buscarNivelAcademicoNaoExtintos calls the DAO method of the same name. Its validacao override is
 * empty.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.sitab.persistencia.NivelAcademicoDAO;
import br.unb.web.sitab.pojo.NivelAcademico;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class ManterNivelAcademicoNegocioImpl extends CrudNegocioEJBImpl<NivelAcademico> implements ManterNivelAcademicoNegocio{

	
	private static final long serialVersionUID = -4719501595271996070L;
	
	@EJB
	private NivelAcademicoDAO dao;
	
	@Override
	public NivelAcademicoDAO getDao() {
		return dao;
	}
	
	@Override
	public List<NivelAcademico> getListaNivelAcademico(){
		return dao.buscarNivelAcademico();
	}

	@Override
	protected void validacao(NivelAcademico entidade, boolean inclusao) {
		
	}

	@Override
	public List<NivelAcademico> buscarNivelAcademicoNaoExtintos() {
		return dao.buscarNivelAcademicoNaoExtintos();
	}

}
