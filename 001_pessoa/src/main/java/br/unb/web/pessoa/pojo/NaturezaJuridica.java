/*
 * Maps a row of TB_NaturezaJuridica to a JPA entity with a generated key, a code column named for
 * the Receita, a text denominacao and a reference to its TipoNaturezaJuridica. The type is fetched
 * eagerly, so it is loaded together with each NaturezaJuridica and its getter returns it without
 * another query. Accessors copy references in and out with no validation.
 */
package br.unb.web.pessoa.pojo;

import br.unb.fast.core.camada.persistencia.AbstractPojo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "BDPessoa.dbo.TB_NaturezaJuridica")
public class NaturezaJuridica extends AbstractPojo implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Unlike the key of the sibling entities, this key property is named codigoNaturezaJuridica,
	 * so JPQL queries must use that name rather than codigo.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "NJuCodigo", unique = true, nullable = false)
	private Integer codigoNaturezaJuridica;

	@Column(name = "NJuCodigoReceita")
	private String codigoReceita;

	@Column(name = "NJuDenominacao")
	private String denominacao;

	/**
	 * A null reference writes NJuTNJCodigo as null when the row is saved.
	 */
	@ManyToOne(fetch=FetchType.EAGER)
	@JoinColumn(name="NJuTNJCodigo")	
	private TipoNaturezaJuridica tipoNaturezaJuridica;

	public Integer getCodigoNaturezaJuridica() {
		return codigoNaturezaJuridica;
	}

	public void setCodigoNaturezaJuridica(Integer codigoNaturezaJuridica) {
		this.codigoNaturezaJuridica = codigoNaturezaJuridica;
	}

	public String getCodigoReceita() {
		return codigoReceita;
	}

	public void setCodigoReceita(String codigoReceita) {
		this.codigoReceita = codigoReceita;
	}

	public String getDenominacao() {
		return denominacao;
	}

	public void setDenominacao(String denominacao) {
		this.denominacao = denominacao;
	}

	public TipoNaturezaJuridica getTipoNaturezaJuridica() {
		return tipoNaturezaJuridica;
	}

	public void setTipoNaturezaJuridica(TipoNaturezaJuridica tipoNaturezaJuridica) {
		this.tipoNaturezaJuridica = tipoNaturezaJuridica;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}


}
