/*
 * Maps TB_Campus to a JPA entity with a database-generated code, a required name and an extinct
 * flag. equals, hashCode and toString use only denominacao, so two Campus objects with the same
 * name are equal whatever their codes, and a null name matches only another null name.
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
@Table(name = "TB_Campus")
public class Campus extends AbstractPojo implements Serializable {

	private static final long serialVersionUID = -4828696237212662840L;

	/**
	 * Assigned by the database on insert, so it remains null on a Campus that has not been
	 * persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "CamCodigo")
	@Text(label = "Código")
	private Integer codigo;

	@Column(name = "CamDenominacao")
	@Text(size = 60, obrigatorio = true, maxlength = 60, label = "Denominação")
	private String denominacao;

	/**
	 * A primitive boolean, so it reads false until set and can never be null.
	 */
	@Column(name = "CamExtinto")
	@Text(label = "Extinto")
	private boolean extinto;	
	
	// Métodos
	
	public Integer getCodigo() {
		return codigo;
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
		return extinto;
	}

	public void setExtinto(boolean extinto) {
		this.extinto = extinto;
	}

	@Override
	public boolean equals(Object otherObject) {

		if (otherObject == this) { return true; }
		if ((otherObject == null) || !(otherObject instanceof Campus)) { return false; }

		Campus other = (Campus) otherObject;

		boolean equalsResult = true;
		equalsResult = equalsResult && ((getDenominacao() != null) ? getDenominacao().equals(other.getDenominacao()) : (getDenominacao() == null && other.getDenominacao() == null));

		return equalsResult;
	}
	
	@Override
	public int hashCode() {

		int hashValue = 0;
		int prime = 31;

		// hashValue starts at 0, so the result equals denominacao's own hash, or 0 when the name
		// is null, matching what equals compares.
		hashValue = prime*hashValue + ((getDenominacao() != null) ? getDenominacao().hashCode() : 0);

		return hashValue;
	}
	
	@Override
	public String toString() {
		return "tabela = Campus ,"
			+" denominacao = "+((getDenominacao() == null) ? "null" : getDenominacao().toString());	
	}
}
