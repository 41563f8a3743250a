package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.sitab.negocio.ManterMunicipioNegocio;
import br.unb.web.sitab.pojo.Municipio;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Esse conversor deve servir para mapear e transformar em tela os objetos Municipio (EE).
 * 
 */
@Named
public class ConversorMunicipio extends ConversorEntidade<Municipio>{

	@Inject private ManterMunicipioNegocio manterMunicipioNegocio;
	/**
	 * Unlike most TABELA constants here, the value is a camel-case name, not a copy of the
	 * constant's identifier.
	 */
	public static final String TABELA_MUNICIPIOSDAUF = "municipiosDAUF";

	public String getNome() {
		return TABELA_MUNICIPIOSDAUF;
	}
	
	@Override
	public ManterMunicipioNegocio getNegocios() {
		return manterMunicipioNegocio;
	}

}
