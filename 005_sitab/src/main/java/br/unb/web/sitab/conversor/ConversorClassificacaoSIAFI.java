/*
 * Gives the ConversorEntidade base the ClassificacaoSIAFI type, the injected
 * ManterClassificacaoSIAFINegocio and a constant key; each accessor is a plain return.
 */
package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.sitab.negocio.ManterClassificacaoSIAFINegocio;
import br.unb.web.sitab.pojo.ClassificacaoSIAFI;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Classe ConversorClassificacaoSIAFI
 * 
 */
@Named
public class ConversorClassificacaoSIAFI extends ConversorEntidade<ClassificacaoSIAFI> {

	@Inject
	private ManterClassificacaoSIAFINegocio manterClassificacaoSIAFINegocio;

	public static final String TABELA_CLASSIFICACAO_SIAFI_TODOS = "TABELA_CLASSIFICACAO_SIAFI_TODOS";

	public String getNome() {
		return TABELA_CLASSIFICACAO_SIAFI_TODOS;
	}

	@Override
	public ManterClassificacaoSIAFINegocio getNegocios() {
		return manterClassificacaoSIAFINegocio;
	}
}
