/*
 * Maps each row of TB_MateriaVestibular to a JPA entity with a database-generated key, a required
 * denomination, an optional English denomination and an extinct flag. Equality, hashing and
 * toString all use the denomination alone, so the English name, key and flag never affect whether
 * two instances are equal.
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
@Table(name="TB_MateriaVestibular") 

public class MateriaVestibular extends AbstractPojo implements Serializable {

    /**
     * Fixed serial version; changing it stops earlier serialized instances from deserializing.
     */
    private static final long serialVersionUID = 4768420801761447572L;

    /**
     * Null until insert, because IDENTITY has the database generate it.
     */
    @Id 
    @GeneratedValue(strategy = GenerationType.IDENTITY) 
    @Column(name="MVeCodigo") 
    @Text(label="Código") 
    private Integer codigo;

    @Column(name="MVeDenominacao") 
    @Text(size=60, obrigatorio=true, maxlength=60,    label="Denominação") 
    private String denominacao;

    /**
     * Unlike denominacao its annotation sets no obrigatorio flag, and it takes no part in equals,
     * hashCode or toString.
     */
    @Column(name="MVeDenominacaoIngles")
    @Text(size=60, maxlength=60, label="Denominação Inglês") 
    private String denominacaoIngles;

    /**
     * Primitive, so a new instance starts as false and the field can never hold null.
     */
    @Column(name="MVeExtinto") 
    @Text(label="Extinto") 
    private boolean extinto;

    /**
     * JPA builds entities through this no-argument constructor; fields keep their default values.
     */
    public MateriaVestibular() {

    // Nothing to do...

    }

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

    public String getDenominacaoIngles() { 

        return denominacaoIngles; 

    }

    public void setDenominacaoIngles( String denominacaoIngles ) { 

        this.denominacaoIngles = denominacaoIngles; 

    }

    public boolean isExtinto() { 

        return extinto; 

    }

    public void setExtinto( boolean extinto ) { 

        this.extinto = extinto; 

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

        if (!(otherObject instanceof MateriaVestibular)) {

            return false;

        }

        // Cast otherObject to a variable of the same type as the class of this equals method
        MateriaVestibular other = (MateriaVestibular) otherObject;


        boolean equalsResult = true;

        // Two null denominations count as equal; a null and a non-null never do. Example: two
        // instances both named "Química" are equal even with different codigo values.
        equalsResult = equalsResult && (getDenominacao() != null ? getDenominacao().equals(other.getDenominacao()) : (getDenominacao() == null) && (other.getDenominacao() == null));

        return equalsResult;

    }

    @Override
    public int hashCode() {

        int hashValue = 0;

        final int prime = 31;


        // Gives the denomination's hash, or 0 for null; changing the denomination of an instance
        // held in a hash-based set changes the hash it was stored under.
        hashValue = prime * hashValue + (getDenominacao() != null ? getDenominacao().hashCode() : 0);


        return hashValue;

    }

    @Override
    public String toString() {

        return "tabela = MateriaVestibular , denominacao = "
                + (getDenominacao() == null ? "null" : getDenominacao().toString());

    }

}
