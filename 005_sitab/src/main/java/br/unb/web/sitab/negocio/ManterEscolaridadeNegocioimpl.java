/*
 * Stateless bean for Escolaridade that trims and validates the denominacao before passing inserts
 * and updates to the generic CRUD base, and forwards listing queries to the DAO. Each write
 * rejects a blank name with M21, and rejects with M19 a duplicate that the DAO's buscarRepetido
 * finds.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.sitab.exception.SitabNegocioException;
import br.unb.web.sitab.persistencia.EscolaridadeDAO;
import br.unb.web.sitab.pojo.Escolaridade;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class ManterEscolaridadeNegocioimpl extends
		CrudNegocioEJBImpl<Escolaridade> implements ManterEscolaridadeNegocio {

	@EJB
	private EscolaridadeDAO dao;

	@Override
	public EscolaridadeDAO getDao() {
		return dao;
	}
	
	@Override
	public void incluir(Escolaridade escolaridade) {
		// The name is trimmed before the lookup, so the duplicate check and the stored value both
		// use the trimmed name. For example, "  Médio " becomes "Médio", while "   " becomes empty
		// and gets M21. A null denominacao throws NullPointerException.
		escolaridade.setDenominacao(escolaridade.getDenominacao().trim());
        if (!escolaridade.getDenominacao().trim().equals("")) {
            if (dao.buscarRepetido(escolaridade).size() == 0) {
            	super.incluir(escolaridade);
                return;
            } else {
                throw new SitabNegocioException("M19");
            }
        } else {
            throw new SitabNegocioException("M21");
        }        
	}
	
	@Override
	public void alterar(Escolaridade escolaridade) {
				
		escolaridade.setDenominacao(escolaridade.getDenominacao().trim());
        if (!escolaridade.getDenominacao().trim().equals("")) {
            if (dao.buscarRepetido(escolaridade).size() == 0) {
            	super.alterar(escolaridade);
                return;
            } else {
                throw new SitabNegocioException("M19");
            }
        } else {
            throw new SitabNegocioException("M21");
        }        
	}	
		
	@Override
	public List<Escolaridade> buscarTodosNaoExtintos() {
		return dao.buscarTodosNaoExtintos();
	}
		
	@Override
    public List<Escolaridade> buscarTodosSort(String coluna) {
		return dao.buscarTodosSort("ASC", coluna);
    }
	
}
