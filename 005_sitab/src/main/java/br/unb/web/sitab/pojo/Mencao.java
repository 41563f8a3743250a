/*
 * Maps each row of TB_Mencao to a JPA entity with a generated key, a sigla, a denomination,
 * initial and final equivalent notes, a point value, an MGA flag, an evaluation tied to a named
 * list, an ordering value and an extinct flag. Identity depends on sigla and denominacao together:
 * equals and hashCode combine exactly those two fields, and toString prints them. The remaining
 * fields are plain stored values that no method here reads.
 */
package br.unb.web.sitab.pojo;

import br.unb.fast.core.annotation.tipo.Lista;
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
@Table(name = "TB_Mencao") 
public class Mencao extends AbstractPojo implements Serializable {
    /**
     * Fixed serial version; changing it stops earlier serialized instances from deserializing.
     */
    private static final long serialVersionUID = 1608305673531422600L;
    /**
     * Null until insert; IDENTITY leaves the value to the database.
     */
    @Id @GeneratedValue(strategy = GenerationType.IDENTITY) 
    @Column(name = "MenCodigo")
    @Text(label = "Código")
    private Integer codigo;
    /**
     * The annotation declares maxlength 2 and caixaalta, yet setSigla stores whatever string it
     * receives.
     */
    @Column(name = "MenSigla")
    @Text(size=5, label = "Sigla", maxlength=2, obrigatorio=true, caixaalta=true)
    private String sigla;
    @Column(name = "MenDenominacao")
    @Text(size = 60, obrigatorio = true, maxlength = 60, label = "Denominação")
    private String denominacao;
    /**
     * notainicial and notafinal are separate nullable Integers, each set on its own; this class
     * does not relate one to the other.
     */
    @Column(name = "MenNotaInicialEquivalente")
    @Text(label="Nota Inicial Equivalente", obrigatorio=true, maxlength=3)
    private Integer notainicial;
    @Column(name = "MenNotaFinalEquivalente")
    @Text(label="Nota Final Equivalente", obrigatorio=true, maxlength=3)
    private Integer notafinal;
    @Column(name = "MenPontos")
    @Text(label="Pontos Equivalentes na Menção", obrigatorio=true, maxlength=3)
    private Integer pontos;
    @Column(name = "MenMGA")    
    @Text(label="Conta para o MGA")
    private boolean mga;
    @Column(name = "MenAvaliacao")
    @Lista(nome="avaliacaoTodos", label = "Avaliação", obrigatorio = true)
    private String avaliacao;
    /**
     * Mapped to MenOrdem but, unlike the other columns, given no form annotation.
     */
    @Column(name = "MenOrdem")
    private Integer ordem;
    @Column(name = "MenExtinto")
    @Text(label = "Extinto")
    private boolean extinto;

    /**
     * No-argument constructor used by JPA to create instances; fields keep their defaults.
     */
    public Mencao() {
    // Nothing to do...
    }

    public Integer getCodigo() { 
        return codigo; 
    }

    public void setCodigo( Integer codigo ) { 
        this.codigo = codigo; 
    }

    @Override
    public String getSigla() { 
        return sigla; 
    }

    public void setSigla( String sigla ) { 
        this.sigla = sigla; 
    }

    @Override
    public String getDenominacao() { 
        return denominacao; 
    }

    public void setDenominacao( String denominacao ) { 
        this.denominacao = denominacao; 
    }

    public Integer getNotainicial() {
        return notainicial;
    }

    public void setNotainicial(Integer notainicial) {
        this.notainicial = notainicial;
    }

    public Integer getNotafinal() {
        return notafinal;
    }

    public void setNotafinal(Integer notafinal) {
        this.notafinal = notafinal;
    }

    public Integer getPontos() {
        return pontos;
    }

    public void setPontos(Integer pontos) {
        this.pontos = pontos;
    }

    public boolean isMga() {
        return mga;
    }

    public void setMga(boolean mga) {
        this.mga = mga;
    }

    public String getAvaliacao() {
        return avaliacao;
    }

    public void setAvaliacao(String avaliacao) {
        this.avaliacao = avaliacao;
    }

    public Integer getOrdem() {
        return ordem;
    }

    public void setOrdem(Integer ordem) {
        this.ordem = ordem;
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
        if (!(otherObject instanceof Mencao)) {
            return false;
        }
        // Cast otherObject to a variable of the same type as the class of this equals method
        Mencao other = (Mencao) otherObject;
        boolean equalsResult = true;
        // Sigla and then denominacao must each match, with two nulls counting as a match; codigo,
        // the notes, pontos, mga, avaliacao, ordem and extinto are ignored.
        equalsResult = equalsResult && (getSigla() != null ? getSigla().equals(other.getSigla()) : (getSigla() == null) && (other.getSigla() == null));
        equalsResult = equalsResult && (getDenominacao() != null ? getDenominacao().equals(other.getDenominacao()) : (getDenominacao() == null) && (other.getDenominacao() == null));
        return equalsResult;
    }

    @Override
    public int hashCode() {
        int hashValue = 0;
        final int prime = 31;
        // Builds 31 * hash(sigla) + hash(denominacao), nulls counting as 0. Example: sigla "A"
        // (hash 65) with a null denominacao gives 31 * 65 + 0 = 2015.
        hashValue = prime * hashValue + (getSigla() != null ? getSigla().hashCode() : 0);
        hashValue = prime * hashValue + (getDenominacao() != null ? getDenominacao().hashCode() : 0);
        return hashValue;
    }

    @Override
    public String toString() {
        // Prints the literal text null for a missing sigla or denominacao instead of throwing.
        return "tabela = Mencao , sigla = " + (getSigla() == null ? "null" : getSigla().toString()) + ", denominacao = "
                + (getDenominacao() == null ? "null" : getDenominacao().toString());
    }
}
