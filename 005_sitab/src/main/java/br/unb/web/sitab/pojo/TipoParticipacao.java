/*
 * Maps a TB_TipoParticipacao row to a JPA entity holding a database-generated key, a description
 * and an extinct flag. The description is the only field that equals, hashCode and toString read,
 * so two rows with the same text but different keys compare equal.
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
@Table(name = "TB_TipoParticipacao")
public class TipoParticipacao extends AbstractPojo implements Serializable {
	
	private static final long serialVersionUID = -2843359334665566147L;
	
	/**
	 * Stays null until the row is inserted, since IDENTITY leaves key generation to the database.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "TPaCodigo")
	@Text(label = "Código")
	private Integer codigo;
	
	@Column(name = "TPaDenominacao")
	@Text(size = 60, obrigatorio = true, maxlength = 60, label = "Denominação")
	private String denominacao;
	
	@Column(name = "TPaExtinto")
	@Text(label = "Extinto")
	private boolean extinto;
	
	public Integer getCodigo() {
		return this.codigo;
	}
	
	public void setCodigo(Integer codigo) {
		this.codigo = codigo;
	}
	
	/**
	 * Overrides an inherited getter, so calls made through the AbstractPojo type return this
	 * field.
	 */
	@Override
	public String getDenominacao() {
		return denominacao;
	}
	
	public void setDenominacao(String denominacao) {
		this.denominacao = denominacao;
	}
	
	public boolean isExtinto() {
		return this.extinto;
	}
	
	public void setExtinto(boolean extinto) {
		this.extinto = extinto;
	}
	
	/**
	 * A null description equals only another null description; otherwise String equality decides.
	 */
	@Override
	public boolean equals(Object otherObject) {
		if (otherObject == this) {
			return true;
		}
		if ((otherObject == null) || (!(otherObject instanceof TipoParticipacao))) {
			return false;
		}
		
		boolean equalsResult = true;
		TipoParticipacao other = (TipoParticipacao) otherObject;
		equalsResult = equalsResult
				&& ((this.getDenominacao() != null) ? this
						.getDenominacao().equals(other.getDenominacao())
						: (this.getDenominacao() == null && other
								.getDenominacao() == null));
		
		return equalsResult;
	}
	
	@Override
	public int hashCode() {
		int hashValue = 0;
		int prime = 31;
		// 31 * 0 adds nothing, so the hash is the description's String hash, or 0 when it is null.
		hashValue = prime * hashValue
				+ ((this.getDenominacao() != null) ? this.getDenominacao()
						.hashCode() : 0);
		
		return hashValue;
	}
	
	@Override
	public String toString() {
		return "tabela = TipoParticipacao , denominacao = "
				+ ((this.getDenominacao() == null) ? "null" : this
						.getDenominacao().toString());
	}
	
}
