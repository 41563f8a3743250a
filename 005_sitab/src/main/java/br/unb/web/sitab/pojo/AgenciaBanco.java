/*
 * Maps rows of TB_AgenciaBanco to a JPA entity for a bank branch. Its fields also carry form
 * metadata, such as labels, sizes, masks and required flags, through the Text, CEP and Lista
 * annotations. The bank and the municipality are eager many-to-one links, so loading a branch
 * loads both. equals and hashCode use the Febraban code and the name rather than the generated
 * codigo, so two unsaved instances with the same values compare equal.
 */
package br.unb.web.sitab.pojo;

import br.unb.fast.core.annotation.tipo.CEP;
import br.unb.fast.core.annotation.tipo.Lista;
import br.unb.fast.core.annotation.tipo.Text;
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
@Table(name = "TB_AgenciaBanco")
public class AgenciaBanco extends AbstractPojo implements Serializable {

	private static final long serialVersionUID = 7213247737481925557L;

	/**
	 * The database identity column fills this on insert; it stays null until then and takes no
	 * part in equals or hashCode.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "ABaCodigo")
	@Text(label = "Código")
	private Integer codigo;

	/**
	 * nullable = false enforces the value at the column, and obrigatorio = true enforces it on the
	 * form.
	 */
	@Column(name = "ABaCodigoFebraban", nullable = false)
	@Text(size = 6, obrigatorio = true, maxlength = 5, mascara = "?99999", label = "Código Febraban")
	private String codigoFebraban;

	@Column(name = "ABaDenominacao", nullable = false)
	@Text(size = 60, obrigatorio = true, maxlength = 60, label = "Denominação")
	private String denominacao;

	@Column(name = "ABaLogradouro", nullable = false)
	@Text(size = 60, obrigatorio = true, maxlength = 100, label = "Logradouro")
	private String logradouro;

	@Column(name = "ABaComplemento")
	@Text(size = 60, obrigatorio = false, maxlength = 100, label = "Complemento")
	private String complemento;

	@Column(name = "ABaBairro", nullable = false)
	@Text(size = 60, obrigatorio = true, maxlength = 100, label = "Bairro")
	private String bairro;

	@Column(name = "ABaCEP")
	@CEP(obrigatorio = false, label = "CEP")
	private String cep;

	/**
	 * This is a primitive boolean, so a new instance starts as false.
	 */
	@Column(name = "ABaExtinto")
	@Text(label = "Extinto")
	private boolean extinto;

	/**
	 * The eager fetch loads the bank together with the branch; the Lista name selects the option
	 * list the form offers.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "ABaBanCodigo")
	@Lista(nome = "bancosTodos", obrigatorio = true, label = "Banco")
	private Banco tbBanco;

	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "ABaMunCodigo")
	@Lista(nome = "municipiosDAUF", label = "Município", obrigatorio = false)
	private Municipio tbMunicipio;

	/**
	 * A new branch starts with an empty Banco rather than null, so getTbBanco() can be
	 * dereferenced before a bank is chosen. The municipality gets no such default and stays null.
	 */
	public AgenciaBanco() {
		setTbBanco(new Banco());
	}

	public Banco getTbBanco() {
		return tbBanco;
	}

	public void setTbBanco(Banco tbBanco) {
		this.tbBanco = tbBanco;
	}

	public Municipio getTbMunicipio() {
		return tbMunicipio;
	}

	public void setTbMunicipio(Municipio tbMunicipio) {
		this.tbMunicipio = tbMunicipio;
	}

	public String getLogradouro() {
		return logradouro;
	}

	public void setLogradouro(String logradouro) {
		this.logradouro = logradouro;
	}

	public String getComplemento() {
		return complemento;
	}

	public void setComplemento(String complemento) {
		this.complemento = complemento;
	}

	public String getBairro() {
		return bairro;
	}

	public void setBairro(String bairro) {
		this.bairro = bairro;
	}

	// getter and setters
	public Integer getCodigo() {
		return this.codigo;
	}

	public void setCodigo(Integer codigo) {
		this.codigo = codigo;
	}

	public String getDenominacao() {
		return this.denominacao;
	}

	public void setDenominacao(String denominacao) {
		this.denominacao = denominacao;
	}

	public boolean isExtinto() {
		return extinto;
	}

	public void setExtinto(boolean extinto) {
		this.extinto = extinto;
	}

	public void setCep(String cep) {
		this.cep = cep;
	}

	public String getCep() {
		return this.cep;
	}

	public void setCodigoFebraban(String codigoFebraban) {
		this.codigoFebraban = codigoFebraban;
	}

	public String getCodigoFebraban() {
		return codigoFebraban;
	}

	public boolean equals(Object otherObject) {
		// a quick test to see if the objects are identical
		if (otherObject == this)
			return true;

		// must return false if the explicit parameter is null
		if (otherObject == null || !(otherObject instanceof AgenciaBanco))
			return false;

		// check if the significant fields of otherObject
		// matches the corresponding significant fields
		AgenciaBanco other = (AgenciaBanco) otherObject;
		boolean equalsResult = true;
		// When this side is null, the alternative reduces to checking that the other side is null
		// too. For example, two branches with a null Febraban code and the name "Centro" are
		// equal.
		equalsResult = equalsResult && (getCodigoFebraban() != null ? getCodigoFebraban().equals(other.getCodigoFebraban())
				: getCodigoFebraban() == null && other.getCodigoFebraban() == null);
		equalsResult = equalsResult && (getDenominacao() != null ? getDenominacao().equals(other.getDenominacao()) : getDenominacao() == null
				&& other.getDenominacao() == null);
		return equalsResult;
	}

	public int hashCode() {
		int hashValue = 0;
		// multiply by another constant to start building up the hash code
		final int prime = 31;
		// Uses the same two fields as equals, so equal branches hash equally. With a null Febraban
		// code the first step gives 0, and the result is simply the name's hash code.
		hashValue = prime * hashValue + (getCodigoFebraban() != null ? getCodigoFebraban().hashCode() : 0);
		hashValue = prime * hashValue + (getDenominacao() != null ? getDenominacao().hashCode() : 0);

		return hashValue;
	}

	/**
	 * Prints only the Febraban code and the name, showing "null" for either one that is missing.
	 */
	public String toString() {
		// create a string with the field labels and values
		return "tabela = AgenciaBanco , codigoFebraban = " + (getCodigoFebraban() == null ? "null" : getCodigoFebraban().toString())
				+ ", denominacao = " + (getDenominacao() == null ? "null" : getDenominacao().toString());
	}
}
