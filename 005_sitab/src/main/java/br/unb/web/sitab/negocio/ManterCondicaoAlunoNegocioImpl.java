package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.sitab.persistencia.CondicaoAlunoDAO;
import br.unb.web.sitab.pojo.CondicaoAluno;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
/**
 * Classe implementadora dos requisitos de negocio de Condição de Aluno
 * 
 * 
 */
public class ManterCondicaoAlunoNegocioImpl extends CrudNegocioEJBImpl<CondicaoAluno>
        implements ManterCondicaoAlunoNegocio {

    private static final long serialVersionUID = -2492660786934981351L;

    @EJB
    private CondicaoAlunoDAO dao;

    @Override
    public CondicaoAlunoDAO getDao() {
        return dao;   
    }

	/**
	 * Empty override: any entity passes, null included, because neither the entity nor inclusao is
	 * read.
	 */
	@Override
	protected void validacao(CondicaoAluno entidade, boolean inclusao) {
		// Sem regras de validacao especificas
		
	}

}
