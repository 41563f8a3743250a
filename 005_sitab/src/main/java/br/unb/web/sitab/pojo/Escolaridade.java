/*
 * Maps TB_Escolaridade rows to a JPA entity holding a database-generated key, a required name and
 * an extinct flag. The name alone drives equality, hashing and the text form, and each of them
 * reads it through getDenominacao.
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
@Table(name = "TB_Escolaridade")
public class Escolaridade extends AbstractPojo implements Serializable {

	/**
	 * Fixed serialization id, so that stored or transmitted instances stay readable after
	 * compatible field changes.
	 */
	private static final long serialVersionUID = -1674131053151617693L;

	/*****************************************************************************
	 * 
	 * Codigo
	 * 
	 */

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "EscCodigo")
	@Text(label = "Código")
	private Integer codigo;

	/*****************************************************************************
	 * 
	 * Denominacao
	 * 
	 */

	@Column(name = "EscDenominacao")
	@Text(size = 60, maxlength = 60, caixaalta = false, obrigatorio = true, label = "Denominação")
	private String denominacao;

	/*****************************************************************************
	 * 
	 * Extinto
	 * 
	 */

	@Column(name = "EscExtinto")
	@Text(label = "Extinto")
	private boolean extinto;

	/**
	 * Codigo
	 * 
	 * @return codigo
	 */
	public Integer getCodigo() {
		return this.codigo;
	}

	/**
	 * Codigo
	 * 
	 * @param codigo
	 */
	public void setCodigo(Integer codigo) {
		// The key comes from the identity column on insert, so a new instance holds null here
		// until it is persisted.
		this.codigo = codigo;
	}

	/**
	 * Denominacao
	 * 
	 * @return denominacao
	 */
	@Override
	public String getDenominacao() {
		return this.denominacao;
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
		return this.extinto;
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
	 * Name-only equality: matching names, or two null names, make records equal whatever their key
	 * or extinct flag.
	 */
	@Override
	public boolean equals(Object otherObject) {

		if (otherObject == this) {
			return true;
		}

		// instanceof returns false for null, so the cast below is reached only for an Escolaridade
		// or a subclass.
		if (otherObject == null || !(otherObject instanceof Escolaridade)) {
			return false;
		}

		Escolaridade other = (Escolaridade) otherObject;

		boolean equalsResult = true;

		/* Para nao dar null no equals. */
		equalsResult = equalsResult
				&& (this.getDenominacao() != null ? this.getDenominacao().equals(other.getDenominacao())
						: this.getDenominacao() == null && other.getDenominacao() == null);

		return equalsResult;
	}

	/**
	 * Name hash or 0, with the leading 31 * 0 vanishing; a record named "A" hashes to 65, which
	 * agrees with equals.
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
	 * Yields "tabela = Escolaridade , denominacao = " plus the name, or null when the name is
	 * unset.
	 */
	@Override
	public String toString() {

		StringBuilder sb = new StringBuilder();
		sb.append("tabela = Escolaridade ,");

		sb.append(" denominacao = ");
		sb.append(this.getDenominacao() == null ? "null" : this.getDenominacao().toString());

		return sb.toString();
	}

}
