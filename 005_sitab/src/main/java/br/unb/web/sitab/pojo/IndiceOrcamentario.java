/*
 * Maps a row of TB_IndiceOrcamentario holding a year-month kept as text, a variation, an
 * accumulated value and a calculation factor as Float, an extinto flag and an eagerly loaded
 * TipoIndice. None of the class's own fields take part in identity. equals, hashCode and toString
 * all go through the getDenominacao() inherited from AbstractPojo, because the class declares no
 * such method.
 */
package br.unb.web.sitab.pojo;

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
@Table(name = "TB_IndiceOrcamentario")
public class IndiceOrcamentario extends AbstractPojo implements Serializable {

    private static final long serialVersionUID = -8149270278842198124L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "IOrCodigo")
    private Integer codigo;

    /**
     * Kept as a plain String, and this class applies no format or range check to it.
     */
    @Column(name = "IOrAnoMes")
    private String anoMes;

    /**
     * These use Float wrapper types, so each of them may be null.
     */
    @Column(name = "IOrVariacao")
    private Float variacao;

    @Column(name = "IOrAcumulado")
    private Float acumulado;

    @Column(name = "IOrFatorDeCalculo")
    private Float fatorDeCalculo;

    /**
     * Fetched with the index (EAGER) through column IOrTInCodigo. No constructor sets a default,
     * so it is null on a new instance until it is set or loaded.
     */
    @ManyToOne(fetch=FetchType.EAGER)
    @JoinColumn(name="IOrTInCodigo")
    private TipoIndice tbTipoIndice;

    @Column(name = "IOrExtinto")
    private boolean extinto;

    public Integer getCodigo(){
            return codigo;
    }

    public void setCodigo(Integer codigo) {
            this.codigo = codigo;
    }

    public String getAnoMes() {
            return anoMes;
    }

    public void setAnoMes(String anoMes) {
            this.anoMes = anoMes;
    }

    public Float getVariacao() {
            return variacao;
    }

    public void setVariacao(Float variacao) {
            this.variacao = variacao;
    }

    public Float getAcumulado() {
            return acumulado;
    }

    public void setAcumulado(Float acumulado) {
            this.acumulado = acumulado;
    }

    public Float getFatorDeCalculo() {
            return fatorDeCalculo;
    }

    public void setFatorDeCalculo(Float fatorDeCalculo) {
            this.fatorDeCalculo = fatorDeCalculo;
    }

    public TipoIndice getTbTipoIndice(){
    	return tbTipoIndice;
    }
    
    public void setTbTipoIndice(TipoIndice tbTipoIndice){
    	this.tbTipoIndice = tbTipoIndice;
    }

    public boolean isExtinto() {
            return extinto;
    }

    public void setExtinto(boolean extinto) {
            this.extinto = extinto;
    }

    /**
     * Static accessor that exposes the serialization constant.
     */
    public static long getSerialversionuid() {
            return serialVersionUID;
    }

    /**
     * Equality depends only on the inherited getDenominacao() value, with null matching only null.
     * codigo, anoMes, the Float fields and tbTipoIndice are not compared.
     */
    @Override	
    public boolean equals(Object otherObject) {

        if (otherObject == this)
                return true;

        if (otherObject == null || !(otherObject instanceof IndiceOrcamentario))
                return false;


        IndiceOrcamentario other = (IndiceOrcamentario) otherObject;

        boolean equalsResult = true;
        equalsResult = equalsResult
                        && (getDenominacao() != null ? getDenominacao()
                                        .equals(other.getDenominacao())
                                        : getDenominacao() == null
                                                        && other.getDenominacao() == null);

        return equalsResult;
    }

    @Override
    public int hashCode() {
        int hashValue = 0;
        int prime = 31;

        // Reduces to 31 * 0 plus the hash of the inherited denomination, or 0 when it is null,
        // which matches what equals compares.
        hashValue = prime
                        * hashValue
                        + (getDenominacao() != null ? getDenominacao().hashCode()
                                        : 0);

        return hashValue;
    }

    /**
     * Writes null for an unset denomination instead of throwing.
     */
    @Override
    public String toString() {
            return "tabela = IndiceOrcamentario , denominacao = "
                            + (getDenominacao() == null ? "null" : getDenominacao().toString());
    }

}
