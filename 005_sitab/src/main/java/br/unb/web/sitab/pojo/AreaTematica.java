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

/**
 * Thematic area entity stored in TB_AreaTematica.
 */
@Entity
@Table(name = "TB_AreaTematica")
public class AreaTematica extends AbstractPojo implements Serializable {

	private static final long serialVersionUID = 2743688651396081569L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "ATeCodigo")
	@Text(label = "Código")
	private Integer codigo;

	@Column(name = "ATeDenominacao")
	@Text(size = 60, obrigatorio = true, maxlength = 60, label = "Denominação")
	private String denominacao;

	@Column(name = "ATeExtinto")
	@Text(label = "Extinto")
	private boolean extinto;

	public Integer getCodigo() {
		return codigo;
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

	/**
	 * Equality uses only denominacao, so records with different codes but the same name, or with
	 * both names null, are equal.
	 */
	public boolean equals(Object otherObject) {
		// a quick test to see if the objects are identical
		if (otherObject == this)
			return true;

		// must return false if the explicit parameter is null
		if (otherObject == null || !(otherObject instanceof AreaTematica))
			return false;

		// check if the significant fields of otherObject
		// matches the corresponding significant fields
		AreaTematica other = (AreaTematica) otherObject;
		boolean equalsResult = true;
		equalsResult = equalsResult && (getDenominacao() != null ? getDenominacao().equals(other.getDenominacao()) : getDenominacao() == null
				&& other.getDenominacao() == null);
		return equalsResult;
	}

	/**
	 * Hashes denominacao alone, matching equals. A null name gives 0.
	 */
	public int hashCode() {
		int hashValue = 0;
		// multiply by another constant to start building up the hash code
		final int prime = 31;
		hashValue = prime * hashValue + (getDenominacao() != null ? getDenominacao().hashCode() : 0);

		return hashValue;
	}

	public String toString() {
		// create a string with the field labels and values
		return "tabela = AreaTematica , " + "denominacao = " + (getDenominacao() == null ? "null" : getDenominacao().toString());
	}
}
