/*
 * Maps rows of TB_Assinatura to a JPA entity that holds a signature file as bytes, along with a
 * description, an extinct flag and the linked person's code. The overridden getDenominacao returns
 * descricao, and equals, hashCode and toString all go through it, so the description is what
 * identifies a signature. The person's CPF and name are transient form fields and are never
 * written to the table.
 */
package br.unb.web.sitab.pojo;

import br.unb.fast.core.annotation.tipo.FileUpload;
import br.unb.fast.core.annotation.tipo.Text;
import br.unb.fast.core.camada.persistencia.AbstractPojo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "TB_Assinatura")
public class Assinatura extends AbstractPojo implements Serializable {

	private static final long serialVersionUID = -1425211764269480895L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "AssCodigo")
	@Text(label = "Código")
	private Integer codigo;

	/**
	 * size 35 sets the width of the form field, while maxlength 30 caps how much can be typed.
	 */
	@Column(name = "AssDescricao")
	@Text(size = 35, obrigatorio = true, maxlength = 30, label = "Descrição")
	private String descricao;

	/**
	 * Stored as a byte array in the row itself. equals and hashCode ignore it, so two signatures
	 * with the same description but different files compare equal.
	 */
	@Column(name = "AssAssinatura")
	@FileUpload(label = "Assinatura", obrigatorio = true)
	private byte[] assinatura;

	@Column(name = "AssExtinto")
	@Text(label = "Extinto")
	private boolean extinto;

	/**
	 * This is a plain integer column, not a JPA relation, so no person entity is loaded with it.
	 */
	@Column(name = "AssPesCodigoPessoa")
	@Text(label = "Código da Pessoa")
	private Integer codigoPessoa;

	/**
	 * Transient: held only on the instance and never persisted or loaded, so it is null after a
	 * fresh query.
	 */
	@Transient
	@Text(label = "CPF", maxlength = 14, size = 50)
	private String pessoaCpf;

	@Transient
	@Text(label = "Nome", size = 50)
	private String pessoaNome;

	public Integer getCodigo() {
		return codigo;
	}

	public void setCodigo(Integer codigo) {
		this.codigo = codigo;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public boolean isExtinto() {
		return extinto;
	}

	public void setExtinto(boolean extinto) {
		this.extinto = extinto;
	}

	public Integer getCodigoPessoa() {
		return codigoPessoa;
	}

	public void setCodigoPessoa(Integer codigoPessoa) {
		this.codigoPessoa = codigoPessoa;
	}

	public String getPessoaCpf() {
		return pessoaCpf;
	}

	public void setPessoaCpf(String pessoaCpf) {
		this.pessoaCpf = pessoaCpf;
	}

	public String getPessoaNome() {
		return pessoaNome;
	}

	public void setPessoaNome(String pessoaNome) {
		this.pessoaNome = pessoaNome;
	}

	public byte[] getAssinatura() {
		return assinatura;
	}

	public void setAssinatura(byte[] assinatura) {
		this.assinatura = assinatura;
	}

	public boolean equals(Object otherObject) {
		// a quick test to see if the objects are identical
		if (otherObject == this)
			return true;

		// must return false if the explicit parameter is null
		if (otherObject == null || !(otherObject instanceof Assinatura))
			return false;

		// check if the significant fields of otherObject
		// matches the corresponding significant fields
		Assinatura other = (Assinatura) otherObject;
		boolean equalsResult = true;
		// Compares through getDenominacao, so this is in effect a null-safe comparison of
		// descricao.
		equalsResult = equalsResult && (getDenominacao() != null ? getDenominacao().equals(other.getDenominacao()) : getDenominacao() == null
				&& other.getDenominacao() == null);
		return equalsResult;
	}

	public int hashCode() {
		int hashValue = 0;
		// multiply by another constant to start building up the hash code
		final int prime = 31;
		hashValue = prime * hashValue + (getDenominacao() != null ? getDenominacao().hashCode() : 0);

		return hashValue;
	}

	public String toString() {
		// create a string with the field labels and values
		return "tabela = Assinatura , " + "denominacao = " + (getDenominacao() == null ? "null" : getDenominacao().toString());
	}

	@Override
	public String getDenominacao() {
		return this.getDescricao();
	}

}
