/*
 * Material group contract: CRUD plus the link between a group and its GrupoMaterialItem entries.
 */
package br.unb.web.simar.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.simar.pojo.GrupoMaterial;
import br.unb.web.simar.pojo.GrupoMaterialItem;

import java.util.List;

public interface ManterGrupoMaterialNegocio extends ICrudNegocio<GrupoMaterial> {

	/**
	 * Groups available to one buyer cost centre, given as its code string.
	 */
	public List<GrupoMaterial> listaMaterialComprador(String ccComprador);

	public List<GrupoMaterialItem> getListaItensGrupoMaterial(GrupoMaterial grupo);

	public void vincularItemAoGrupoMaterial(GrupoMaterial instanciaGrupoMaterial,
			GrupoMaterialItem instanciaGrupoMaterialItem);

	public void desvincularItemDoGrupoMaterial(GrupoMaterialItem instanciaGrupoMaterialItem);

	/**
	 * Lets callers test for an existing link before calling vincularItemAoGrupoMaterial.
	 */
	public boolean existeItemDoGrupoMaterial(GrupoMaterial instanciaGrupoMaterial,
			GrupoMaterialItem instanciaGrupoMaterialItem);
	
	
}
