/*
 * Stateless bean for material groups that forwards list, link and unlink calls to GrupoMaterialDAO
 * and adds one rule: a group that still has items cannot be excluded. That check throws
 * SimarNegocioException instead of collecting an error, so exclusion stops at once.
 */
package br.unb.web.simar.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.simar.exception.SimarNegocioException;
import br.unb.web.simar.persistencia.GrupoMaterialDAO;
import br.unb.web.simar.pojo.GrupoMaterial;
import br.unb.web.simar.pojo.GrupoMaterialItem;

import java.io.Serializable;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class ManterGrupoMaterialNegocioImpl extends CrudNegocioEJBImpl<GrupoMaterial>
		implements ManterGrupoMaterialNegocio {

	private static final long serialVersionUID = -4433630518518483532L;

	@EJB
	private GrupoMaterialDAO dao;

	@Override
	public GrupoMaterialDAO getDao() {
		return dao;
	}

	/**
	 * Ignores id, filtro and tipoCombo: the inclusion combo always lists every group.
	 */
	@Override
	public List<GrupoMaterial> buscarParaComboInclusao(Serializable id, GrupoMaterial filtro, String tipoCombo) {
		return getDao().buscarTodos();
	}
	
	@Override
	public List<GrupoMaterial> listaMaterialComprador(String ccComprador) {
		return getDao().listaMaterialComprador(ccComprador);
	}
	
	@Override
	public List<GrupoMaterialItem> getListaItensGrupoMaterial(GrupoMaterial grupo){
		return getDao().getListaItensGrupoMaterial(grupo);
	}

	@Override
	public void vincularItemAoGrupoMaterial(GrupoMaterial grupo, GrupoMaterialItem instanciaItem) {
		// Nothing here checks for an existing link; existeItemDoGrupoMaterial answers that
		// separately.
		getDao().vincularItemAoGrupoMaterial(grupo, instanciaItem);
	}

	@Override
	public void desvincularItemDoGrupoMaterial(GrupoMaterialItem instanciaItem) {
		getDao().desvincularItemDoGrupoMaterial(instanciaItem);		
	}

	@Override
	public boolean existeItemDoGrupoMaterial(GrupoMaterial grupo, GrupoMaterialItem instanciaItem) {
		return getDao().existeItemDoGrupoMaterial(grupo, instanciaItem);
	}


	@Override
	protected void validacaoExclusao(GrupoMaterial entidade) {
		// Inherited exclusion checks run before the item check.
		super.validacaoExclusao(entidade);
		if (getDao().existeItensParaGrupoMaterial(entidade)) {
			// The message text itself is passed as the exception key.
			throw new SimarNegocioException("O Grupo do Material não pode ser excluído pois há itens!");
		}
	}

	
	
	@Override
	protected void validacao(GrupoMaterial entidade, boolean inclusao) {
		// Adds nothing to the inherited validation for inclusion or change.
		super.validacao(entidade, inclusao);
	}

}
