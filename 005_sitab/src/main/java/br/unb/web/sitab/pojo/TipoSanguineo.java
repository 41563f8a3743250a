/*
 * Maps a TB_TipoSanguineo row to a JPA entity with a generated key, a short description and an
 * extinct flag. It carries only JPA column constraints and no @Text annotations. Equality, hashing
 * and toString depend on the description only.
 */
package br.unb.web.sitab.pojo;

import br.unb.fast.core.camada.persistencia.AbstractPojo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "TB_TipoSanguineo")
public class TipoSanguineo extends AbstractPojo implements Serializable {
	
	private static final long serialVersionUID = -1216178412372206106L;
	
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "TSaCodigo", unique = true, nullable = false)
	private Integer codigo;
	
	/**
	 * length = 3 and nullable = false are column settings only; the setter itself accepts any
	 * string, including null.
	 */
	@Column(name = "TSaDenominacao", length = 3, nullable = false)
	private String denominacao;
	
	/**
	 * As a primitive this field defaults to false and can never hold null, in line with its
	 * non-null column.
	 */
	@Column(name = "TSaExtinto", nullable = false)
	private boolean extinto;
	
	public Integer getCodigo() {
		return this.codigo;
	}
	
	public void setCodigo(Integer codigo) {
		this.codigo = codigo;
	}
	
	@Override
	public String getDenominacao() {
		return denominacao;
	}
	
	public void setDenominacao(String denominacao) {
		this.denominacao = denominacao;
	}
	
	public boolean isExtinto() {
		return this.extinto;
	}
	
	public void setExtinto(boolean extinto) {
		this.extinto = extinto;
	}
	
	/**
	 * Compares only the description and ignores codigo and extinto, so the same text under two
	 * different keys counts as one value.
	 */
	@Override
	public boolean equals(Object otherObject) {
		if (otherObject == this) {
			return true;
		}
		if ((otherObject == null) || (!(otherObject instanceof TipoSanguineo))) {
			return false;
		}
		
		boolean equalsResult = true;
		TipoSanguineo other = (TipoSanguineo) otherObject;
		equalsResult = equalsResult
				&& ((this.getDenominacao() != null) ? this
						.getDenominacao().equals(other.getDenominacao())
						: (this.getDenominacao() == null && other
								.getDenominacao() == null));
		
		return equalsResult;
	}
	
	@Override
	public int hashCode() {
		int hashValue = 0;
		int prime = 31;
		// Equals the description's String hash, or 0 for null, since the 0 start cancels the
		// multiply.
		hashValue = prime * hashValue
				+ ((this.getDenominacao() != null) ? this.getDenominacao()
						.hashCode() : 0);
		
		return hashValue;
	}
	
	@Override
	public String toString() {
		return "tabela = TipoSanguineo , denominacao = "
				+ ((this.getDenominacao() == null) ? "null" : this
						.getDenominacao().toString());
	}
	
}
