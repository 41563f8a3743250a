package br.unb.web.simcon.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.simcon.pojo.FonteRecurso;
import br.unb.web.simcon.vo.FonteRecursoVo;

import java.util.List;

/**
 * Interface da tabela de fontes de recursos.
 *
 */
public interface ManterFonteRecursoNegocio extends ICrudNegocio<FonteRecurso> {

	/**
	 * Retorna a fonte de recurso correspondente ao códido especificado.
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
