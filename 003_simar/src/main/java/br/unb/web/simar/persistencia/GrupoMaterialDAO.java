/*
 * Declares the local EJB contract for GrupoMaterial persistence. Alongside the generic JPA
 * operations keyed by Integer, it lists groups by CCComprador and lists, links, unlinks and checks
 * for a group's GrupoMaterialItem entries.
 */
package br.unb.web.simar.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.simar.pojo.GrupoMaterial;
import br.unb.web.simar.pojo.GrupoMaterialItem;

import java.util.List;

import javax.ejb.Local;

@Local
public interface GrupoMaterialDAO extends IGenericJpaDAO<GrupoMaterial, Integer> {
	public List<GrupoMaterial> listaMaterialComprador(String CCComprador);
	public List<GrupoMaterialItem> getListaItensGrupoMaterial(GrupoMaterial grupo);
	public void vincularItemAoGrupoMaterial(GrupoMaterial grupo, GrupoMaterialItem instanciaItem);
	public void desvincularItemDoGrupoMaterial(GrupoMaterialItem item);
	public boolean existeItemDoGrupoMaterial(GrupoMaterial grupo, GrupoMaterialItem item);
	public boolean existeItensParaGrupoMaterial(GrupoMaterial grupo);
};
