/*
 * Stateless EJB for CategoriaDisciplina that depends on CrudNegocioEJBImpl for its CRUD behaviour,
 * providing the injected CategoriaDisciplinaDAO and a validacao hook with no rules.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.sitab.persistencia.CategoriaDisciplinaDAO;
import br.unb.web.sitab.pojo.CategoriaDisciplina;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
/**
 * Classe implementadora dos requisitos de negocio de Categoria de Disciplina
 * 
 * 
 */
public class ManterCategoriaDisciplinaNegocioImpl extends CrudNegocioEJBImpl<CategoriaDisciplina>
        implements ManterCategoriaDisciplinaNegocio {

    private static final long serialVersionUID = -7385985718154455749L;

    @EJB
    private CategoriaDisciplinaDAO dao;

    @Override
    public CategoriaDisciplinaDAO getDao() {
        return dao;   
    }

	/**
	 * Empty override: no CategoriaDisciplina is rejected by this class, whatever the value of
	 * inclusao.
	 */
	@Override
	protected void validacao(CategoriaDisciplina entidade, boolean inclusao) {
		// Sem regras de validacao especificas
		
	}

}
