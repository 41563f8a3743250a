/*
 * Contract for fetching the PerfilFonteDados links that belong to any perfil in a list of
 * AcessoPerfil entries.
 */
package br.unb.web.siger.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.siger.pojo.AcessoPerfil;
import br.unb.web.siger.pojo.PerfilFonteDados;

import java.util.List;

/**
 * @see PerfilFonteDadosDAOImpl
 * 
 */
public interface PerfilFonteDadosDAO extends IGenericJpaDAO<PerfilFonteDados, Integer> {

    public List<PerfilFonteDados> buscarFonteDadosPorPerfil(List<AcessoPerfil> perfis);

}
