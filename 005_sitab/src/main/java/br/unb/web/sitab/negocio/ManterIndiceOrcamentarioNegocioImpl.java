package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.sitab.exception.SitabNegocioException;
import br.unb.web.sitab.persistencia.IndiceOrcamentarioDAO;
import br.unb.web.sitab.pojo.IndiceOrcamentario;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class ManterIndiceOrcamentarioNegocioImpl extends CrudNegocioEJBImpl<IndiceOrcamentario> implements ManterIndiceOrcamentarioNegocio {

	@EJB
	private IndiceOrcamentarioDAO dao;

	@Override
	public IndiceOrcamentarioDAO getDao() {
		return dao;
	}
	
	/**
	 * Returns true when the DAO finds another record of io's index type with io's anoMes.
	 */
	private Boolean buscarAnoMesRepedito(IndiceOrcamentario io) {
		List<IndiceOrcamentario> indices = dao.buscarAnoMesRepedito(io);
		return indices.size() > 0;
	}
	
	@Override
	public void incluir(IndiceOrcamentario io) {
		// A null TbTipoIndice throws NullPointerException here. A null codigo, null or empty
		// anoMes or null variacao gives M21. A whitespace-only anoMes passes this check.
		if (io.getTbTipoIndice().getCodigo() != null && io.getAnoMes() != null && !io.getAnoMes().equals("")
                && io.getVariacao() != null) {
			
			// The duplicate lookup compares anoMes upper-cased and trimmed, as it is stored, within
			// the same index type.
			if(!buscarAnoMesRepedito(io)) {
				io.setTbTipoIndice(io.getTbTipoIndice());
		        io.setAnoMes(io.getAnoMes().toUpperCase().trim());
		        io.setVariacao(io.getVariacao());
		        super.incluir(io);
		        return;
			} else {
                throw new SitabNegocioException("M19");
            }		
		} else {
			throw new SitabNegocioException("M21");
		}
	}
	
	@Override
	public void alterar(IndiceOrcamentario io) {
		// Same required fields, duplicate rule and anoMes normalisation as incluir, then update.
		if (io.getTbTipoIndice().getCodigo() != null && io.getAnoMes() != null && !io.getAnoMes().equals("")
                && io.getVariacao() != null) {
			
			if(!buscarAnoMesRepedito(io)) {
				io.setTbTipoIndice(io.getTbTipoIndice());
		        io.setAnoMes(io.getAnoMes().toUpperCase().trim());
		        io.setVariacao(io.getVariacao());
		        super.alterar(io);
		        return;
			} else {
                throw new SitabNegocioException("M19");
            }		
		} else {
			throw new SitabNegocioException("M21");
		}
	}
	

	@Override
	public Paginador<IndiceOrcamentario> filtrar(IndiceOrcamentario io, Pagina pagina) {
		return dao.filtrar(io, pagina);
	}

}
