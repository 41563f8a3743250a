package br.unb.web.simar.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.fast.core.camada.persistencia.Pojo;
import br.unb.web.simar.conversor.ConversorCatalogo;
import br.unb.web.simar.persistencia.CatalogoDAO;
import br.unb.web.simar.pojo.Catalogo;
import br.unb.web.simar.pojo.PedidoCompra;
import br.unb.web.simar.vo.CatalogoVo;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class ManterCatalogoNegocioImpl extends CrudNegocioEJBImpl<Catalogo> implements ManterCatalogoNegocio {

	private static final long serialVersionUID = -8475031676270241076L;

	/**
	 * Combo lists are cached per bean instance. Hashtable rejects null keys and values, so a null
	 * list from the DAO would throw on put.
	 */
	private Map<String, Object> cacheBuscarParaCombo = new Hashtable<String, Object>();

	@EJB
	private CatalogoDAO dao;

	@Override
	public CatalogoDAO getDao() {
		return dao;
	}

	@Override
	protected void validacao(Catalogo entidade, boolean inclusao) {

	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Catalogo> buscarParaCombo(Catalogo filtro, String tipoCombo, Pojo instancia) {
		// Only the catalogue combo for a PedidoCompra is cached. Every other combo goes to the
		// generic lookup without the instance.
		if (tipoCombo.equals(ConversorCatalogo.TABELA_CATALOGO) && instancia instanceof PedidoCompra) {
			PedidoCompra pedido = (PedidoCompra) instancia;
			// The two values are joined with no separator. For example, despesa 1 and comprador
			// "018" give "1018".
			String chave = Integer.toString(pedido.getOptDespesa()) + pedido.getCCComprador();

			if (cacheBuscarParaCombo.containsKey(chave)) {
				// A cache hit returns the same list object earlier callers got, so callers must
				// not modify it.
				return (List<Catalogo>) cacheBuscarParaCombo.get(chave);
			}

			List<Catalogo> lista = dao.getListaCatalogo(pedido.getOptDespesa(), pedido.getCCComprador());

			cacheBuscarParaCombo.put(chave, lista);

			return lista;
		}
		return super.buscarParaCombo(filtro, tipoCombo);
	}

	@Override
	public List<CatalogoVo> pesquisaCatalogo(Integer tipoDespesa, String centroCustoComprador, Integer grupo,
			String palavrasChave) {
		return dao.pesquisaCatalogo(tipoDespesa, centroCustoComprador, grupo, palavrasChave);
	}

}
