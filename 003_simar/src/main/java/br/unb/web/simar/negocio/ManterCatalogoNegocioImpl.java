/*
 * Stateless bean for catalogue entries. Combo requests for TABELA_CATALOGO that come with a
 * PedidoCompra instance are answered from CatalogoDAO.getListaCatalogo using that order's expense
 * type and buyer cost centre, so the choices follow the order being edited; other combo requests
 * and the free search pass through.
 */
package br.unb.web.simar.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.fast.core.camada.persistencia.Pojo;
import br.unb.web.simar.conversor.ConversorCatalogo;
import br.unb.web.simar.persistencia.CatalogoDAO;
import br.unb.web.simar.pojo.Catalogo;
import br.unb.web.simar.pojo.PedidoCompra;
import br.unb.web.simar.vo.CatalogoVo;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class ManterCatalogoNegocioImpl extends CrudNegocioEJBImpl<Catalogo> implements ManterCatalogoNegocio {

	private static final long serialVersionUID = -8475031676270241076L;

	@EJB
	private CatalogoDAO dao;

	@Override
	public CatalogoDAO getDao() {
		return dao;
	}

	@Override
	protected void validacao(Catalogo entidade, boolean inclusao) {

	}

	/**
	 * tipoCombo must be non-null, since equals is called on it before the instance test.
	 */
	@Override
	public List<Catalogo> buscarParaCombo(Catalogo filtro, String tipoCombo, Pojo instancia) {
		// Only the catalogue combo for a PedidoCompra is read from the order's catalogue, on every
		// call. Every other combo goes to the generic lookup without the instance.
		if (tipoCombo.equals(ConversorCatalogo.TABELA_CATALOGO) && instancia instanceof PedidoCompra) {
			PedidoCompra pedido = (PedidoCompra) instancia;

			// An order with optDespesa 1 and CCComprador 018 gets only the catalogue rows for that
			// pair.
			return dao.getListaCatalogo(pedido.getOptDespesa(), pedido.getCCComprador());
		}
		return super.buscarParaCombo(filtro, tipoCombo);
	}

	@Override
	public List<CatalogoVo> pesquisaCatalogo(Integer tipoDespesa, String centroCustoComprador, Integer grupo,
			String palavrasChave) {
		// Filters are passed through unchanged.
		return dao.pesquisaCatalogo(tipoDespesa, centroCustoComprador, grupo, palavrasChave);
	}

}
