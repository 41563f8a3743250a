/*
 * Maps TB_CriterioSelecao to a JPA entity with a generated code, a required name and an extinct
 * flag. Equality, hashing and the text form all depend on denominacao alone, so two criteria with
 * the same name compare equal whatever their codes, and a null name equals only another null name.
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
@Table(name = "TB_CriterioSelecao")
public class CriterioSelecao extends AbstractPojo implements Serializable {

	private static final long serialVersionUID = -3195180473894456820L;

	/**
	 * Null on a new criterion until the database assigns it on insert through IDENTITY.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "CSeCodigo")
	@Text(label = "Código")
	private Integer codigo;

	@Column(name = "CSeDenominacao")
	@Text(size = 60, obrigatorio = true, maxlength = 60, label = "Denominação")
	private String denominacao;

	/**
	 * A primitive boolean, false by default and never null.
	 */
	@Column(name = "CSeExtinto")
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
		if ((otherObject == null) || !(otherObject instanceof CriterioSelecao)) { return false; }

		CriterioSelecao other = (CriterioSelecao) otherObject;

		boolean equalsResult = true;
		// Only the names are compared: both null gives true, exactly one null gives false,
		// otherwise String.equals decides.
		equalsResult = equalsResult && ((getDenominacao() != null) ? getDenominacao().equals(other.getDenominacao()) : (getDenominacao() == null && other.getDenominacao() == null));

		return equalsResult;
	}
	
	@Override
	public int hashCode() {

		int hashValue = 0;
		int prime = 31;

		// Starting from 0, the formula leaves exactly the name's hash, so it agrees with equals on
		// which objects match.
		hashValue = prime*hashValue + ((getDenominacao() != null) ? getDenominacao().hashCode() : 0);

		return hashValue;
	}
	
	@Override
	public String toString() {
		return "tabela = CriterioSelecao ,"
			+" denominacao = "+((getDenominacao() == null) ? "null" : getDenominacao().toString());	
	}
}
