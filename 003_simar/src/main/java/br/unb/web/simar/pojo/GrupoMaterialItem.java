/*
 * Maps the GrupoMaterialItens table: one item of a material group, recording its group, class and
 * material code. The item is tied to its parent by the IdGrupoMaterial column, which is held in
 * idGrupoPedido. Equality is object identity and hashCode is the identity hash, so nothing in this
 * class compares by content. getDenominacao and getDenominacaoCombo both render only the generated
 * key.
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
@Table(name = "GrupoMaterialItens")
public class GrupoMaterialItem extends AbstractPojo implements Serializable{
	private static final long serialVersionUID = 476820809774169333L;

	@Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "IdGrupoMaterialItens", unique = true, nullable = false)
    @Text(label="Item")
    private Integer codigo;
    
    /**
     * Holds only the foreign key value. The field name differs from its IdGrupoMaterial column,
     * and no JPA relation loads the parent group.
     */
    @Column(name="IdGrupoMaterial", nullable=false)
    private Integer idGrupoPedido;
    
    /**
     * The maxlength of 4 limits what the form accepts; the Integer column itself has no such
     * bound.
     */
    @Column(name="Grupo", nullable=false)
    @Text(label="Grupo", maxlength=4)
    private Integer grupo;
    
    @Column(name="Classe", nullable=false)
    @Text(label="Classe", maxlength=4)
    private Integer classe;
    
    @Column(name="CodigoMaterial", nullable=false)
    @Text(label="Código do Material", maxlength=4)
    private Integer codigoMaterial;

	@Override
    public boolean equals(Object otherObject) {
        // Only the same instance is equal, so two loads of one row are distinct objects, for
        // example in a set.
        if (otherObject == this) {
          return true;
        }
        return false;
    }

    /**
     * Identity hash, consistent with equals; it does not change when the database assigns the key
     * on insert.
     */
    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }

    /**
     * Needs a non-null codigo. The text is just the key, e.g. 42 gives "42".
     */
    @Override
    public String getDenominacao() {
		return this.codigo.toString();
	}
	
	/**
	 * Gives the same text as getDenominacao and, like it, needs a non-null codigo.
	 */
	public String getDenominacaoCombo() {
        return this.codigo.toString();
    }

	public Integer getCodigo() {
		return codigo;
	}

	public void setCodigo(Integer codigo) {
		this.codigo = codigo;
	}

	public Integer getIdGrupoPedido() {
		return idGrupoPedido;
	}

	public void setIdGrupoPedido(Integer idGrupoPedido) {
		this.idGrupoPedido = idGrupoPedido;
	}

	public Integer getGrupo() {
		return grupo;
	}

	public void setGrupo(Integer grupo) {
		this.grupo = grupo;
	}

	public Integer getClasse() {
		return classe;
	}

	public void setClasse(Integer classe) {
		this.classe = classe;
	}

	public Integer getCodigoMaterial() {
		return codigoMaterial;
	}

	public void setCodigoMaterial(Integer codigoMaterial) {
		this.codigoMaterial = codigoMaterial;
	}
}
