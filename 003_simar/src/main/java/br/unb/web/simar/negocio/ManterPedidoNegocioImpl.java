/*
 * Enforces business rules for purchase orders (PedidoCompra) on top of the generic CRUD base. It
 * overrides the base's validation hooks and pre-insert/pre-update hooks to check dates, nd and the
 * responsible person, and to fill derived fields. State changes such as conclude, cancel and
 * reopen write the changed order back through PedidoDAO. Order items are delegated to the injected
 * item business bean, which the base reaches through getNegocioDetalhe, and preIncluirDetalhe
 * links each new item to its parent order. Funding sources are resolved through the funding-source
 * bean, agent links are checked through AgenteItemDAO, and most person and cost-centre lookups
 * pass straight to the DAO.
 */
package br.unb.web.simar.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.fast.core.camada.persistencia.Pojo;
import br.unb.web.simar.exception.SimarNegocioException;
import br.unb.web.simar.persistencia.AgenteItemDAO;
import br.unb.web.simar.persistencia.PedidoDAO;
import br.unb.web.simar.pojo.ItemPedido;
import br.unb.web.simar.pojo.PedidoCompra;
import br.unb.web.simcon.negocio.ManterFonteRecursoNegocio;
import br.unb.web.simcon.pojo.FonteRecurso;
import br.unb.web.sitab.exception.SitabNegocioException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * <p>
 * <b>Interface Negocio: ManterPedido</b>
 * </p>
 * 
 */
@Stateless
public class ManterPedidoNegocioImpl extends CrudNegocioEJBImpl<PedidoCompra> implements ManterPedidoNegocio {

	private static final long	serialVersionUID	= -5824515730823136759L;

	@EJB
	private PedidoDAO			dao;

	@EJB
	private ManterItemPedidoNegocio pedidoItemNegocio;

	@EJB
	private ManterFonteRecursoNegocio manterFonteRecurso;

	@EJB
	private AgenteItemDAO agenteItemDAO;

	@Override
	public PedidoDAO getDao() {
		return this.dao;
	}

	@Override
	protected void validacao(PedidoCompra entidade, boolean inclusao) {
		Date dataAtual = Calendar.getInstance().getTime();
		Date dataPrimDiaAno = null;
		try {
			// The lower bound is 1 January of the order's exercise year, so exercise N is parsed
			// from the text 01/01/N.
			dataPrimDiaAno = new SimpleDateFormat("dd/MM/yyyy").parse("01/01/" + Integer.toString(entidade.getExercicio().intValue()));
		}
		catch (ParseException e) {
			e.printStackTrace();
		}

		// A missing order date skips both date checks; when present it must fall between that
		// first day and now, adding M58 if earlier and M59 if later.
		if (entidade.getDataPedido() != null) {
			if (entidade.getDataPedido().before(dataPrimDiaAno)) {
				super.addError("M58");
			}
			if (entidade.getDataPedido().after(dataAtual)) {
				super.addError("M59");
			}
		}

		// ndParte1 must be a year-like value from 1801 up to the current year; null, 1800 or a
		// future value adds M57.
		if (entidade.getNdParte1() == null || entidade.getNdParte1() <= 1800
			|| entidade.getNdParte1() > Calendar.getInstance().get(Calendar.YEAR)) {
			super.addError("M57");
		}

		// Se for uso exlusivo pesquisador/ CCusto o campo matresp é obrigatório.
		if (entidade.getMatResp() == null || entidade.getMatResp().trim().isEmpty()) {
			// Without a responsible registration, destinacao 3 reports M60 and every other
			// destinacao reports M61, so the field is required either way.
			if (entidade.getDestinacao().intValue() == 3) {
				super.addError("M60");
			}
			else {
				super.addError("M61");
			}
		}
	}

	@Override
	protected void validacaoExclusao(PedidoCompra entidade) {
		// Base deletion checks run first; an order that still has items then gets an extra error,
		// so its items must be removed before the order.
		super.validacaoExclusao(entidade);
		if (this.dao.existeItensPedido(entidade)) {
			super.addError("O pedido não pode ser excluído pois possui itens vinculados.");
		}
	}

	@Override
	protected void preInclusao(PedidoCompra entidade) {
		super.preInclusao(entidade);
		// The order number is generated by the DAO per cost centre before insertion.
		entidade.setNumero(this.dao.geraNumeroPedido(entidade.getCCusto()));
		// nd is rebuilt from its three parts here and again on update, so the stored value follows
		// the parts on every save through this bean.
		entidade.setNd(entidade.getNdParte1() + entidade.getNdParte2() + entidade.getNdParte3());
		// A new order is open (situacao 0), and its funding source from the combo is stored as
		// the source's code, as on update.
		entidade.setSituacao(0);
		if (entidade.getFonteRecursoInt() != null) {
			entidade.setFonteRecurso(this.manterFonteRecurso.buscar(entidade.getFonteRecursoInt()).getCodigo_str());
		}
	}

	@Override
	protected void preAlteracao(PedidoCompra entidade) {
		super.preAlteracao(entidade);
		// Same derivation as on insert; the order number and situacao are left as they are on
		// update.
		entidade.setNd(entidade.getNdParte1() + entidade.getNdParte2() + entidade.getNdParte3());
		// The combo supplies the source's integer key; the stored value is the source's string
		// code looked up by that key.
		if (entidade.getFonteRecursoInt() != null) {
			FonteRecurso fonteRecurso = this.manterFonteRecurso
				.buscar(entidade.getFonteRecursoInt());

			String codigoFonteRecurso = fonteRecurso.getCodigo_str();
			entidade.setFonteRecurso(codigoFonteRecurso);
		}
	}

	@Override
	public boolean isAnoUnBDocValido(Integer anoUnBDoc) {

		Integer anoAtual = Calendar.getInstance().get(Calendar.YEAR);

		// Accepts 1963 up to the current year inclusive: 1962 returns false, and the current year
		// returns true.
		if (anoUnBDoc.intValue() > 1962 && anoUnBDoc.intValue() <= anoAtual.intValue()) {
			return true;
		}

		return false;

	}

	@Override
	public String buscarNomePessoaPorMatriculaSipes(Integer matriculaSipes) {
		// Null, zero or negative registrations raise SitabNegocioException with key M55 instead of
		// querying.
		if (matriculaSipes != null && matriculaSipes > 0) {
			return this.dao.buscarNomePessoaPorMatriculaSipes(matriculaSipes);
		}
		else {
			throw new SitabNegocioException("M55");
		}
	}

	@Override
	public List<ItemPedido> buscarItemPedidoPorPedido(PedidoCompra pedido) {
		return this.pedidoItemNegocio.buscarPorPedidoCompra(pedido);
	}

	@SuppressWarnings("unchecked")
	protected <T extends Pojo> ICrudNegocio<T> getNegocioDetalhe(Object instanciaDetalhe) {
		if (instanciaDetalhe instanceof ItemPedido) {
			return (ICrudNegocio<T>) this.pedidoItemNegocio;
		}
		else {
			return null;
		}
	}

	@Override
	protected boolean preIncluirDetalhe(PedidoCompra instancia, String tipoDetalhe,
			List<Object> lista, Object instanciaDetalhe) {
		// Copies the parent order's code into the new item so it is saved linked to that order;
		// the method returns true for every detail type.
		if (instanciaDetalhe instanceof ItemPedido) {
			ItemPedido item = (ItemPedido) instanciaDetalhe;
			item.setIdPedidoCompra(instancia.getCodigo());
		}
		return true;
	}

	@Override
	public boolean gravaMemorando(Integer numero, Integer exercicio, String ccusto, String memorando) {
		boolean gravado = false;
		// The order is found by its business key of number, exercise year and cost centre; a null
		// code means no such order, and the method returns false without writing.
		Integer codigoPedido = this.dao.buscarPedido(numero, exercicio, ccusto);

		if (codigoPedido != null) {
			// The full entity is loaded by id so that only the memo changes before it is updated.
			PedidoCompra pedido = this.dao.buscarPorId(codigoPedido);
			pedido.setMemorando(memorando);
			this.dao.alterar(pedido);
			gravado = true;
		}
		return gravado;
	}

	@Override
	public boolean temPedido(Integer numero, Integer exercicio, String ccusto) {
		boolean existe = false;
		// Uses the same business-key lookup as gravaMemorando but only tests whether a code came
		// back.
		Integer codigoPedido = this.dao.buscarPedido(numero, exercicio, ccusto);

		if (codigoPedido != null) {
			existe = true;
		}
		return existe;
	}

	@Override
	public String buscarSiglaCcPessoaPorId(Integer id) {
		return this.dao.buscarSiglaCcPessoaPorId(id);
	}

	@Override
	public String buscarCodCcPessoaPorId(Integer id) {
		return this.dao.buscarCodCcPessoaPorId(id);
	}

	@Override
	public Integer buscarMatriculaSipesComCodigoPessoa(Integer pesCodigoPessoa) {
		return this.dao.buscarMatriculaSipesComCodigoPessoa(pesCodigoPessoa);
	}

	@Override
	public String buscarEmailPorMatSipes(Integer matSipes) {
		return this.dao.buscarEmailPorMatSipes(matSipes);
	}

	@Override
	public void buscarDadosAdicionais(PedidoCompra pedido) {
		this.dao.buscarDadosAdicionais(pedido);
	}

	@Override
	public void concluirPedido(PedidoCompra instancia) {
		// Checks run in order and the first failure throws: no items, item counts differing from
		// linked agents, an extinct (cancelled) order, then the per-item agent check.
		if (!this.dao.existeItensPedido(instancia))
			throw new SimarNegocioException("Não é possível finalizar pedido de compra sem itens.");
		else if (this.dao.existeDivergenciaQtdItensComAgentes(instancia))
			throw new SimarNegocioException("Quantidade de itens no pedido de compra é diferente da quantidade de itens nos agentes vinculados. Verifique!");
		else if (instancia.isExtinto())
			throw new SimarNegocioException("Não é possível finalizar pedido cancelado.");
		else if(instancia.getOptDespesa() == 2) {
			// For optDespesa 2, every item needs at least one agent link; the loop stops at the
			// first item without one and names its specification in the message.
			List<ItemPedido> itens = this.buscarItemPedidoPorPedido(instancia);
			for (int i = 0; i <= itens.size() - 1; i++) {
				ItemPedido item = itens.get(i);
				if(!this.agenteItemDAO.existeAgenteVinculado(item))
					throw new SimarNegocioException("É necessário informar o agente patrimonial para o item " + item.getDesc_especificacao() + ".");
			}
		}
		// Reached only when every check passes; concluido is set on the passed instance and
		// persisted.
		instancia.setConcluido(true);
		this.dao.alterar(instancia);
	}

	@Override
	public boolean existeItemPedido(PedidoCompra pedido) {
		return this.dao.existeItensPedido(pedido);
	}

	@Override
	public void cancelaPedido(PedidoCompra instancia) {
		// Situacao 9 is written directly, with no check on items or on the concluded state.
		instancia.setSituacao(9);
		this.dao.alterar(instancia);
	}

	@Override
	public void reabrirPedido(PedidoCompra instancia) {
		// Reopening sets situacao back to 0, the value new orders start with; the concluido flag
		// is not touched here.
		instancia.setSituacao(0);
		this.dao.alterar(instancia);
	}

	@Override
	public Boolean verificaQtdBensAgentesItem(ItemPedido item) {
		return this.dao.existeDivergenciaQtdItensComAgentes(item);
	}

	@Override
	public Integer getQtdBensAgenteQueFaltaParaCompletar(ItemPedido item) {
		return this.dao.getQtdBensAgenteQueFaltaParaCompletar(item);
	}
}
