/*
 * Maps a row of TB_DocumentoExigido to a JPA entity with a database-generated integer key, a name
 * and an extinct flag, each reached through plain accessors. Equality, hashing and the text form
 * all rest on the name alone, read through getDenominacao, so the key and the flag never affect
 * them.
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
@Table(name = "TB_DocumentoExigido")
public class DocumentoExigido extends AbstractPojo implements Serializable {

	/**
	 * Fixed so that instances serialized before a change of fields can still be read back;
	 * changing the number breaks that compatibility.
	 */
	private static final long serialVersionUID = -6965798031936600299L;

	/*****************************************************************************
	 * 
	 * Codigo
	 * 
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "DExCodigo")
	@Text(label = "Código")
	private Integer codigo;

	/*****************************************************************************
	 * 
	 * Denominacao
	 * 
	 */
	@Column(name = "DExDenominacao")
	@Text(size = 60, obrigatorio = true, maxlength = 60, label = "Denominação")
	private String denominacao;

	/*****************************************************************************
	 * 
	 * Extinto
	 * 
	 */
	@Column(name = "DExExtinto")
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
	 * Two records are equal when their names match or when both names are null; the key and the
	 * flag are ignored, so an unsaved copy equals a stored one with the same name.
	 */
	@Override
	public boolean equals(Object otherObject) {

		if (otherObject == this) {
			return true;
		}

		// instanceof also rejects null and accepts subclasses, so the cast below cannot fail.
		if (otherObject == null || !(otherObject instanceof DocumentoExigido)) {
			return false;
		}

		DocumentoExigido other = (DocumentoExigido) otherObject;

		boolean equalsResult = true;

		/* Para nao dar null no equals. */
		equalsResult = equalsResult && (this.getDenominacao() != null ? this.getDenominacao().equals(other.getDenominacao())
				: this.getDenominacao() == null && other.getDenominacao() == null);

		return equalsResult;
	}

	/**
	 * Uses only the name, which keeps it consistent with equals; with one field the prime drops
	 * out, since 31 * 0 + h is h, so a name of "A" hashes to 65 and a null name to 0.
	 */
	@Override
	public int hashCode() {

		int hashValue = 0;

		/* Para nao dar null no hashcode. Repetir para todos os atributos a serem considerados. */
		final int prime = 31;
		hashValue = prime * hashValue + ((getDenominacao() != null) ? this.getDenominacao().hashCode() : 0);

		return hashValue;
	}

	/**
	 * Builds text such as "tabela = DocumentoExigido , denominacao = RG", writing null when the
	 * name is unset.
	 */
	@Override
	public String toString() {

		StringBuilder sb = new StringBuilder();
		sb.append("tabela = DocumentoExigido ,");

		sb.append(" denominacao = ");
		sb.append(this.getDenominacao() == null ? "null" : this.getDenominacao().toString());

		return sb.toString();
	}

}
