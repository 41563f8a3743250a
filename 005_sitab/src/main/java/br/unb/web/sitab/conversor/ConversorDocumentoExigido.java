/*
 * Wires DocumentoExigido into the ConversorEntidade base, exposing its injected business object
 * through getNegocios and a constant key through getNome.
 */
package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.sitab.negocio.ManterDocumentoExigidoNegocio;
import br.unb.web.sitab.pojo.DocumentoExigido;

import javax.inject.Inject;
import javax.inject.Named;

@Named
public class ConversorDocumentoExigido extends ConversorEntidade<DocumentoExigido> {

	@Inject
	private ManterDocumentoExigidoNegocio manterDocumentoExigidoNegocio;

	public static final String TABELA_DOCUMENTO_EXIGIDO_TODOS = "TABELA_DOCUMENTO_EXIGIDO_TODOS";

	public String getNome() {
		return TABELA_DOCUMENTO_EXIGIDO_TODOS;
	}

	@Override
	public ManterDocumentoExigidoNegocio getNegocios() {
		return manterDocumentoExigidoNegocio;
	}
}
