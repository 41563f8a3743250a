/*
 * Connects LocalizacaoGeografica to the generic ConversorEntidade base: getNegocios hands over the
 * injected ManterLocalizacaoGeograficaNegocio and getNome a fixed key, with no state beyond that
 * field.
 */
package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.sitab.negocio.ManterLocalizacaoGeograficaNegocio;
import br.unb.web.sitab.pojo.LocalizacaoGeografica;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Classe ConversorLocalizacaoGeografica
 * 
 */
@Named
public class ConversorLocalizacaoGeografica extends ConversorEntidade<LocalizacaoGeografica> {

	/**
	 * Injected by CDI after construction; until then getNegocios returns null.
	 */
	@Inject
	private ManterLocalizacaoGeograficaNegocio manterLocalizacaoGeograficaNegocio;

	public static final String TABELA_LOCALIZACAO_GEOGRAFICA_TODOS = "TABELA_LOCALIZACAO_GEOGRAFICA_TODOS";

	public String getNome() {
		return TABELA_LOCALIZACAO_GEOGRAFICA_TODOS;
	}

	@Override
	public ManterLocalizacaoGeograficaNegocio getNegocios() {
		return manterLocalizacaoGeograficaNegocio;
	}
}
