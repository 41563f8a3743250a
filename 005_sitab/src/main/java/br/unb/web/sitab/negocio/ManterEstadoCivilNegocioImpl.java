/*
 * Stateless bean for EstadoCivil that forwards filtering and listing to the DAO, and sends each
 * save to the CRUD base's insert or update after a duplicate lookup.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.sitab.exception.SitabNegocioException;
import br.unb.web.sitab.persistencia.EstadoCivilDAO;
import br.unb.web.sitab.pojo.EstadoCivil;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class ManterEstadoCivilNegocioImpl extends CrudNegocioEJBImpl<EstadoCivil> implements ManterEstadoCivilNegocio {

    @EJB
    private EstadoCivilDAO dao;

    @Override
    public EstadoCivilDAO getDao() {
        return dao;
    }
    
    @Override
    public Paginador<EstadoCivil> filtrar(EstadoCivil estadoCivil, Pagina pagina) {
    	return dao.filtrar(estadoCivil, pagina);
    }
    
    @Override
    public void salvar(EstadoCivil estadoCivil) {
        // The duplicate lookup runs before the insert-or-update choice, so both paths reject a
        // match with M19 and nothing is written.
        if (dao.buscarRepetido(estadoCivil).size() == 0) {
            // A null codigo marks a new record to insert; any other codigo is treated as an
            // update.
            if (estadoCivil.getCodigo() == null) {
                super.incluir(estadoCivil);
            } else {
                super.alterar(estadoCivil);
            }
            return;
        }

        throw new SitabNegocioException("M19");
    }

    @Override
    public void excluir(Integer codigo) {
        super.excluir(codigo);
    }
    
    @Override
	public List<EstadoCivil> buscarTodos() {
        return dao.buscarTodosSort("asc");
    }    

   
}
