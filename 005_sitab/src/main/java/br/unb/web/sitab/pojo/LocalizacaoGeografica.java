/*
 * Maps a row of TB_LocalizacaoGeografica with a generated code, a required 60-character name and
 * an extinto flag. equals, hashCode and toString all depend on the name alone.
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
@Table(name = "TB_LocalizacaoGeografica")
public class LocalizacaoGeografica extends AbstractPojo implements Serializable {

	private static final long serialVersionUID = 3372855982134453591L;

	/**
	 * The database identity column assigns this on insert, so it is null on a new instance.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "LGeCodigo", unique = true, nullable = false)
    @Text(label="Código")
	private Integer codigo;

    @Column(name = "LGeDenominacao", length = 60, nullable = false)
    @Text(size = 60, obrigatorio = true, maxlength = 60, label = "Denominação")
	private String denominacao;

    @Column(name = "LGeExtinto", nullable = false)
    @Text(label = "Extinto")
	private boolean extinto;

	public Integer getCodigo() {
		return codigo;
	}

	public void setCodigo(Integer codigo) {
		this.codigo = codigo;
	}

	/**
	 * Overrides the superclass accessor, so a call to getDenominacao() through an AbstractPojo
	 * reference returns this column's value.
	 */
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

	/**
	 * Equal when the names match, with null matching only null. A differing codigo or extinto flag
	 * does not affect the result.
	 */
	@Override
	public boolean equals(Object otherObject) {
		if (otherObject == this)
			return true;

		if (otherObject == null || !(otherObject instanceof LocalizacaoGeografica))
			return false;


		LocalizacaoGeografica other = (LocalizacaoGeografica) otherObject;

		boolean equalsResult = true;
		equalsResult = equalsResult
				&& (getDenominacao() != null ? getDenominacao().equals(
						other.getDenominacao()) : getDenominacao() == null
						&& other.getDenominacao() == null);

		return equalsResult;
	}

	@Override
	public int hashCode() {

		int hashValue = 0;
		int prime = 31;

		// 31 * 0 + the name's hash reduces to the name's hashCode, or 0 for null, which keeps it
		// in line with equals.
		hashValue = prime
				* hashValue
				+ (getDenominacao() != null ? getDenominacao().hashCode() : 0);

		return hashValue;
	}

	@Override
	public String toString() {
		return "tabela = LocalizacaoGeografica , denominacao = "
				+ (getDenominacao() == null ? "null" : getDenominacao()
						.toString());
	}

}
