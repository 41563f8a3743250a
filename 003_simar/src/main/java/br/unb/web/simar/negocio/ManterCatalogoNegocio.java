/*
 * Catalogue contract: CRUD plus a search returning CatalogoVo rows filtered by expense type, buyer
 * cost centre, material group and keywords.
 */
package br.unb.web.simar.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.simar.pojo.Catalogo;
import br.unb.web.simar.vo.CatalogoVo;

import java.util.List;

public interface ManterCatalogoNegocio extends ICrudNegocio<Catalogo> {

	List<CatalogoVo> pesquisaCatalogo(Integer tipoDespesa, String centroCustoComprador, Integer grupo, String palavrasChave);

}
