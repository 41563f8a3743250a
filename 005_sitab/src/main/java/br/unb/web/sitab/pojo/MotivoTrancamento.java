/*
 * Maps each row of TB_MotivoTrancamento to a JPA entity with a generated key, a required
 * denomination and an extinct flag. Equality, hashing and toString all use the denomination alone,
 * so instances with different keys but the same denomination are equal.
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
@Table(name = "TB_MotivoTrancamento")
public class MotivoTrancamento extends AbstractPojo implements Serializable {

    /**
     * Fixed serial version; changing it stops earlier serialized instances from deserializing.
     */
    private static final long serialVersionUID = 976011496354142866L;

    /**
     * Null until insert, because IDENTITY has the database generate it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "MTrCodigo")
    @Text(label = "Código")
    private Integer codigo;

    @Column(name = "MTrDenominacao")
    @Text(size = 63, obrigatorio = true, maxlength = 60, label = "Denominação")
    private String denominacao;

    /**
     * Primitive, so it defaults to false and cannot be null.
     */
    @Column(name = "MTrExtinto")
    @Text(label = "Extinto")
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
        // Is it the same object?
        if (otherObject == this) {
            return true;
        }
        // Is otherObject of the definition class or any subclass?
        if (otherObject == null) {
            return false;
        }
        if (!(otherObject instanceof MotivoTrancamento)) {
            return false;
        }
        // Cast otherObject to a variable of the same type as the class of this equals
        // method
        MotivoTrancamento other = (MotivoTrancamento) otherObject;
        boolean equalsResult = true;
        // Two null denominations count as equal, a null and a non-null never do; codigo and
        // extinto are not compared.
        equalsResult = equalsResult
                && (getDenominacao() != null ? getDenominacao().equals(other.getDenominacao())
                        : (getDenominacao() == null) && (other.getDenominacao() == null));
        return equalsResult;
    }

    @Override
    public int hashCode() {
        int hashValue = 0;
        int prime = 31;
        // Returns the denomination's hash, or 0 when null, since 31 times the starting 0 adds
        // nothing.
        hashValue = prime * hashValue + (getDenominacao() != null ? getDenominacao().hashCode() : 0);
        return hashValue;
    }

    @Override
    public String toString() {
        // Prints the literal text null when the denomination is missing.
        return "tabela = MotivoTrancamento , denominacao = "
                + (getDenominacao() == null ? "null" : getDenominacao().toString());
    }
}
