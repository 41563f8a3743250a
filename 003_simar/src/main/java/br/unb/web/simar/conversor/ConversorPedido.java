/*
 * Converter for PedidoCompra entities, registered under the name TABELA_CONVENIO and backed by
 * ManterPedidoNegocio; code that looks this converter up by name must use TABELA_CONVENIO.
 */
package br.unb.web.simar.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.simar.negocio.ManterPedidoNegocio;
import br.unb.web.simar.pojo.PedidoCompra;

import javax.inject.Inject;
import javax.inject.Named;

@Named
public class ConversorPedido extends ConversorEntidade<PedidoCompra> {

	@Inject
	private ManterPedidoNegocio manterPedidoNegocio;
	public final static String TABELA_CONVENIO = "TABELA_CONVENIO";

	@Override
	public String getNome() {
		return TABELA_CONVENIO;
	}

	@Override
	public ManterPedidoNegocio getNegocios() {
		return manterPedidoNegocio;
	}

}
