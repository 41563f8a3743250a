/*
 * Maps TB_FormaSaida rows to a JPA entity with an identity key, an abbreviation, a name, an
 * equivalent code and an extinct flag. The abbreviation and the name, read through overridden
 * getters, together define equality, hashing and the text form. The remaining fields are only
 * stored and returned.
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
@Table(name = "TB_FormaSaida")
public class FormaSaida extends AbstractPojo implements Serializable {

	/**
	 * Constant serialization id; altering it breaks reading of earlier serialized instances.
	 */
	private static final long serialVersionUID = -5028491186842063125L;

	/*****************************************************************************
	 * 
	 * Codigo
	 * 
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "FSaCodigo")
	@Text(label = "Código")
	private Integer codigo;

	/*****************************************************************************
	 * 
	 * Sigla
	 * 
	 */
	@Column(name = "FSaSigla")
	@Text(size = 5, label = "Sigla", maxlength = 3, obrigatorio = true, caixaalta = true)
	private String sigla;

	/*****************************************************************************
	 * 
	 * Denominacao
	 * 
	 */
	@Column(name = "FSaDenominacao")
	@Text(size = 60, obrigatorio = true, maxlength = 50, label = "Denominação")
	private String denominacao;

	/*****************************************************************************
	 * 
	 * CodigoEquivalente
	 * 
	 */
	@Column(name = "FSaCodigoEquivalente")
	@Text(label = "Código Equivalente", maxlength = 1, caixaalta = true, size = 5)
	private String codigoEquivalente;

	/*****************************************************************************
	 * 
	 * Extinto
	 * 
	 */
	@Column(name = "FSaExtinto")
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
		// The database assigns the key through its identity column, so new instances carry null
		// until they are inserted.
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
		// No trimming or case change happens here, so abbreviations that differ only in case or
		// spaces are unequal.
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
		this.codigoEquivalente = codigoEquivalente;
	}

	/**
	 * @return the codigoEquivalente
	 */
	public String getCodigoEquivalente() {
		return codigoEquivalente;
	}

	/**
	 * Equal only when the abbreviation and the name both match, where a null field matches only
	 * null; codigoEquivalente, the flag and the key are not considered.
	 */
	@Override
	public boolean equals(Object otherObject) {

		if (otherObject == this) {
			return true;
		}

		if (otherObject == null || !(otherObject instanceof FormaSaida)) {
			return false;
		}

		FormaSaida other = (FormaSaida) otherObject;

		boolean equalsResult = true;

		/* Para nao dar null no equals. */
		equalsResult = equalsResult && (this.getSigla() != null ? this.getSigla().equals(other.getSigla())
				: this.getSigla() == null && other.getSigla() == null);

		// Evaluated only if the abbreviations matched, since && stops at the first false.
		equalsResult = equalsResult
				&& (this.getDenominacao() != null ? this.getDenominacao().equals(other.getDenominacao())
						: this.getDenominacao() == null && other.getDenominacao() == null);

		return equalsResult;
	}

	/**
	 * Combines the two fields as 31 * hash(sigla) + hash(denominacao), with 0 for null: a null
	 * abbreviation and the name "B" give 0 + 66 = 66.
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
	 * The result looks like "tabela = FormaSaida , sigla = X, denominacao = Y", with null for
	 * missing values.
	 */
	@Override
	public String toString() {

		StringBuilder sb = new StringBuilder();
		sb.append("tabela = FormaSaida ,");

		sb.append(" sigla = ");
		sb.append(this.getSigla() == null ? "null" : this.getSigla().toString());

		sb.append(", denominacao = ");
		sb.append(this.getDenominacao() == null ? "null" : this.getDenominacao().toString());

		return sb.toString();
	}

}
