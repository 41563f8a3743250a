/*
 * Maps TB_CategoriaDisciplina to a JPA entity holding a generated code, a required name and an
 * extinct flag. Equality, hashing and the text form all depend only on denominacao, so categories
 * with the same name are interchangeable as keys in sets and maps even when their codes differ.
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
@Table(name = "TB_CategoriaDisciplina")
public class CategoriaDisciplina extends AbstractPojo implements Serializable {

	private static final long serialVersionUID = 273677534872838413L;

	/**
	 * Left null on new objects; the database supplies the value on insert through the IDENTITY
	 * strategy.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "CDiCodigo")
	@Text(label = "Código")
	private Integer codigo;

	@Column(name = "CDiDenominacao")
	@Text(size = 60, obrigatorio = true, maxlength = 60, label = "Denominação")
	private String denominacao;

	/**
	 * Primitive flag, defaulting to false for a freshly built category.
	 */
	@Column(name = "CDiExtinto")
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
		if ((otherObject == null) || !(otherObject instanceof CategoriaDisciplina)) { return false; }

		CategoriaDisciplina other = (CategoriaDisciplina) otherObject;

		boolean equalsResult = true;
		// A null denominacao equals only another null one; a non-null name is compared with
		// String.equals, and the code and flag play no part.
		equalsResult = equalsResult && ((getDenominacao() != null) ? getDenominacao().equals(other.getDenominacao()) : (getDenominacao() == null && other.getDenominacao() == null));

		return equalsResult;
	}
	
	@Override
	public int hashCode() {

		int hashValue = 0;
		int prime = 31;

		// With the seed 0, the sum reduces to the name's hash, so equal names always give equal
		// hashes, as equals requires.
		hashValue = prime*hashValue + ((getDenominacao() != null) ? getDenominacao().hashCode() : 0);

		return hashValue;
	}
	
	@Override
	public String toString() {
		return "tabela = CategoriaDisciplina ,"
			+" denominacao = "+((getDenominacao() == null) ? "null" : getDenominacao().toString());	
	}
}
