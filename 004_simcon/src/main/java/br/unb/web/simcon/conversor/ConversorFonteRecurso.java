/*
 * Converts between FonteRecurso entities and string values through the ConversorEntidade base,
 * which gets the injected business service from getNegocios and the name TABELA_FONTERECURSO from
 * getNome; getEntidade only passes through to the base.
 */
package br.unb.web.simcon.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.simcon.negocio.ManterFonteRecursoNegocio;
import br.unb.web.simcon.pojo.FonteRecurso;

import javax.inject.Inject;
import javax.inject.Named;

@Named
public class ConversorFonteRecurso extends ConversorEntidade<FonteRecurso> {

	@Inject
	private ManterFonteRecursoNegocio manterFonteRecursoNegocio;

	public static final String TABELA_FONTERECURSO = "TABELA_FONTERECURSO";

	public String getNome() {
		return TABELA_FONTERECURSO;
	}

	@Override
	public ManterFonteRecursoNegocio getNegocios() {
		return manterFonteRecursoNegocio;
	}

	@Override
	public Object getEntidade(String valor) {
		return super.getEntidade(valor);
	}


}
