/*
 * Maps TB_Ciclo to a JPA entity with a generated code, a required name and an extinct flag. All
 * three of equals, hashCode and toString rely only on denominacao, so two Ciclo objects with the
 * same name count as the same key regardless of codigo or extinto.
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
@Table(name = "TB_Ciclo")
public class Ciclo extends AbstractPojo implements Serializable {

	private static final long serialVersionUID = -339754876641246460L;

	/**
	 * Null until the entity is inserted, when the database's identity column fills it in.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "CicCodigo")
	@Text(label = "Código")
	private Integer codigo;

	@Column(name = "CicDenominacao")
	@Text(size = 60, obrigatorio = true, maxlength = 60, label = "Denominação")
	private String denominacao;

	/**
	 * Being a primitive, it starts false and cannot hold null.
	 */
	@Column(name = "CicExtinto")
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
		if ((otherObject == null) || !(otherObject instanceof Ciclo)) { return false; }

		Ciclo other = (Ciclo) otherObject;

		boolean equalsResult = true;
		// Null-safe test on denominacao alone: both null gives true, one null gives false,
		// otherwise String.equals decides.
		equalsResult = equalsResult && ((getDenominacao() != null) ? getDenominacao().equals(other.getDenominacao()) : (getDenominacao() == null && other.getDenominacao() == null));

		return equalsResult;
	}
	
	@Override
	public int hashCode() {

		int hashValue = 0;
		int prime = 31;

		// 31*0 + h leaves just the name's hash h, or 0 for a null name; renaming an object held in
		// a hash set changes its hash.
		hashValue = prime*hashValue + ((getDenominacao() != null) ? getDenominacao().hashCode() : 0);

		return hashValue;
	}
	
	@Override
	public String toString() {
		return "tabela = Ciclo ,"
			+" denominacao = "+((getDenominacao() == null) ? "null" : getDenominacao().toString());	
	}
}
