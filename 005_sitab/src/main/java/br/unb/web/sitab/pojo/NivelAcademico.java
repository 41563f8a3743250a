/*
 * Maps an academic level row to a JPA entity whose fields carry form attributes, and adds a
 * combo-box caption that marks extinct levels. Identity for equals and hashCode comes only from
 * sigla and denominacao, so two rows with different codigo but the same pair compare equal, and an
 * unsaved instance can match a stored one.
 */
package br.unb.web.sitab.pojo;

import br.unb.fast.core.annotation.tipo.Text;
import br.unb.fast.core.camada.persistencia.AbstractPojo;

import java.io.Serializable;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * The persistent class for the TB_NivelAcademico database table.
 * 
 */
@Entity
@Table(name = "TB_NivelAcademico")
public class NivelAcademico extends AbstractPojo implements Serializable {

	private static final long serialVersionUID = 4691912617079886912L;

	/**
	 * The database identity column assigns this key on insert, so codigo stays null on a new
	 * instance until it is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "NAcCodigo")
	@Text(label = "Código")
	private Integer codigo;

	@Column(name = "NAcSigla")
	@Text(label = "Sigla", maxlength = 2, obrigatorio = true, caixaalta = true, mascara = "?aa")
	private String sigla;

	@Column(name = "NAcDenominacao")
	@Text(size = 60, obrigatorio = true, maxlength = 60, caixaalta = false, label = "Denominação")
	private String denominacao;

	@Column(name = "NAcDenominacaoIngles")
	@Text(size = 55, maxlength = 50, caixaalta = false, label = "Denominação Inglês")
	private String denominacaoIngles;

	@Column(name = "NAcExtinto")
	@Text(label = "Extinto")
	private boolean extinto;

	/**
	 * Inverse side of the relation: the tbNivelAcademico field of GrauAcademico owns the foreign
	 * key, and EAGER fetching loads the grades together with each level.
	 */
	@OneToMany(mappedBy = "tbNivelAcademico", fetch = FetchType.EAGER)
	private Set<GrauAcademico> tbGrauAcademico;

	public Set<GrauAcademico> getTbGrauAcademico() {
		return tbGrauAcademico;
	}

	public void setTbGrauAcademico(final Set<GrauAcademico> tbGrauAcademico) {
		this.tbGrauAcademico = tbGrauAcademico;
	}

	public Integer getCodigo() {
		return this.codigo;
	}

	public void setCodigo(Integer codigo) {
		this.codigo = codigo;
	}

	@Override
	public String getDenominacao() {
		return this.denominacao;
	}

	public void setDenominacao(final String denominacao) {
		this.denominacao = denominacao;
	}

	public String getDenominacaoIngles() {
		return denominacaoIngles;
	}

	public void setDenominacaoIngles(final String denominacaoIngles) {
		this.denominacaoIngles = denominacaoIngles;
	}

	public boolean isExtinto() {
		return this.extinto;
	}

	public void setExtinto(final boolean extinto) {
		this.extinto = extinto;
	}

	public void setSigla(final String sigla) {
		this.sigla = sigla;
	}

	@Override
	public String getSigla() {
		return this.sigla;
	}

	// método para visualização dos (nível acadêmico) na
	// combobox
	public String getDenominacaoCombo() {
		// Example: denominacao "Mestrado" gives "Mestrado" while active and "Mestrado (Extinto)"
		// when extinto is true; a null denominacao gives null or "null (Extinto)".
		if (this.isExtinto() == false) {
			return this.getDenominacao();
		}
		else {
			return this.getDenominacao() + " (Extinto)";
		}
	}

	@Override
	public boolean equals(final Object otherObject) {

		if (otherObject == this) {

			return true;
		}

		if (otherObject == null || !(otherObject instanceof NivelAcademico)) {

			return false;
		}

		final NivelAcademico other = (NivelAcademico) otherObject;

		boolean equalsResult = true;

		// Null-safe comparison: a null sigla matches only another null sigla, otherwise
		// String.equals decides, case-sensitively.
		equalsResult = equalsResult
				&& (getSigla() != null ? getSigla().equals(other.getSigla())
						: getSigla() == null && other.getSigla() == null);

		equalsResult = equalsResult
				&& (getDenominacao() != null ? getDenominacao().equals(
						other.getDenominacao()) : getDenominacao() == null
						&& other.getDenominacao() == null);

		return equalsResult;
	}

	@Override
	public int hashCode() {

		int hashValue = 0;

		final int prime = 31;

		// Uses the same two fields as equals, so equal objects get equal hashes. Example: sigla
		// "A" (hash 65) and a null denominacao give 31*0+65 = 65, then 31*65+0 = 2015; larger
		// values wrap around in int arithmetic.
		hashValue = prime * hashValue
				+ (getSigla() != null ? getSigla().hashCode() : 0);

		hashValue = prime
				* hashValue
				+ (getDenominacao() != null ? getDenominacao().hashCode() : 0);

		return hashValue;
	}

	@Override
	public String toString() {

		// Prints only the two fields that decide equality, writing "null" for a missing one.
		return "tabela = NivelAcademico" + " , sigla = "
				+ (getSigla() == null ? "null" : getSigla().toString())
				+ ", denominacao = "
				+ (getDenominacao() == null ? "null" : getDenominacao().toString());
	}

}
