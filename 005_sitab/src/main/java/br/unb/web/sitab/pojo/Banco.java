/*
 * Maps TB_Banco to a JPA entity holding a generated code, a Febraban code, a sigla, a name, an
 * extinct flag and the AgenciaBanco rows that refer to it. The @Text annotations attach a label
 * and length settings to each column. equals and hashCode both combine sigla and then denominacao,
 * and toString prints the same two fields. Because codigo is left out, a new unsaved Banco and a
 * stored one with the same sigla and name compare equal.
 */
package br.unb.web.sitab.pojo;

import br.unb.fast.core.annotation.tipo.Text;
import br.unb.fast.core.camada.persistencia.AbstractPojo;

import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "TB_Banco")
public class Banco extends AbstractPojo {

	private static final long serialVersionUID = 7833665784522675322L;

	/**
	 * Set by the database on insert (IDENTITY), so it is null until the Banco is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "BanCodigo")
	@Text(label = "Código")
	private Integer codigo;

	/**
	 * Kept as a String rather than a number, so its text form is stored as entered.
	 */
	@Column(name = "BanCodigoFebraban")
	@Text(size = 6, obrigatorio = true, maxlength = 5,
			mascara = "?99999", label = "Código Febraban")
	private String codigoFebraban;
	
	@Column(name = "BanSigla")
	@Text(size = 12, obrigatorio = true, maxlength = 12, caixaalta = true, label = "Sigla")
	private String sigla;

	@Column(name = "BanDenominacao")
	@Text(size = 60, obrigatorio = true, maxlength = 60, label = "Denominação")
	private String denominacao;

	@Column(name = "BanExtinto")
	@Text(label = "Extinto", inclusao = false)
	private boolean extinto;

	/**
	 * Inverse side mapped by the tbBanco property of AgenciaBanco, so the foreign key is written
	 * from that side; with no fetch given, OneToMany uses JPA's lazy default.
	 */
	@OneToMany(mappedBy = "tbBanco")
	private Set<AgenciaBanco> tbAgenciaBancoSet; 

	public Set<AgenciaBanco> getTbAgenciaBancoSet() {
		return tbAgenciaBancoSet;
	}

	public void setTbAgenciaBancoSet(Set<AgenciaBanco> tbAgenciaBancoSet) {
		this.tbAgenciaBancoSet = tbAgenciaBancoSet;
	}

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

	public void setSigla(String sigla) {
		this.sigla = sigla;
	}

	@Override
	public String getSigla() {
		return sigla;
	}

	public void setCodigoFebraban(String codigoFebraban) {
		this.codigoFebraban = codigoFebraban;
	}

	public String getCodigoFebraban() {
		return codigoFebraban;
	}

	@Override
	public boolean equals(Object otherObject) {

		if (otherObject == this) { return true; }
		if ((otherObject == null) || !(otherObject instanceof Banco)) { return false; }

		Banco other = (Banco) otherObject;

		boolean equalsResult = true;
		// Short-circuits: if the siglas differ, denominacao is never compared, and null on both
		// sides counts as a match.
		equalsResult = equalsResult && ((getSigla() != null) ? getSigla().equals(other.getSigla()) : (getSigla() == null && other.getSigla() == null));
		equalsResult = equalsResult && ((getDenominacao() != null) ? getDenominacao().equals(other.getDenominacao()) : (getDenominacao() == null && other.getDenominacao() == null));

		return equalsResult;
	}
	
	@Override
	public int hashCode() {

		int hashValue = 0;
		int prime = 31;

		// Each step multiplies the running value by 31 before adding the next field's hash: sigla
		// "A" (hash 65) and a null denominacao give 31*0 + 65 = 65, then 31*65 + 0 = 2015; large
		// sums wrap in int arithmetic.
		hashValue = prime*hashValue + ((getSigla() != null) ? getSigla().hashCode() : 0);
		hashValue = prime*hashValue + ((getDenominacao() != null) ? getDenominacao().hashCode() : 0);

		return hashValue;
	}
	
	@Override
	public String toString() {
		return "tabela = Banco ,"
				+" sigla = "+((getSigla() == null) ? "null" : getSigla().toString())+","
				+" denominacao = "+((getDenominacao() == null) ? "null" : getDenominacao().toString());	
	}
}
