/*
 * Local EJB contract for Assinatura business operations. To the generic ICrudNegocio it adds a
 * paged filter query, taking a filter entity and a Pagina, and a list lookup keyed on an
 * Assinatura.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.sitab.pojo.Assinatura;

import java.util.List;

import javax.ejb.Local;

@Local
/**
 * Interface responsável pelos requisitos de NEGÓCIO de ManterAssinaturaNegocio.
 * 
 * 
 */
public interface ManterAssinaturaNegocio extends
        ICrudNegocio<Assinatura> {

    void incluir(Assinatura assinatura);
    
    void alterar(Assinatura assinatura);

	Paginador<Assinatura> filtrar(Assinatura assinaturaFiltro, Pagina pagina);
	
	List<Assinatura> pessoaPossuiAssinatura(Assinatura entidade);
}
