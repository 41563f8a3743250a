/*
 * Maps a row of TB_Logradouro with a generated code, postal code, name and an eagerly loaded
 * Bairro, plus a complemento that exists only in memory. equals, hashCode and toString use the
 * name alone.
 */
package br.unb.web.sitab.pojo;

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
import javax.persistence.Transient;

@Entity
@Table(name="TB_Logradouro")
public class Logradouro extends AbstractPojo implements Serializable  {
	
	private static final long serialVersionUID = 2950219498600845947L;

	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="LogCodigo")
	private Integer codigo;
	
	@Column(name="LogCEP")
	private String cep;	
	
	@Column(name="LogDenominacao")
	private String denominacao;
	
	/**
	 * Marked Transient, so it is never written to or read from the table and is lost when the
	 * entity is reloaded.
	 */
	@Transient
	private String complemento;
	
	/**
	 * The field is named Bairro, like its type. It is fetched with the street through column
	 * LogBaiCodigo.
	 */
	@ManyToOne(fetch=FetchType.EAGER)
	@JoinColumn(name="LogBaiCodigo")
	private Bairro Bairro; 

	
	public Integer getCodigo() {
		return codigo;
	}

	public void setCodigo(Integer codigo) {
		this.codigo = codigo;
	}
	
	public String getCep() {
		return cep;
	}

	public void setCep(String cep) {
		this.cep = cep;
	}
	
	@Override
	public String getDenominacao() {
		return denominacao;
	}

	public void setDenominacao(String denominacao) {
		this.denominacao = denominacao;
	}
	
	public Bairro getBairro() {
		return Bairro;
	}

	/**
	 * Because there is no local variable named Bairro, the unqualified name here assigns the
	 * field.
	 */
	public void setBairro(Bairro bairro) {
		Bairro = bairro;
	}

	public String getComplemento() {
		return complemento;
	}

	public void setComplemento(String complemento) {
		this.complemento = complemento;
	}

	/**
	 * Streets with the same name are equal even when their cep, codigo or Bairro differ, and a
	 * null name equals only another null name.
	 */
	@Override
	public boolean equals(Object otherObject) {
		if (otherObject == this)
			return true;

		if(otherObject == null || !(otherObject instanceof Logradouro))
			return false;


		Logradouro other = (Logradouro)otherObject;

		boolean equalsResult = true;
		equalsResult = equalsResult && (getDenominacao() != null ? getDenominacao().equals(other.getDenominacao()) : getDenominacao() == null && other.getDenominacao() == null);

		return equalsResult;
	}

	@Override
	public int hashCode() {
		
		int hashValue = 0;
		int prime = 31;

		// Gives the name's hashCode, or 0 when it is null, so that equal streets always hash
		// alike.
		hashValue = prime*hashValue + (getDenominacao()!= null ? getDenominacao().hashCode() : 0);
		
		return hashValue;
	}

	@Override
	public String toString() {
		return "tabela = Logradouro "
				+ ", denominacao = "
				+ (getDenominacao() == null ? "null" : getDenominacao().toString())				
				;
	}
}
