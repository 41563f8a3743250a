/*
 * Maps one row of TB_TipoIndice to a JPA entity with a database-generated codigo, a required sigla
 * and denominacao, an extinct flag, and the set of IndiceOrcamentario rows that refer to it.
 * Identity rests on sigla and denominacao together. The related set is left out of equals,
 * hashCode and toString.
 */
package br.unb.web.sitab.pojo;

import br.unb.fast.core.annotation.tipo.Text;
import br.unb.fast.core.camada.persistencia.AbstractPojo;

import java.io.Serializable;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * Classe TipoIndice
 */
@Entity
@Table(name="TB_TipoIndice")
public class TipoIndice extends AbstractPojo implements Serializable {

	private static final long serialVersionUID = -5725349396729248418L;

	@Id @GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="TInCodigo") 
    @Text(label="Código") 
	private Integer codigo;
	    
	@Column(name="TInSigla") 
    @Text(label="Sigla", size = 5, maxlength = 3, obrigatorio=true, caixaalta=true) 
	private String sigla;
	
	@Column(name="TInDenominacao") 
    @Text(label="Denominação", size = 55, maxlength = 50, obrigatorio=true) 
	private String denominacao;
	
	@Column(name="TInExtinto") 
    @Text(label="Extinto")
	private boolean extinto;

	/**
	 * This is the inverse side of the relation, because IndiceOrcamentario holds the owning field
	 * tbTipoIndice. Adding to or removing from this set alone does not change the stored link. As
	 * a JPA OneToMany it loads lazily by default.
	 */
	@OneToMany(mappedBy = "tbTipoIndice")
	private Set<IndiceOrcamentario> tbIndiceOrcamentario;
	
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

	/**
	 * Returns the field's own Set, not a copy, so any change the caller makes to it is a change to
	 * this entity's collection.
	 */
	public Set<IndiceOrcamentario> getTbIndiceOrcamentario() {
		return tbIndiceOrcamentario;
	}

	public void setTbIndiceOrcamentario(Set<IndiceOrcamentario> tbIndiceOrcamentario) {
		this.tbIndiceOrcamentario = tbIndiceOrcamentario;
	}

	@Override
	public boolean equals(Object otherObject) { 
		if (otherObject == this) {
			return true;
		}
		if ((otherObject != null) && (otherObject instanceof TipoIndice) ) { 
			final TipoIndice other = (TipoIndice)otherObject;
			boolean equalsResult = true;
			equalsResult = equalsResult && 
							(getSigla() != null
								? getSigla().equals(other.getSigla())
								: (getSigla() == null && other.getSigla() == null)
							);
			
			equalsResult = equalsResult && 
			(getDenominacao() != null 
				? getDenominacao().equals(other.getDenominacao())
				: (getDenominacao() == null && other.getDenominacao() == null)
				);
			return equalsResult; 
		} else {
			return false;
		}
	}
	
	@Override
	public int hashCode() { 
		int hashValue = 0;
		final int prime = 31;
		hashValue = prime * hashValue + 
					(getSigla() != null ? getSigla().hashCode() : 0);
		hashValue = prime * hashValue + 
			    	(getDenominacao() != null ? getDenominacao().hashCode() : 0);
		return hashValue; 
	}

	
    @Override
	public String toString() { 
	  return "tabela = TipoIndice" + " , sigla = " + (getSigla() == null ? "null" : getSigla().toString()) + ", denominacao = " + (getDenominacao() == null ? "null" : getDenominacao().toString()); 
	}
}
