package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.sitab.negocio.ManterRacaCorNegocio;
import br.unb.web.sitab.pojo.RacaCor;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Esse conversor deve servir para mapear e transformar em tela os objetos RacaCor.
 * 
 */
@Named
public class ConversorRacaCor extends ConversorEntidade<RacaCor> {

	@Inject private ManterRacaCorNegocio manterRacaCorNegocio;
	/**
	 * The string repeats the identifier, so the list name reads the same as the constant that
	 * defines it.
	 */
	public static final String TABELA_RACA_COR_TODOS = "TABELA_RACA_COR_TODOS";

	public String getNome() {
		return TABELA_RACA_COR_TODOS;
	}
	
	@Override
	public ManterRacaCorNegocio getNegocios() {
		return manterRacaCorNegocio;
	}


	
}
