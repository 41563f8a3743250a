/*
 * Maps a row of TB_GrauAcademico to an entity with feminine and masculine names in two languages,
 * an extinto flag and an eagerly loaded NivelAcademico. The @Text and @Lista annotations add form
 * labels, sizes and required flags next to the JPA column mappings. equals, hashCode and toString
 * depend only on the masculine name, not on the generated codigo.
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
@Table(name = "TB_GrauAcademico")
public class GrauAcademico extends AbstractPojo implements Serializable {



    private static final long serialVersionUID = -5916062670360619221L;

    /**
     * The database identity column assigns this key on insert, so it is null on a new instance
     * until the row is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "GAcCodigo")
    @Text(label = "Código", obrigatorio = true)
    private Integer codigo;

    @Column(name = "GAcDenominacaoFeminina")
    @Text(size = 60, maxlength = 60, label = "Feminina")
    private String denominacaoFeminina;

    /**
     * This is the only name field marked obrigatorio, and it is the only value that equals and
     * hashCode read.
     */
    @Column(name = "GAcDenominacaoMasculina")
    @Text(size = 60, obrigatorio = true, maxlength = 60, label = "Masculina")
    private String denominacaoMasculina;

    @Column(name = "GAcDenominacaoMasculinaIngles")
    @Text(size = 60, maxlength = 60, label = "Masculina Inglês")
    private String denominacaoMasculinaIngles;

    @Column(name = "GAcDenominacaoFemininaIngles")
    @Text(size = 60, maxlength = 60, label = "Feminina Inglês")
    private String denominacaoFemininaIngles;

    @Column(name = "GAcExtinto")
    @Text(label = "Extinto")
    private boolean extinto;

    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "GAcNAcCodigo")
    @Lista(nome = "nivelAcademicoTodos", label = "Nível Acadêmico", chave = "codigo", descricao = "denominacaoCombo", obrigatorio = true)
    private NivelAcademico tbNivelAcademico;

    /**
     * Starts with an empty NivelAcademico, so getTbNivelAcademico() is non-null on a fresh object.
     * A later setTbNivelAcademico(null) can still clear it.
     */
    public GrauAcademico() {
        setTbNivelAcademico(new NivelAcademico());
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public String getDenominacaoFeminina() {
        return denominacaoFeminina;
    }

    public void setDenominacaoFeminina(String denominacaoFeminina) {
        this.denominacaoFeminina = denominacaoFeminina;
    }

    public String getDenominacaoMasculina() {
        return denominacaoMasculina;
    }

    public void setDenominacaoMasculina(String denominacaoMasculina) {
        this.denominacaoMasculina = denominacaoMasculina;
    }


    public String getDenominacaoFemininaIngles() {
        return denominacaoFemininaIngles;
    }

    public void setDenominacaoFemininaIngles(String denominacaoFemininaIngles) {
        this.denominacaoFemininaIngles = denominacaoFemininaIngles;
    }

    public String getDenominacaoMasculinaIngles() {
        return denominacaoMasculinaIngles;
    }

    public void setDenominacaoMasculinaIngles(String denominacaoMasculinaIngles) {
        this.denominacaoMasculinaIngles = denominacaoMasculinaIngles;
    }

    public boolean isExtinto() {
        return extinto;
    }

    public void setExtinto(boolean extinto) {
        this.extinto = extinto;
    }

    public NivelAcademico getTbNivelAcademico() {
        return tbNivelAcademico;
    }

    public void setTbNivelAcademico(NivelAcademico tbNivelAcademico) {
        this.tbNivelAcademico = tbNivelAcademico;
    }
    /**
     * Two degrees are equal when their masculine names are equal or both null. codigo and the
     * other fields are ignored, so rows with different keys but the same name compare equal, and
     * instanceof also accepts subclasses.
     */
    @Override
    public boolean equals(Object otherObject) {

        if (otherObject == this)
            return true;


        if (otherObject == null || !(otherObject instanceof GrauAcademico))
            return false;


        GrauAcademico other = (GrauAcademico) otherObject;

        boolean equalsResult = true;
        // When this name is null, the ternary falls through to checking that the other name is
        // null. For example, null against "Mestre" gives false, and null against null gives true.
        equalsResult = equalsResult
                && (getDenominacaoMasculina() != null ? getDenominacaoMasculina().equals(other.getDenominacaoMasculina()) : getDenominacaoMasculina() == null
                        && other.getDenominacaoMasculina() == null);

        return equalsResult;
    }

    @Override
    public int hashCode() {

        // With a single field the result is 31 * 0 + hash, which is just the name's own hashCode,
        // or 0 when the name is null. This keeps it consistent with equals.
        int hashValue = 0;
        int prime = 31;

        hashValue = prime * hashValue + (getDenominacaoMasculina() != null ? getDenominacaoMasculina().hashCode() : 0);

        return hashValue;
    }

    /**
     * Prints the literal text null when the masculine name is unset, rather than throwing.
     */
    @Override
    public String toString() {
        return "tabela = GrauAcademico , denominacao = " + (getDenominacaoMasculina() == null ? "null" : getDenominacaoMasculina().toString());
    }

}
