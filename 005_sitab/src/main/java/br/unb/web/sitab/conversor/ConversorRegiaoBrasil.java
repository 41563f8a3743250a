/*
 * Binds RegiaoBrasil entities to screen select lists through the ConversorEntidade base, naming
 * the list TABELA_REGIAO_BRASIL_TODOS and passing the injected business object to the base class
 * through the overridden getNegocios.
 */
package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.sitab.negocio.ManterRegiaoBrasilNegocio;
import br.unb.web.sitab.pojo.RegiaoBrasil;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Esse conversor deve servir para mapear e transformar em tela os objetos RegiaoBrasil.
 * 	
 */
@Named
public class ConversorRegiaoBrasil extends ConversorEntidade<RegiaoBrasil> {

	@Inject private ManterRegiaoBrasilNegocio manterRegiaoBrasilNegocio;
	public static final String TABELA_REGIAO_BRASIL_TODOS = "TABELA_REGIAO_BRASIL_TODOS";

	public String getNome() {
		return TABELA_REGIAO_BRASIL_TODOS;
	}
	
	@Override
	public ManterRegiaoBrasilNegocio getNegocios() {
		return manterRegiaoBrasilNegocio;
	}


	
}
