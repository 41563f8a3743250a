/*
 * Business-layer bean for Grupo records that guards inserts and updates against repeated groups
 * and builds JSF select-item lists of a system's groups. Each write first runs dao.buscarRepetido
 * and delegates to the inherited CRUD method only when that list is empty. Paged filtering passes
 * straight to the DAO.
 */
package br.unb.web.siger.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioImpl;
import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.fast.core.transaction.Transactional;
import br.unb.web.siger.exception.SigerNegocioException;
import br.unb.web.siger.persistencia.GrupoDAO;
import br.unb.web.siger.pojo.Grupo;

import java.util.ArrayList;
import java.util.List;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.inject.Default;
import javax.faces.model.SelectItem;
import javax.inject.Inject;

@Default
@RequestScoped
@Transactional
public class GrupoNegocioImpl extends CrudNegocioImpl<Grupo> implements GrupoNegocio {

	@Inject
	private GrupoDAO dao;

	@Override
	public GrupoDAO getDao() {
		return this.dao;
	}

	@Override
	@Transactional
	public void incluir(Grupo entidade) {
		// Any row from the duplicate lookup aborts the insert with message key M04 before
		// super.incluir runs.
		if (dao.buscarRepetido(entidade).size() == 0) {
			super.incluir(entidade);
		} else {
			throw new SigerNegocioException("M04");
		}
	}

	@Override
	@Transactional
	public void alterar(Grupo entidade) {
		// Same duplicate rule as incluir, checked before the inherited update.
		if (dao.buscarRepetido(entidade).size() == 0) {
			super.alterar(entidade);
		} else {
			throw new SigerNegocioException("M04");
		}
	}

	@Override
	public List<SelectItem> criarComboGrupos(final Integer idCodigoSistema) {

		List<Grupo> grupos = dao.buscarGrupoPorSistema(idCodigoSistema);
		List<SelectItem> gruposItens = new ArrayList<SelectItem>();
		// A null-valued placeholder always comes first: two groups give three items, and zero
		// groups give one item with the empty-state label.
		if (grupos.size() > 0) {
			gruposItens.add(new SelectItem(null, "-Selecione-"));
		} else {
			gruposItens.add(new SelectItem(null, "Nenhum grupo disponível"));
		}
		for (Grupo grupo : grupos) {
			// The item value is the group code and the label is its name.
			gruposItens.add(new SelectItem(grupo.getCodigoGrupo(), grupo.getNome()));
		}
		return gruposItens;
	}
	
	@Override
	@Transactional
	public Paginador<Grupo> filtrar(Grupo filtro, Pagina pagina) {
		return dao.filtrar(filtro, pagina);
	}

}
