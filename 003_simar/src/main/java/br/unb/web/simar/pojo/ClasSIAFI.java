/*
 * Maps the ClasSIAFI table through JPA as a generated code paired with a description. equals,
 * hashCode and toString all use getDenominacao, which returns the description. Entries are
 * therefore told apart by text, not by code. getDenominacaoCombo joins both for lists.
 */
package br.unb.web.simar.pojo;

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
@Table(name = "ClasSIAFI")
public class ClasSIAFI extends AbstractPojo implements Serializable{
	private static final long serialVersionUID = 4266455758199656997L;

	/**
	 * The key column is itself named ClasSIAFI; IDENTITY leaves codigo null until insert.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ClasSIAFI", unique = true, nullable = false)
    @Text(label="Código")
    private Integer codigo;
    
    @Column(name = "Descricao", nullable = false)
    @Text(label = "Descrição")
    private String descricao;

	@Override
    public boolean equals(Object otherObject) {
        if (otherObject == this) {
          return true;
        }
        if ((otherObject == null) || !(otherObject instanceof ClasSIAFI)) {
          return false;
        }
        ClasSIAFI other = (ClasSIAFI) otherObject;
        boolean equalsResult = true;
		// Compares descriptions only, and two null descriptions count as equal.
		equalsResult = equalsResult && ((this.getDenominacao() != null?
				this.getDenominacao().equals(other.getDenominacao()) :
					(this.getDenominacao() == null && other.getDenominacao() == null)));
        return equalsResult;
    }

	public Integer getCodigo() {
		return codigo;
	}

	public void setCodigo(Integer codigo) {
		this.codigo = codigo;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	@Override
    public int hashCode() {
        int hashValue = 0;
        final int prime = 31;
        // Reduces to the description's hash, or 0 when it is null, which matches equals.
        hashValue = prime * hashValue 
	        + ((this.getDenominacao() != null) ?
	        		this.getDenominacao().hashCode() : 0);
        return hashValue;
    }

    
    @Override
	public String toString() {
        return new StringBuilder("tabela = ClasSIAFI , denominacao = ")
                .append(this.getDenominacao() == null ? 
                		"null" : this.getDenominacao().toString()).toString();
	}

	@Override
	public String getDenominacao() {
		return descricao;
	}
	
	public String getDenominacaoCombo() {
        // For example, codigo 3 with descricao "Material" gives "3 - Material"; an unsaved row
        // gives "null - Material".
        return this.codigo+" - "+this.descricao;
    }
}
