/*
 * Maps one row of the Catalogo table through JPA. A row is a catalogue material with purchase and
 * supply units, SIAFI classification, group, characteristic, material type and specification text.
 * Every column is declared non-nullable, so none of these may be null when the row is saved.
 * equals, hashCode and toString rest on getDenominacao, which returns the specification. Two
 * entries with the same especificacao are therefore equal regardless of codigo, and
 * getDenominacaoCombo pairs the key with that text for selection lists.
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
@Table(name = "Catalogo")
public class Catalogo extends AbstractPojo implements Serializable{
	private static final long serialVersionUID = -5691167439409472396L;

	/**
	 * With the IDENTITY strategy this is null until the database assigns it on insert.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "Codigo", unique = true, nullable = false)
    @Text(label="Código")
    private Integer codigo;
    
    @Column(name="UnidCompra", nullable=false)
    @Text(label="Unidade de Compra")
    private String unidCompra;
    
    @Column(name="UnidFornecimento", nullable=false)
    @Text(label="Unidade de Fornecimento")
    private String unidFornecimento;
    
    /**
     * Same Integer type as ClasSIAFI.codigo, but no JPA relation links the two, so the mapping
     * does not check the value against that table.
     */
    @Column(name="ClasSIAFI", nullable=false)
    @Text(label="Classificação SIAFI")
    private Integer clasSIAFI;
    
    @Column(name="Grupo", nullable=false)
    @Text(label="Grupo")
    private Integer grupo;
    
    @Column(name="Caracteristica", nullable=false)
    @Text(label="Característica")
    private Integer caracteristica;
    
    @Column(name="TipoMaterial", nullable=false)
    @Text(label="Tipo de Material")
    private Integer tipoMaterial;
    
    @Column(name = "Especificacao", nullable = false)
    @Text(label = "Especificação")
    private String especificacao;

	public Integer getCodigo() {
		return codigo;
	}

	public void setCodigo(Integer codigo) {
		this.codigo = codigo;
	}

	public String getUnidCompra() {
		return unidCompra;
	}

	public void setUnidCompra(String unidCompra) {
		this.unidCompra = unidCompra;
	}

	public String getUnidFornecimento() {
		return unidFornecimento;
	}

	public void setUnidFornecimento(String unidFornecimento) {
		this.unidFornecimento = unidFornecimento;
	}

	public Integer getClasSIAFI() {
		return clasSIAFI;
	}

	public void setClasSIAFI(Integer clasSIAFI) {
		this.clasSIAFI = clasSIAFI;
	}

	public Integer getGrupo() {
		return grupo;
	}

	public void setGrupo(Integer grupo) {
		this.grupo = grupo;
	}

	public Integer getCaracteristica() {
		return caracteristica;
	}

	public void setCaracteristica(Integer caracteristica) {
		this.caracteristica = caracteristica;
	}

	public Integer getTipoMaterial() {
		return tipoMaterial;
	}

	public void setTipoMaterial(Integer tipoMaterial) {
		this.tipoMaterial = tipoMaterial;
	}

	public String getEspecificacao() {
		return especificacao;
	}

	public void setEspecificacao(String especificacao) {
		this.especificacao = especificacao;
	}

	@Override
    public boolean equals(Object otherObject) {
        if (otherObject == this) {
          return true;
        }
        if ((otherObject == null) || !(otherObject instanceof Catalogo)) {
          return false;
        }
        Catalogo other = (Catalogo) otherObject;
        boolean equalsResult = true;
		// Null-safe comparison of especificacao: two nulls are equal, and a null against a
		// non-null is not.
		equalsResult = equalsResult && ((this.getDenominacao() != null?
				this.getDenominacao().equals(other.getDenominacao()) :
					(this.getDenominacao() == null && other.getDenominacao() == null)));
        return equalsResult;
    }

    @Override
    public int hashCode() {
        int hashValue = 0;
        final int prime = 31;
        // Uses the same field as equals, so equal entries hash alike; a null specification hashes
        // to 0.
        hashValue = prime * hashValue 
	        + ((this.getDenominacao() != null) ?
	        		this.getDenominacao().hashCode() : 0);
        return hashValue;
    }

    
    @Override
	public String toString() {
        // For especificacao "Papel" this gives "tabela = Catalogo , denominacao = Papel".
        return new StringBuilder("tabela = Catalogo , denominacao = ")
                .append(this.getDenominacao() == null ? 
                		"null" : this.getDenominacao().toString()).toString();
	}

	@Override
	public String getDenominacao() {
		return especificacao;
	}
	
	public String getDenominacaoCombo() {
        // Joins key and specification: codigo 12 with "Papel" gives "12 - Papel", and before
        // insert the key part reads null.
        return this.codigo+" - "+this.especificacao;
    }
}
