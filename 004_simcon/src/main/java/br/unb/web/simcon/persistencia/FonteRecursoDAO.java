package br.unb.web.simcon.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.simcon.pojo.FonteRecurso;
import br.unb.web.simcon.vo.FonteRecursoVo;

import java.util.List;

import javax.ejb.Local;

/**
 * Local EJB view. The Integer key is FreCodigo.
 */
@Local
public interface FonteRecursoDAO extends IGenericJpaDAO<FonteRecurso, Integer> {

	/**
	 * Retorna a fonte de recurso a partir do código especificado.
	 *
	 * @param codFonteRecurso
	 * @return
	 */
	FonteRecurso buscarPorCodigo(String codFonteRecurso);

	/**
	 * Retorna o ID (FreCodigo) a partir do nro da fonte.
	 *
	 * @param codFonteRecurso
	 * @return
	 */
	Integer buscarIdFonteRecursoPorCodigo(String codFonteRecurso);

	/**
	 * Pesquisa fontes de recursos cuja descrição começa com o filtro.
	 *
	 * @param filtroFonteRecurso
	 * @return
	 */
	 List<FonteRecursoVo> pesquisaFonteRecurso(String filtroFonteRecurso);

}
