/*
 * Maps each row of TB_ModalidadeDisciplina to a JPA entity with a generated key, a sigla, a
 * denomination and an extinct flag. Two instances are equal when both sigla and denominacao match,
 * and hashCode mixes the same two fields so equal instances share a hash; toString prints them as
 * well.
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
@Table(name = "TB_ModalidadeDisciplina")
public class ModalidadeDisciplina extends AbstractPojo implements Serializable {

    /**
     * Fixed serial version; changing it stops earlier serialized instances from deserializing.
     */
    private static final long serialVersionUID = -7981786017446409807L;

    /**
     * Null until insert; IDENTITY leaves the value to the database.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "MDiCodigo")
    @Text(label = "Código")
    private Integer codigo;

    /**
     * The annotation declares maxlength 3, caixaalta and a mask, but setSigla applies none of them
     * and stores the string as given.
     */
    @Column(name = "MDiSigla")
    @Text(label = "Sigla", maxlength = 3, obrigatorio = true, caixaalta = true, mascara = "?aaa")
    private String sigla;

    /**
     * The annotation sets size 55 and maxlength 50 as two separate attributes.
     */
    @Column(name = "MDiDenominacao")
    @Text(size = 55, obrigatorio = true, maxlength = 50, label = "Denominação")
    private String denominacao;

    @Column(name = "MDiExtinto")
    @Text(label = "Extinto")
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
        if (!(otherObject instanceof ModalidadeDisciplina)) {
            return false;
        }
        // Cast otherObject to a variable of the same type as the class of this equals
        // method
        ModalidadeDisciplina other = (ModalidadeDisciplina) otherObject;
        boolean equalsResult = true;
        // Sigla is checked first, then denominacao; a null only matches a null, and codigo and
        // extinto play no part.
        equalsResult = equalsResult
                && (getSigla() != null ? getSigla().equals(other.getSigla())
                        : (getSigla() == null) && (other.getSigla() == null));
        equalsResult = equalsResult
                && (getDenominacao() != null ? getDenominacao().equals(other.getDenominacao())
                        : (getDenominacao() == null) && (other.getDenominacao() == null));
        return equalsResult;
    }

    @Override
    public int hashCode() {
        int hashValue = 0;
        int prime = 31;
        // Result is 31 * hash(sigla) + hash(denominacao), nulls counting as 0; for example sigla
        // "A" (hash 65) with a null denominacao gives 2015.
        hashValue = prime * hashValue + (getSigla() != null ? getSigla().hashCode() : 0);
        hashValue = prime * hashValue + (getDenominacao() != null ? getDenominacao().hashCode() : 0);
        return hashValue;
    }

    @Override
    public String toString() {
        // Writes the literal text null for a missing field rather than failing.
        return "tabela = ModalidadeDisciplina , sigla = " + (getSigla() == null ? "null" : getSigla().toString())
                + ", denominacao = " + (getDenominacao() == null ? "null" : getDenominacao().toString());
    }
}
