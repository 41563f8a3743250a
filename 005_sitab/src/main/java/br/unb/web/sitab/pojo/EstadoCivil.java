/*
 * Maps TB_EstadoCivil rows to a JPA entity with an identity key, a name and an extinct flag,
 * accessed through plain getters and setters. Equality and hashing use only the name, returned by
 * the overridden getDenominacao, and toString prints the same field.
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
@Table(name = "TB_EstadoCivil")
public class EstadoCivil extends AbstractPojo implements Serializable {

	/**
	 * Serialization id kept fixed so that serialized instances survive compatible field changes.
	 */
	private static final long serialVersionUID = -3091936296001144489L;

	/*****************************************************************************
	 * 
	 * Codigo
	 * 
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "ECiCodigo")
	@Text(label = "Código")
	private Integer codigo;

	/*****************************************************************************
	 * 
	 * Denominacao
	 * 
	 */
	@Column(name = "ECiDenominacao")
	@Text(size = 32, obrigatorio = true, maxlength = 30, label = "Denominação")
	private String denominacao;

	/*****************************************************************************
	 * 
	 * Extinto
	 * 
	 */
	@Column(name = "ECiExtinto")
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
		// Normally left to the database: the IDENTITY strategy fills the key on insert, so it is
		// null on a new instance.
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
	 * Two states are equal exactly when their names are equal or both null; the key is not
	 * compared, so an unsaved instance equals a stored one with the same name.
	 */
	@Override
	public boolean equals(Object otherObject) {

		if (otherObject == this) {
			return true;
		}

		// Null and objects of other types fail the instanceof test and return false.
		if (otherObject == null || !(otherObject instanceof EstadoCivil)) {
			return false;
		}

		EstadoCivil other = (EstadoCivil) otherObject;

		boolean equalsResult = true;

		/* Para nao dar null no equals. */
		equalsResult = equalsResult
				&& (this.getDenominacao() != null ? this.getDenominacao().equals(other.getDenominacao())
						: this.getDenominacao() == null && other.getDenominacao() == null);

		return equalsResult;
	}

	/**
	 * Only the name contributes, so equal objects hash alike; e.g. a name "A" gives 31 * 0 + 65 =
	 * 65, and a null name gives 0.
	 */
	@Override
	public int hashCode() {

		int hashValue = 0;

		/*
		 * Para nao dar null no hashcode. Repetir para todos os atributos a
		 * serem considerados.
		 */
		final int prime = 31;
		hashValue = prime * hashValue + ((getDenominacao() != null) ? this.getDenominacao().hashCode() : 0);

		return hashValue;
	}

	/**
	 * Output reads "tabela = EstadoCivil , denominacao = " followed by the name, with null for an
	 * unset name.
	 */
	@Override
	public String toString() {

		StringBuilder sb = new StringBuilder();
		sb.append("tabela = EstadoCivil ,");

		sb.append(" denominacao = ");
		sb.append(this.getDenominacao() == null ? "null" : this.getDenominacao().toString());

		return sb.toString();
	}

}
