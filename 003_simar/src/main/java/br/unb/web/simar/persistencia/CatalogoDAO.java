package br.unb.web.simar.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.simar.pojo.Catalogo;
import br.unb.web.simar.vo.CatalogoVo;

import java.util.List;

import javax.ejb.Local;

/**
 * <p>
 * <b>Interface DAO: CatalogoDAO</b>
 * </p>
 * 
 */
@Local
public interface CatalogoDAO extends IGenericJpaDAO<Catalogo, Integer> {

	/**
	 * Returns the catalogue for an expense option and a buyer cost centre.
	 */
	public List<Catalogo> getListaCatalogo(Integer optDespesa, String CCComprador);

	/**
	 * Buscar nome por id
	 * 
	 * @param codigo
	 * @return especificacao
	 */
	public String buscarNomePorId(Integer codigo);

	/**
	 * Also narrows by grupo and a description pattern.
	 */
	public List<CatalogoVo> pesquisaCatalogo(Integer optDespesa, String CCComprador, Integer grupo, String descricaoPesquisa);

}
