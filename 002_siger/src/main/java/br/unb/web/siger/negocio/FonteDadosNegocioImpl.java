/*
 * Request-scoped, transactional data-source service that draws on three extra DAOs. User profiles
 * come from AcessoPerfilDAO, the sources those profiles grant come from PerfilFonteDadosDAO, and
 * reports using a source come from RelatorioDAO. The combo is built profiles first, then sources,
 * so a user without profiles never reaches the second query.
 */
package br.unb.web.siger.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioImpl;
import br.unb.fast.core.transaction.Transactional;
import br.unb.web.siger.persistencia.AcessoPerfilDAO;
import br.unb.web.siger.persistencia.FonteDadosDAO;
import br.unb.web.siger.persistencia.PerfilFonteDadosDAO;
import br.unb.web.siger.persistencia.RelatorioDAO;
import br.unb.web.siger.pojo.AcessoPerfil;
import br.unb.web.siger.pojo.FonteDados;
import br.unb.web.siger.pojo.PerfilFonteDados;
import br.unb.web.siger.pojo.Relatorio;

import java.util.ArrayList;
import java.util.List;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.inject.Default;
import javax.faces.model.SelectItem;
import javax.inject.Inject;

@Default
@RequestScoped
@Transactional
public class FonteDadosNegocioImpl extends CrudNegocioImpl<FonteDados> implements FonteDadosNegocio {

	@Inject
	private FonteDadosDAO dao;
	
	@Inject
	private AcessoPerfilDAO acessoPerfilDAO;
	
	@Inject
	private PerfilFonteDadosDAO perfilFonteDadosDAO;
	
	@Inject
	private RelatorioDAO relatorioDAO;
	
	@Override
	public FonteDadosDAO getDao() {
		return this.dao;
	}

	@Override
	public List<SelectItem> criarComboFonteDados(Integer idCodigoSistema, Integer idUsuarioLogado) {
		List<SelectItem> fontesItens = new ArrayList<SelectItem>();
		List<PerfilFonteDados> perfilFonteDados = null;

		List<AcessoPerfil> perfis = acessoPerfilDAO.buscarPerfisUsuarioLogado(idUsuarioLogado, idCodigoSistema);

		// The first item in every branch is a placeholder with a null value: "-Selecione-" when
		// sources exist, otherwise the "none available" message. For example, two granted sources
		// give three items with the placeholder on top.
		if (perfis != null && perfis.size() > 0) {
			perfilFonteDados = perfilFonteDadosDAO.buscarFonteDadosPorPerfil(perfis);
			if (perfilFonteDados.size() > 0) {
				fontesItens.add(new SelectItem(null, "-Selecione-"));
			} else {
				fontesItens.add(new SelectItem(null, "Nenhuma fonte de dados disponível"));
			}

			for (PerfilFonteDados pfd : perfilFonteDados) {
				// Each item's value is the source code and its label is the source name, in the
				// order the DAO returns them.
				fontesItens.add(new SelectItem(pfd.getFonteDados().getCodigoFonteDados(), pfd.getFonteDados().getNome()));
			}

		} else {
			fontesItens.add(new SelectItem(null, "Nenhuma fonte de dados disponível"));
		}

		return fontesItens;
	}
	
	@Override
	public Boolean verificarSeFontesDadosEstaEmUso(Integer codigoFonteDados) {
		List<Relatorio> rels = relatorioDAO.buscarPorFontesDados(codigoFonteDados);
		
		if(rels == null || rels.size() <= 0) {
			return false;
		}
		
		return true;
	}
}
