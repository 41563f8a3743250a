/*
 * Maps a TB_TipoOrgao row to a JPA entity with a generated key, a description and an extinct flag.
 * Equality, hashing and toString all rest on the description alone. getDenominacaoCombo turns the
 * description plus the flag into a display label.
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
@Table(name = "TB_TipoOrgao")
public class TipoOrgao extends AbstractPojo implements Serializable {
	
	private static final long serialVersionUID = 8240655838910947056L;
	
	/**
	 * The database fills this on insert under IDENTITY generation, so it is null on a new, unsaved
	 * instance.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "TOrCodigo")
	@Text(label = "Código")
	private Integer codigo;
	
	@Column(name = "TOrDenominacao")
	@Text(size = 60, obrigatorio = true, maxlength = 60, label = "Denominação")
	private String denominacao;
	
	@Column(name = "TOrExtinto")
	@Text(label = "Extinto")
	private boolean extinto;
	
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
	
	public void setDenominacao(String denominacao) {
		this.denominacao = denominacao;
	}
	
	public boolean isExtinto() {
		return this.extinto;
	}
	
	public void setExtinto(boolean extinto) {
		this.extinto = extinto;
	}
	
	// metodo para visualização dos (tipo de orgão) na
	// combobox
	public String getDenominacaoCombo() {
		// A row that is not extinct shows the bare text, and an extinct one gets a suffix, so "X"
		// with extinto true reads "X (Extinto)".
		if (this.isExtinto() == false) {
			return this.getDenominacao();
		}
		else {
			return this.getDenominacao() + " (Extinto)";
		}
	}
	
	/**
	 * Two instances are equal when both descriptions are null or the strings match, whatever
	 * codigo and extinto hold.
	 */
	@Override
	public boolean equals(Object otherObject) {
		if (otherObject == this) {
			return true;
		}
		if ((otherObject == null) || (!(otherObject instanceof TipoOrgao))) {
			return false;
		}
		
		boolean equalsResult = true;
		TipoOrgao other = (TipoOrgao) otherObject;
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
		// Starting from 0 the multiply drops out, so the result is the description's String hash,
		// or 0 for null. This matches the single field that equals compares.
		hashValue = prime * hashValue
				+ ((this.getDenominacao() != null) ? this.getDenominacao()
						.hashCode() : 0);
		
		return hashValue;
	}
	
	@Override
	public String toString() {
		return "tabela = TipoOrgao , denominacao = "
				+ ((this.getDenominacao() == null) ? "null" : this
						.getDenominacao().toString());
	}
	
}
