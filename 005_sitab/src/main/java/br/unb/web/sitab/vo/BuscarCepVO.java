/*
 * Holds the four parts of the address found for a postal code so they travel together between
 * layers. It has only getters and setters and no check that the municipality belongs to the state
 * or that any field is set.
 */
package br.unb.web.sitab.vo;

import br.unb.web.sitab.pojo.Bairro;
import br.unb.web.sitab.pojo.Logradouro;
import br.unb.web.sitab.pojo.Municipio;
import br.unb.web.sitab.pojo.UnidadeFederacao;

import java.io.Serializable;

/**
 * O endereço de um CEP: logradouro, bairro, município e UF.
 */
public class BuscarCepVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Each field stays null until its setter is called.
	 */
	private Logradouro logradouro;

	private Bairro bairro;

	private Municipio municipio;

	private UnidadeFederacao unidadeFederacao;

	public Logradouro getLogradouro() {
		return logradouro;
	}

	public void setLogradouro(Logradouro logradouro) {
		this.logradouro = logradouro;
	}

	public Bairro getBairro() {
		return bairro;
	}

	public void setBairro(Bairro bairro) {
		this.bairro = bairro;
	}

	public Municipio getMunicipio() {
		return municipio;
	}

	public void setMunicipio(Municipio municipio) {
		this.municipio = municipio;
	}

	public UnidadeFederacao getUnidadeFederacao() {
		return unidadeFederacao;
	}

	public void setUnidadeFederacao(UnidadeFederacao unidadeFederacao) {
		this.unidadeFederacao = unidadeFederacao;
	}
}
