/*
 * Maps one row of table TB_Profissao to a JPA entity with a database-generated key, a separate
 * business code, masculine and feminine names and abbreviations, and two flags. Each persisted
 * field pairs a @Column mapping with @Text metadata from the framework. The getters and setters
 * only read and write fields and check no lengths or required flags. Equality, hashing and
 * toString all rest on getDenominacao(), which this class does not declare and so inherits from
 * AbstractPojo.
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
 * Classe Profissão
 */
@Entity
@Table(name="TB_Profissao")
public class Profissao extends AbstractPojo implements Serializable {

	private static final long serialVersionUID = 272611290058521937L;

	/**
	 * IDENTITY generation leaves codigo null on a new instance until the insert runs. equals and
	 * hashCode never read it, so an instance compares the same before and after it is saved.
	 */
	@Id @GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="ProCodigo") 
    @Text(label="Código") 
	private Integer codigo;
    
	@Column(name="ProCodigoProfissao") 
    @Text(size=7, obrigatorio=true, maxlength=5, label="Código") 
	private String codigoProf;
	
	@Column(name="ProDenominacaoMasculina") 
    @Text(size = 105, maxlength = 100, obrigatorio=false, label="Denominação Masculina") 
	private String denominacaoMasc;
	
	@Column(name="ProAbreviacaoMasculina") 
    @Text(size = 25, maxlength = 20, obrigatorio=false, label="Abreviação Masculina") 
	private String abreviacaoMasc;
	
	@Column(name="ProDenominacaoFeminina") 
    @Text(size = 105, maxlength = 100, obrigatorio=false, label="Denominação Feminina") 
	private String denominacaoFem;
	
	@Column(name="ProAbreviacaoFeminina") 
    @Text(size = 25, maxlength = 20, obrigatorio=false, label="Abreviação Feminina") 
	private String abreviacaoFem;
	
	@Column(name="ProLegalizada") 
    @Text(label="Legalizada") 
	private boolean legalizada;
		
	@Column(name="ProExtinto") 
    @Text(label="Extinto") 
	private boolean extinto;

	public Integer getCodigo() {
		return codigo;
	}

	public void setCodigo(Integer codigo) {
		this.codigo = codigo;
	}

	public String getCodigoProf() {
		return codigoProf;
	}

	public void setCodigoProf(String codigoProf) {
		this.codigoProf = codigoProf;
	}

	public String getDenominacaoMasc() {
		return denominacaoMasc;
	}

	public void setDenominacaoMasc(String denominacaoMasc) {
		this.denominacaoMasc = denominacaoMasc;
	}

	public String getAbreviacaoMasc() {
		return abreviacaoMasc;
	}

	public void setAbreviacaoMasc(String abreviacaoMasc) {
		this.abreviacaoMasc = abreviacaoMasc;
	}

	public String getDenominacaoFem() {
		return denominacaoFem;
	}

	public void setDenominacaoFem(String denominacaoFem) {
		this.denominacaoFem = denominacaoFem;
	}

	public String getAbreviacaoFem() {
		return abreviacaoFem;
	}

	public void setAbreviacaoFem(String abreviacaoFem) {
		this.abreviacaoFem = abreviacaoFem;
	}

	public boolean isLegalizada() {
		return legalizada;
	}

	public void setLegalizada(boolean legalizada) {
		this.legalizada = legalizada;
	}

	public boolean isExtinto() {
		return extinto;
	}

	public void setExtinto(boolean extinto) {
		this.extinto = extinto;
	}	
	
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	@Override
	public boolean equals(Object otherObject) { 
		if (otherObject == this) {
			return true;
		}
		if ((otherObject != null) && (otherObject instanceof Profissao) ) { 
			final Profissao other = (Profissao)otherObject;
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
	  return "tabela = Profissao" + " , denominacao = " + (getDenominacao() == null ? "null" : getDenominacao().toString()); 
	}	
}
