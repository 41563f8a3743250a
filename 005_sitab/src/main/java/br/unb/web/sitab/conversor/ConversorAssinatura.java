/*
 * Binds Assinatura to the generic ConversorEntidade base; both accessors only return an injected
 * business object and a constant key, with no logic of their own.
 */
package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.sitab.negocio.ManterAssinaturaNegocio;
import br.unb.web.sitab.pojo.Assinatura;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Classe ConversorAssinatura
 * 
 */
@Named
public class ConversorAssinatura extends ConversorEntidade<Assinatura> {

	/**
	 * Injected by the container after construction, so it is set before any business call.
	 */
	@Inject
	private ManterAssinaturaNegocio manterAssinaturaNegocio;

	public static final String TABELA_ASSINATURA_TODOS = "TABELA_ASSINATURA_TODOS";

	public String getNome() {
		return TABELA_ASSINATURA_TODOS;
	}

	@Override
	public ManterAssinaturaNegocio getNegocios() {
		return manterAssinaturaNegocio;
	}
}
