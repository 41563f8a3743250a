/*
 * Maps one row of the Agentes table through JPA. Each row links an agent code and name to a
 * purchase-order item by its id and holds a goods quantity. The fields cpf, cnpj and
 * pesCodigoPessoa are @Transient, so they travel with the object but JPA never writes or loads
 * them. equals, hashCode, toString and the combo text all derive from getDenominacao, which
 * returns nome. Two agents with the same name therefore compare equal whatever their keys.
 */
package br.unb.web.simar.pojo;

import br.unb.fast.core.annotation.tipo.CNPJ;
import br.unb.fast.core.annotation.tipo.CPF;
import br.unb.fast.core.annotation.tipo.Text;
import br.unb.fast.core.camada.persistencia.AbstractPojo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "Agentes")
public class AgenteItem extends AbstractPojo implements Serializable{
	private static final long serialVersionUID = 3822627112568998059L;

	/**
	 * With the IDENTITY strategy this stays null until the database assigns it on insert.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "IdAgentes", unique = true, nullable = false)
    @Text(label="Código")
    private Integer codigo;
    
    @Column(name="IdItemPedidoCompra", nullable=false)
    @Text(label="IdItemPedidoCompra")
    private Integer idItemPedidoCompra;

    @Column(name="Agente", nullable=false)
    @Text(label="Agente")
    private Integer agente;
    
    @Column(name="Nome", nullable = false)
    @Text(label = "Nome", maxlength = 60)
    private String nome;
    
    @Column(name = "QtdeBens", nullable = false)
    @Text(label = "Quantidade de Bens")
    private Integer qtdeBens;
    
    /**
     * Transient fields such as this one are filled by callers only and come back empty after every
     * reload from the database.
     */
    @Transient
    @CPF(label= "CPF")
    private String cpf;
    
    @Transient
    @CNPJ(label= "CNPJ")
    private String cnpj;
    
    @Transient
    private Integer pesCodigoPessoa;

	public Integer getCodigo() {
		return codigo;
	}

	public void setCodigo(Integer codigo) {
		this.codigo = codigo;
	}

	public Integer getIdItemPedidoCompra() {
		return idItemPedidoCompra;
	}

	public void setIdItemPedidoCompra(Integer idItemPedidoCompra) {
		this.idItemPedidoCompra = idItemPedidoCompra;
	}

	public Integer getAgente() {
		return agente;
	}

	public void setAgente(Integer agente) {
		this.agente = agente;
	}
	
	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public Integer getQtdeBens() {
		return qtdeBens;
	}

	public void setQtdeBens(Integer qtdeBens) {
		this.qtdeBens = qtdeBens;
	}

	public String getCpf() {
		return cpf;
	}

	public void setCpf(String cpf) {
		this.cpf = cpf;
	}

	public String getCnpj() {
		return cnpj;
	}

	public void setCnpj(String cnpj) {
		this.cnpj = cnpj;
	}

	@Override
    public boolean equals(Object otherObject) {
        if (otherObject == this) {
          return true;
        }
        if ((otherObject == null) || !(otherObject instanceof AgenteItem)) {
          return false;
        }
        AgenteItem other = (AgenteItem) otherObject;
        boolean equalsResult = true;
		// Compares names only, and two null names count as equal, so two unnamed agents match as
		// well.
		equalsResult = equalsResult && ((this.getDenominacao() != null?
				this.getDenominacao().equals(other.getDenominacao()) :
					(this.getDenominacao() == null && other.getDenominacao() == null)));
        return equalsResult;
    }

    @Override
    public int hashCode() {
        int hashValue = 0;
        final int prime = 31;
        // Since hashValue starts at 0, the result is just nome's hash, or 0 for a null name, which
        // keeps it in step with equals.
        hashValue = prime * hashValue 
	        + ((this.getDenominacao() != null) ?
	        		this.getDenominacao().hashCode() : 0);
        return hashValue;
    }

    
    @Override
	public String toString() {
        // For nome "A" this yields "tabela = Agentes , denominacao = A".
        return new StringBuilder("tabela = Agentes , denominacao = ")
                .append(this.getDenominacao() == null ? 
                		"null" : this.getDenominacao().toString()).toString();
	}

	@Override
	public String getDenominacao() {
		return nome;
	}
	
	public String getDenominacaoCombo() {
        // Concatenation prints a null key as the text null. An unsaved agent named A shows as
        // "null - A"; with codigo 7 it shows "7 - A".
        return this.codigo+" - "+this.nome;
    }

	public Integer getPesCodigoPessoa() {
		return pesCodigoPessoa;
	}

	public void setPesCodigoPessoa(Integer pesCodigoPessoa) {
		this.pesCodigoPessoa = pesCodigoPessoa;
	}
}
