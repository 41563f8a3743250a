/*
 * Maps TB_ClassificacaoSIAFI to a JPA entity holding a generated code, a classification code
 * stored as text, a required name and an extinct flag. equals, hashCode and toString read only
 * denominacao, so two classifications with the same name compare equal even when their
 * codigoClassificacao values differ, and the classification code never appears in the printed
 * form.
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
@Table(name = "TB_ClassificacaoSIAFI")
public class ClassificacaoSIAFI extends AbstractPojo implements Serializable {

	private static final long serialVersionUID = 2672538451538314503L;

	/**
	 * Generated by the database on insert, separate from codigoClassificacao, and null before the
	 * row exists.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "CSICodigo")
	@Text(label = "Código")
	private Integer codigo;
	
	/**
	 * Held as a String, so its text is kept exactly as entered; it takes part in neither equality
	 * nor hashing.
	 */
	@Column(name = "CSICodigoClassificacao")
	@Text(label = "Código", mascara = "?999999999",
			obrigatorio = true, maxlength = 9, size = 11)
	private String codigoClassificacao;
	
	@Column(name = "CSIDenominacao")
	@Text(size = 65, obrigatorio = true, maxlength = 60, label = "Denominação")
	private String denominacao;

	/**
	 * Primitive, so a new classification starts with extinto false.
	 */
	@Column(name = "CSIExtinto")
	@Text(label = "Extinto")
	private boolean extinto;	

	// Métodos
	
	public Integer getCodigo() {
		return codigo;
	}

	public void setCodigo(Integer codigo) {
		this.codigo = codigo;
	}

	public String getCodigoClassificacao() {
		return codigoClassificacao;
	}

	public void setCodigoClassificacao(String codigoClassificacao) {
		this.codigoClassificacao = codigoClassificacao;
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
		if ((otherObject == null) || !(otherObject instanceof ClassificacaoSIAFI)) { return false; }

		ClassificacaoSIAFI other = (ClassificacaoSIAFI) otherObject;

		boolean equalsResult = true;
		// Only denominacao is compared, with two nulls counting as equal; codigo and
		// codigoClassificacao are ignored.
		equalsResult = equalsResult && ((getDenominacao() != null) ? getDenominacao().equals(other.getDenominacao()) : (getDenominacao() == null && other.getDenominacao() == null));

		return equalsResult;
	}
	
	@Override
	public int hashCode() {

		int hashValue = 0;
		int prime = 31;

		// Because hashValue starts at 0, this yields exactly the name's hash, staying consistent
		// with equals.
		hashValue = prime*hashValue + ((getDenominacao() != null) ? getDenominacao().hashCode() : 0);

		return hashValue;
	}
	
	@Override
	public String toString() {
		return "tabela = ClassificacaoSIAFI ,"
			+" denominacao = "+((getDenominacao() == null) ? "null" : getDenominacao().toString());	
	}
}
