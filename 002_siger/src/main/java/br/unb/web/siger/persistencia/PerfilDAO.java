/*
 * Contract for Perfil queries scoped to a system: a paged listing, and an unpaged listing that can
 * be narrowed by a name fragment.
 */
package br.unb.web.siger.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.siger.pojo.Perfil;

import java.util.List;

/**
 * @see PerfilDAOImpl
 * 
 */
public interface PerfilDAO extends IGenericJpaDAO<Perfil, Integer> {

    public Paginador<Perfil> listarPerfis(Integer codigoSistema, Pagina pagina);

    public List<Perfil> listarPerfisFiltros(Integer codigoSistema, String perNome);
}
