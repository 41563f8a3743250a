/*
 * Maps TB_FormaIngresso rows to a JPA entity carrying an identity key, an abbreviation, Portuguese
 * and English names, an equivalent code and an extinct flag. getSigla and getDenominacao override
 * supertype accessors, and equality, hashing and toString all combine these two fields,
 * abbreviation first. The English name, the equivalent code, the key and the flag take no part in
 * them.
 */
package br.unb.web.sitab.pojo;

import br.unb.fast.core.annotation.tipo.Text;
import br.unb.fast.core.camada.persistencia.AbstractPojo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "TB_FormaIngresso")
public class FormaIngresso extends AbstractPojo implements Serializable {

	/**
	 * Fixed serialization id, kept so that serialized instances stay readable.
	 */
	private static final long serialVersionUID = 8487847189079512130L;

	/*****************************************************************************
	 * 
	 * Codigo
	 * 
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "FInCodigo")
	@Text(label = "Código")
	private Integer codigo;

	/*****************************************************************************
	 * 
	 * Sigla
	 * 
	 */
	@Column(name = "FInSigla")
	@Text(size = 5, label = "Sigla", maxlength = 3, obrigatorio = true, caixaalta = true)
	private String sigla;

	/*****************************************************************************
	 * 
	 * Denominacao
	 * 
	 */
	@Column(name = "FInDenominacao")
	@Text(size = 55, obrigatorio = true, maxlength = 50, label = "Denominação")
	private String denominacao;

	/*****************************************************************************
	 * 
	 * DenominacaoIngles
	 * 
	 */
	@Column(name = "FInDenominacaoIngles")
	@Text(size = 55, maxlength = 50, label = "Denominação Inglês")
	private String denominacaoIngles;

	/*****************************************************************************
	 * 
	 * CodigoEquivalente
	 * 
	 */
	@Column(name = "FInCodigoEquivalente")
	@Text(size = 3, maxlength = 1, caixaalta = true, label = "Código Equivalente")
	private String codigoEquivalente;

	/*****************************************************************************
	 * 
	 * Extinto
	 * 
	 */
	@Column(name = "FInExtinto")
	@Text(label = "Extinto")
	private boolean extinto;

	/**
	 * Codigo
	 * 
	 * @return codigo
	 */
	public Integer getCodigo() {
		return codigo;
	}

	/**
	 * Codigo
	 * 
	 * @param codigo
	 */
	public void setCodigo(Integer codigo) {
		// Set by the identity column on insert; a new instance holds null until it is persisted.
		this.codigo = codigo;
	}

	/**
	 * Denominacao
	 * 
	 * @return denominacao
	 */
	@Override
	public String getDenominacao() {
		return denominacao;
	}

	/**
	 * Denominacao
	 * 
	 * @param denominacao
	 */
	public void setDenominacao(String denominacao) {
		this.denominacao = denominacao;
	}

	/**
	 * DenominacaoIngles
	 * 
	 * @return denominacaoIngles
	 */
	public String getDenominacaoIngles() {
		return denominacaoIngles;
	}

	/**
	 * DenominacaoIngles
	 * 
	 * @param denominacaoIngles
	 */
	public void setDenominacaoIngles(String denominacaoIngles) {
		this.denominacaoIngles = denominacaoIngles;
	}

	/**
	 * Extinto
	 * 
	 * @return extinto
	 */
	public boolean isExtinto() {
		return extinto;
	}

	/**
	 * Extinto
	 * 
	 * @param extinto
	 */
	public void setExtinto(boolean extinto) {
		this.extinto = extinto;
	}

	/**
	 * Sigla
	 * 
	 * @param sigla
	 */
	public void setSigla(String sigla) {
		// Stored as given, without trimming or case conversion, so " ab" and "AB" count as
		// different abbreviations in equals.
		this.sigla = sigla;
	}

	/**
	 * Sigla
	 * 
	 * @return sigla
	 */
	@Override
	public String getSigla() {
		return sigla;
	}

	/**
	 * @param codigoEquivalente
	 *            the codigoEquivalente to set
	 */
	public void setCodigoEquivalente(String codigoEquivalente) {
		// Stored unchanged; equals and hashCode ignore it.
		this.codigoEquivalente = codigoEquivalente;
	}

	/**
	 * @return the codigoEquivalente
	 */
	public String getCodigoEquivalente() {
		return codigoEquivalente;
	}

	/**
	 * Both the abbreviation and the name must match, and each comparison tolerates null, where
	 * null equals only null.
	 */
	@Override
	public boolean equals(Object otherObject) {

		if (otherObject == this) {
			return true;
		}

		if (otherObject == null || !(otherObject instanceof FormaIngresso)) {
			return false;
		}

		FormaIngresso other = (FormaIngresso) otherObject;

		boolean equalsResult = true;

		/* Para nao dar null no equals. */
		equalsResult = equalsResult && (this.getSigla() != null ? this.getSigla().equals(other.getSigla())
				: this.getSigla() == null && other.getSigla() == null);

		// && short-circuits once the abbreviations differ, so the names are compared only when the
		// abbreviations already agree.
		equalsResult = equalsResult
				&& (this.getDenominacao() != null ? this.getDenominacao().equals(other.getDenominacao())
						: this.getDenominacao() == null && other.getDenominacao() == null);

		return equalsResult;
	}

	/**
	 * Folds the abbreviation, then the name, with prime 31: sigla "A" (65) and denominacao "B"
	 * (66) give 31 * 65 + 66 = 2081; swapping these two steps changes every hash but not equality.
	 */
	@Override
	public int hashCode() {

		int hashValue = 0;

		/*
		 * Para nao dar null no hashcode. Repetir para todos os atributos a
		 * serem considerados.
		 */
		final int prime = 31;
		hashValue = prime * hashValue + ((getSigla() != null) ? this.getSigla().hashCode() : 0);

		hashValue = prime * hashValue + ((getDenominacao() != null) ? this.getDenominacao().hashCode() : 0);

		return hashValue;
	}

	/**
	 * Prints both key fields, e.g. "tabela = FormaIngresso , sigla = A, denominacao = B", and
	 * writes null for unset values.
	 */
	@Override
	public String toString() {

		StringBuilder sb = new StringBuilder();
		sb.append("tabela = FormaIngresso ,");

		sb.append(" sigla = ");
		sb.append(this.getSigla() == null ? "null" : this.getSigla().toString());

		sb.append(", denominacao = ");
		sb.append(this.getDenominacao() == null ? "null" : this.getDenominacao().toString());

		return sb.toString();
	}

}
