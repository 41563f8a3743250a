/*
 * Binds Profissao entities to select lists named TABELA_PROFISSAO_TODOS, giving the base class the
 * injected business object through getNegocios.
 */
package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.sitab.negocio.ManterProfissaoNegocio;
import br.unb.web.sitab.pojo.Profissao;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Esse conversor deve servir para mapear e transformar em tela os objetos Profissao.
 * 
 */
@Named
public class ConversorProfissao extends ConversorEntidade<Profissao> {

	@Inject private ManterProfissaoNegocio manterProfissaoNegocio;
	public static final String TABELA_PROFISSAO_TODOS = "TABELA_PROFISSAO_TODOS";

	public String getNome() {
		return TABELA_PROFISSAO_TODOS;
	}

	@Override
	public ManterProfissaoNegocio getNegocios() {
		return manterProfissaoNegocio;
	} 

	/**
	 * Names denominacaoMasc as the label property, so the masculine form of the denomination is
	 * the one reported for display.
	 */
	public String getNomeDenominacao() {
		return "denominacaoMasc";
	}

}
