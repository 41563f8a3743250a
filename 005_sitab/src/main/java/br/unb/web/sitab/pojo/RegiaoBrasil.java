/*
 * Maps one row of TB_RegiaoBrasil to a JPA entity with a database-generated codigo, a required
 * sigla, a required denominacao and an extinct flag. Identity is built from sigla and denominacao
 * together: equals needs both to match, hashCode mixes both, and toString prints both.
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
 * Classe RegiaoBrasil
 */
@Entity
@Table(name="TB_RegiaoBrasil")
public class RegiaoBrasil extends AbstractPojo implements Serializable {

	private static final long serialVersionUID = -4082746060404658783L;

	@Id @GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="RBrCodigo") 
    @Text(label="Código") 
	private Integer codigo;
    
	@Column(name="RBrSigla") 
    @Text(size=3, maxlength=2, obrigatorio=true, caixaalta=true, label="Sigla") 
	private String sigla;
	
	@Column(name="RBrDenominacao") 
    @Text(size = 60,  obrigatorio = true, maxlength = 50, label="Denominação")
	private String denominacao;
		
	@Column(name="RBrExtinto") 
    @Text(label="Extinto") 
	private boolean extinto;
	
	public Integer getCodigo() {
		return codigo;
	}

	public void setCodigo(Integer codigo) {
		this.codigo = codigo;
	}

	@Override
	public String getSigla() {
		return sigla;
	}

	public void setSigla(String sigla) {
		this.sigla = sigla;
	}

	@Override
	public String getDenominacao() {
		return denominacao;
	}

	public void setDenominacao(String denominacao) {
		this.denominacao = denominacao;
	}
	
	public void setExtinto(boolean extinto) {
		this.extinto = extinto;
	}

	public boolean isExtinto() {
		return extinto;
	}
	
	
	@Override
	public boolean equals(Object otherObject) { 
		if (otherObject == this) {
			return true;
		}
		if ((otherObject != null) && (otherObject instanceof RegiaoBrasil) ) { 
			final RegiaoBrasil other = (RegiaoBrasil)otherObject;
			boolean equalsResult = true;
			equalsResult = equalsResult && 
							(getSigla() != null 
								? getSigla().equals(other.getSigla())
								: (getSigla() == null && other.getSigla() == null)
             				);
			equalsResult = equalsResult && 
			(getDenominacao() != null 
				? getDenominacao().equals(other.getDenominacao())
				: (getDenominacao()== null && other.getDenominacao() == null)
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
	  return "tabela = RegiaoBrasil" + " , sigla = " + (getSigla() == null ? "null" : getSigla().toString()) + ", denominacao = " + (getDenominacao() == null ? "null" : getDenominacao().toString()); 
	}	
	
	
}
