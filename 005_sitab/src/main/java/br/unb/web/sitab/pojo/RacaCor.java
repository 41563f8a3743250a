/*
 * Maps one row of TB_RacaCor to a JPA entity with a database-generated codigo, a required
 * denominacao and an extinct flag. The accessors only read and write fields. equals, hashCode and
 * toString use only denominacao, so codigo and extinto never affect how instances behave in
 * collections.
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

/**
 * Classe RacaCor
 */
@Entity
@Table(name="TB_RacaCor")
public class RacaCor extends AbstractPojo implements Serializable {

	private static final long serialVersionUID = 3678410753950288657L;

	@Id @GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="RCoCodigo") 
    @Text(label="Código") 
	private Integer codigo;
	    
	@Column(name="RCoDenominacao") 
    @Text(size = 60,  obrigatorio = true, maxlength = 60, label="Denominação")
	private String denominacao;
		
	@Column(name="RCoExtinto") 
    @Text(label="Extinto") 
	private boolean extinto;
	
	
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


	
	@Override
	public boolean equals(Object otherObject) { 
		if (otherObject == this) {
			return true;
		}
		if ((otherObject != null) && (otherObject instanceof RacaCor) ) { 
			final RacaCor other = (RacaCor)otherObject;
			boolean equalsResult = true;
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
					(getDenominacao() != null ? getDenominacao().hashCode() : 0);
		return hashValue; 
	}

	
    @Override
	public String toString() { 
	  return "tabela = RacaCor" + " , denominacao = " + (getDenominacao() == null ? "null" : getDenominacao().toString()); 
	}
}
