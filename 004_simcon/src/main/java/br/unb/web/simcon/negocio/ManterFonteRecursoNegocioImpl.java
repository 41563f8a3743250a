package br.unb.web.simcon.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.simcon.persistencia.FonteRecursoDAO;
import br.unb.web.simcon.pojo.FonteRecurso;
import br.unb.web.simcon.vo.FonteRecursoVo;

import java.io.Serializable;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class ManterFonteRecursoNegocioImpl extends CrudNegocioEJBImpl<FonteRecurso> implements ManterFonteRecursoNegocio {

	private static final long serialVersionUID = -7212662849323267504L;

	@EJB
	private FonteRecursoDAO dao;

	@Override
	public FonteRecursoDAO getDao() {
		return dao;
	}

	@Override
	public FonteRecurso buscarPorCodigo(String codFonteRecurso) {
		return getDao().buscarPorCodigo(codFonteRecurso);
	}


	/**
	 * Busca para Combo, a cada chamada, pelo filtro e tipo pedidos.
	 *
	 * @param filtro
	 * @param tipoCombo
	 * @return
	 */
	@Override
	public List<FonteRecurso> buscarParaCombo(FonteRecurso filtro, String tipoCombo) {
		return super.buscarParaCombo(filtro, tipoCombo);
	}

	/**
	 * @see ManterFonteRecursoNegocio
	 */
	@Override
	public Integer buscarIdFonteRecursoPorCodigo(String codFonteRecurso) {
		return getDao().buscarIdFonteRecursoPorCodigo(codFonteRecurso);
	}

	/**
	 * Delega para {@link #buscarParaCombo(FonteRecurso, String)}, ignorando o id.
	 */
	@Override
	public List<FonteRecurso> buscarParaComboAlteracao(Serializable id, FonteRecurso filtro, String tipoCombo) {
		// The id plays no part, so the alteration combo gets the same list as the plain combo.
		return buscarParaCombo(filtro, tipoCombo);
	}

	/**
	 * @see ManterFonteRecursoNegocio
	 */
	@Override
	public List<FonteRecursoVo> pesquisaFonteRecurso(String filtroFonteRecurso) {
		return getDao().pesquisaFonteRecurso(filtroFonteRecurso);
	}




}
