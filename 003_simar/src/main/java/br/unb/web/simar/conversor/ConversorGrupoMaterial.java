/*
 * Converter for GrupoMaterial entities, giving its name TABELA_GRUPO_MATERIAL and the business
 * bean. The bean arrives through @EJB, unlike the other entity converters here, which use @Inject.
 */
package br.unb.web.simar.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.simar.negocio.ManterGrupoMaterialNegocio;
import br.unb.web.simar.pojo.GrupoMaterial;

import javax.ejb.EJB;
import javax.inject.Named;

@Named
public class ConversorGrupoMaterial extends ConversorEntidade<GrupoMaterial> {

	@EJB
	private ManterGrupoMaterialNegocio manterGrupoMaterialNegocio;
	public final static String TABELA_GRUPO_MATERIAL = "TABELA_GRUPO_MATERIAL";

	@Override
	public String getNome() {
		return TABELA_GRUPO_MATERIAL;
	}

	@Override
	public ManterGrupoMaterialNegocio getNegocios() {
		return manterGrupoMaterialNegocio;
	}

}
