/*
 * Maps each row of TB_MateriaCFE to a JPA entity holding a database-generated key, a materia code,
 * a denomination and an extinct flag, with @Text attributes attached to each column for the
 * framework's forms. Equality, hashing and the text form all rest on the denomination alone, so
 * two rows with the same denomination but different keys or codes count as equal.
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
@Table(name = "TB_MateriaCFE")
public class MateriaCFE extends AbstractPojo implements Serializable {

    /**
     * Fixed serial version; changing it stops earlier serialized instances from deserializing.
     */
    private static final long serialVersionUID = -5073087403269025196L;

    /**
     * Stays null on a new instance until the entity is inserted, since IDENTITY leaves the value
     * to the database.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "MCFCodigo")
    @Text(label = "Código")
    private Integer codigo;

    /**
     * Its annotation declares maxlength 10 and a mask, but setCodigoMateria stores any string as
     * given.
     */
    @Column(name = "MCFCodigoMateria")
    @Text(label = "Código", obrigatorio = true, maxlength = 10, mascara = "?999999999")
    private String codigoMateria;

    @Column(name = "MCFDenominacao")
    @Text(size = 60, obrigatorio = true, maxlength = 60, label = "Denominação")
    private String denominacao;

    @Column(name = "MCFExtinto")
    @Text(label = "Extinto")
    private boolean extinto;

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public String getCodigoMateria() {
        return codigoMateria;
    }

    public void setCodigoMateria(String codigoMateria) {
        this.codigoMateria = codigoMateria;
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
        // Is it the same object?
        if (otherObject == this) {
            return true;
        }
        // Is otherObject of the definition class or any subclass?
        if (otherObject == null) {
            return false;
        }
        if (!(otherObject instanceof MateriaCFE)) {
            return false;
        }
        // Cast otherObject to a variable of the same type as the class of this equals
        // method
        MateriaCFE other = (MateriaCFE) otherObject;
        boolean equalsResult = true;

        // Only the denomination is compared: two nulls match, a null never matches a non-null, and
        // codigo, codigoMateria and extinto are ignored.
        equalsResult = equalsResult
                && (getDenominacao() != null ? getDenominacao().equals(other.getDenominacao())
                        : (getDenominacao() == null) && (other.getDenominacao() == null));

        return equalsResult;
    }

    @Override
    public int hashCode() {
        int hashValue = 0;
        int prime = 31;
        // Equals the denomination's own hash, or 0 when null, since 31 times the starting 0 adds
        // nothing.
        hashValue = prime * hashValue + (getDenominacao() != null ? getDenominacao().hashCode() : 0);
        return hashValue;
    }

    @Override
    public String toString() {
        return "tabela = MateriaCFE , denominacao = "
                + (getDenominacao() == null ? "null" : getDenominacao().toString());
    }
}
