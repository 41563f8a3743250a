/*
 * Maps each row of TB_Municipio to a JPA entity with a generated key, a denomination, an IBGE
 * code, an extinct flag, a CEP and a many-to-one link to a UnidadeFederacao. Equality and hashing
 * use denomination and IBGE code together, so the UF link, CEP, key and flag never affect whether
 * two instances match. toString prints the same two fields.
 */
package br.unb.web.sitab.pojo;

import br.unb.fast.core.annotation.tipo.Lista;
import br.unb.fast.core.annotation.tipo.Text;
import br.unb.fast.core.camada.persistencia.AbstractPojo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "TB_Municipio")
public class Municipio extends AbstractPojo implements Serializable {

    /**
     * Fixed serial version; changing it stops earlier serialized instances from deserializing.
     */
    private static final long serialVersionUID = -7350353760503722887L;

    /**
     * Null until insert; IDENTITY leaves the value to the database.
     */
    @Id @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "MunCodigo")
    @Text(label = "Código")    
    private Integer codigo;

    @Column(name = "MunDenominacao")
    @Text(size = 60, obrigatorio = true, maxlength = 60, label = "Denominação")
    private String denominacao;

    /**
     * Kept as a String; its annotation declares maxlength 7 and a mask, which setCodigoIBGE does
     * not apply.
     */
    @Column(name = "MunCodigoIBGE")
    @Text(size = 8, obrigatorio = true, maxlength = 7, mascara = "?9999999", label = "Código IBGE")
    private String codigoIBGE;

    @Column(name = "MunExtinto")
    @Text(label = "Extinto")
    private boolean extinto;
    
    /**
     * Mapped to MunCEP with no form annotation and no role in equals, hashCode or toString.
     */
    @Column(name = "MunCEP")
    private String cep; 

    /**
     * EAGER fetching loads the referenced UnidadeFederacao together with each Municipio, through
     * the key held in column MunUFeCodigo.
     */
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "MunUFeCodigo")
    @Lista(nome = "estadosTodos", label = "UF", obrigatorio = true)
    private UnidadeFederacao tbUnidadeFederacao;

    public Integer getCodigo() { 
        return codigo; 
    }

    public void setCodigo( Integer codigo ) { 
        this.codigo = codigo; 
    }

    @Override
    public String getDenominacao() { 
        return denominacao; 
    }

    public void setDenominacao( String denominacao ) { 
        this.denominacao = denominacao; 
    }

    public String getCodigoIBGE() { 
        return codigoIBGE; 
    }

    public void setCodigoIBGE( String codigoIBGE ) { 
        this.codigoIBGE = codigoIBGE; 
    }

    public boolean isExtinto() { 
        return extinto; 
    }

    public void setExtinto( boolean extinto ) { 
        this.extinto = extinto; 
    }
    
    public String getCep() { 
        return cep; 
    }

    public void setCep( String cep ) { 
        this.cep = cep; 
    }  
    
    public UnidadeFederacao getTbUnidadeFederacao() {
        return tbUnidadeFederacao;
    }

    public void setTbUnidadeFederacao(UnidadeFederacao tbUnidadeFederacao) {
        this.tbUnidadeFederacao = tbUnidadeFederacao;
    }  

    @Override
    public boolean equals(Object otherObject) {
        // Is it the same object?
        if (otherObject == this) {
            return true;
        }
        // Is otherObject of the definition class or any subclass?
        if (otherObject == null) {
            return false;
        }
        if (!(otherObject instanceof Municipio     )) {
            return false;
        }
        // Cast otherObject to a variable of the same type as the class of this equals method
        Municipio other = (Municipio) otherObject;
        boolean equalsResult = true;
        // Denominacao and codigoIBGE must both match, two nulls counting as a match; two instances
        // with the same name and code but different UFs are equal.
        equalsResult = equalsResult && (getDenominacao() != null ? getDenominacao().equals(other.getDenominacao()) : (getDenominacao() == null) && (other.getDenominacao() == null));
        equalsResult = equalsResult && (getCodigoIBGE() != null ? getCodigoIBGE().equals(other.getCodigoIBGE()) : (getCodigoIBGE() == null) && (other.getCodigoIBGE() == null));
        return equalsResult;
    }

    @Override
    public int hashCode() {
        int hashValue = 0;
        final int prime = 31;
        // Result is 31 * hash(denominacao) + hash(codigoIBGE), nulls counting as 0; with a null
        // denominacao it reduces to the IBGE code's hash.
        hashValue = prime * hashValue + (getDenominacao() != null ? getDenominacao().hashCode() : 0);
        hashValue = prime * hashValue + (getCodigoIBGE() != null ? getCodigoIBGE().hashCode() : 0);
        return hashValue;
    }

    @Override
    public String toString() {
        // Prints the literal text null for any missing field.
        return "tabela = Municipio , denominacao = " + (getDenominacao() == null ? "null" : getDenominacao().toString())
                + ", codigoIBGE = " + (getCodigoIBGE() == null ? "null" : getCodigoIBGE().toString());
    }

}
