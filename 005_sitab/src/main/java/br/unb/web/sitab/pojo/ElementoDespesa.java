/*
 * Maps a row of TB_ElementoDespesa to a JPA entity with a generated key, an element code, a group,
 * a name, a year, a status and an extinct flag. The year and code setters share one derived field,
 * codAno, and each rebuilds it from the current year and code, so the value is complete only after
 * both have been set. The group and status setters turn their input into trimmed upper case.
 * Equality, hashing and the text form depend on the name alone.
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
@Table(name = "TB_ElementoDespesa")
public class ElementoDespesa extends AbstractPojo implements Serializable {

	/**
	 * Keeps the serialized form stable across field changes; altering it breaks reading of earlier
	 * serialized instances.
	 */
	private static final long serialVersionUID = 5105594275770883929L;

	/*****************************************************************************
	 * 
	 * Codigo
	 * 
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "EDeCodigo")
	private Integer codigo;

	/*****************************************************************************
	 * 
	 * CodAno
	 * 
	 */
	// Ano seguido do codigo do elemento de despesa
	@Column(name = "EDeAnoCodElementoDespesa")
	private String codAno;

	/*****************************************************************************
	 * 
	 * CodigoElementoDespesa
	 * 
	 */
	@Column(name = "EDeCodElementoDespesa")
	@Text(size = 10, obrigatorio = true, maxlength = 8, label = "Código")
	private String codigoElementoDespesa;

	/*****************************************************************************
	 * 
	 * Grupo
	 * 
	 */
	@Column(name = "EDeGrupo")
	@Text(size = 6, obrigatorio = true, maxlength = 1, caixaalta = true, label = "Grupo")
	private String grupo;

	/*****************************************************************************
	 * 
	 * Denominacao
	 * 
	 */
	@Column(name = "EDeDenominacao")
	@Text(size = 60, obrigatorio = true, maxlength = 60, label = "Denominação")
	private String denominacao;

	/*****************************************************************************
	 * 
	 * Extinto
	 * 
	 */
	@Column(name = "EDeExtinto")
	@Text(label = "Extinto")
	private boolean extinto;

	/*****************************************************************************
	 * 
	 * Ano
	 * 
	 */
	@Column(name = "EDeAno")
	@Text(size = 6, obrigatorio = true, maxlength = 4, label = "Ano Referência")
	private Integer ano;
	
	/*****************************************************************************
	 * 
	 * Situacao
	 * 
	 */
	@Column(name = "EDeSituacao")
	@Text(size = 6, obrigatorio = true, maxlength = 1, caixaalta = true, label = "Situação")
	private String situacao;

	/**
	 * Grupo
	 * 
	 * @return grupo
	 */
	public String getGrupo() {
		return grupo;
	}

	/**
	 * Grupo
	 * 
	 * @param grupo
	 */
	public void setGrupo(String grupo) {
		// Upper-cases then trims, so " b " is stored as "B"; grupo must not be null, since
		// toUpperCase on null throws NullPointerException.
		this.grupo = grupo.toUpperCase().trim();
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
	 * Ano
	 * 
	 * @return ano
	 */
	public Integer getAno() {
		return ano;
	}

	/**
	 * Ano
	 * 
	 * @param ano
	 */
	public void setAno(Integer ano) {
		this.ano = ano;
		// Rebuilds codAno by string concatenation of year and code: year 2015 and code "339030"
		// give "2015339030"; while either part is unset it appears in the result as the text null.
		this.codAno = this.ano + this.codigoElementoDespesa;
	}

	/**
	 * @return the situacao
	 */
	public String getSituacao() {
		return situacao;
	}

	/**
	 * @param situacao
	 *            the situacao to set
	 */
	public void setSituacao(String situacao) {
		// Same treatment as the group: " a" becomes "A", and a null status throws
		// NullPointerException.
		this.situacao = situacao.toUpperCase().trim();
	}

	/**
	 * @param codAno
	 *            the codAno to set
	 */
	public void setCodAno(String codAno) {
		// Overwrites the derived value directly; the next call to setAno or
		// setCodigoElementoDespesa replaces it with the recomputed concatenation.
		this.codAno = codAno;
	}

	/**
	 * @return the codAno
	 */
	public String getCodAno() {
		return codAno;
	}

	/**
	 * @param codigoElementoDespesa
	 *            the codigoElementoDespesa to set
	 */
	public void setCodigoElementoDespesa(String codigoElementoDespesa) {
		this.codigoElementoDespesa = codigoElementoDespesa;
		// Kept in step with setAno, so the two may be called in either order, and after the second
		// call codAno reflects the current pair.
		this.codAno = this.ano + this.codigoElementoDespesa;
	}

	/**
	 * @return the codigoElementoDespesa
	 */
	public String getCodigoElementoDespesa() {
		return codigoElementoDespesa;
	}

	/**
	 * @param codigo
	 *            the codigo to set
	 */
	public void setCodigo(Integer codigo) {
		this.codigo = codigo;
	}

	/**
	 * @return the codigo
	 */
	public Integer getCodigo() {
		return codigo;
	}

	/**
	 * Equal only by name, with null names matching each other; key, code, year and status are
	 * ignored, so two years of the same element with the same name compare equal.
	 */
	@Override
	public boolean equals(Object otherObject) {

		if (otherObject == this) {
			return true;
		}

		if (otherObject == null || !(otherObject instanceof ElementoDespesa)) {
			return false;
		}

		ElementoDespesa other = (ElementoDespesa) otherObject;

		boolean equalsResult = true;

		/* Para nao dar null no equals. */
		equalsResult = equalsResult
				&& (this.getDenominacao() != null ? this.getDenominacao().equals(other.getDenominacao())
						: this.getDenominacao() == null && other.getDenominacao() == null);

		return equalsResult;
	}

	@Override
	public int hashCode() {

		int hashValue = 0;

		/*
		 * Para nao dar null no hashcode. Repetir para todos os atributos a
		 * serem considerados.
		 */
		final int prime = 31;
		// Hash of the name alone, the 31 * 0 term dropping out, which matches equals so that equal
		// objects share a hash.
		hashValue = prime * hashValue + ((getDenominacao() != null) ? this.getDenominacao().hashCode() : 0);

		return hashValue;
	}

	/**
	 * Produces "tabela = ElementoDespesa , denominacao = " followed by the name, or null when the
	 * name is unset.
	 */
	@Override
	public String toString() {

		StringBuilder sb = new StringBuilder();
		sb.append("tabela = ElementoDespesa ,");

		sb.append(" denominacao = ");
		sb.append(this.getDenominacao() == null ? "null" : this.getDenominacao().toString());

		return sb.toString();
	}
}
