/*
 * Maps the GrupoMaterial table: a material group with a description, a team code and a buyer unit
 * chosen as a radio option from the TABELA_CC_COMPRADOR list. Here equals is reference identity
 * only, so two loaded instances of the same row are not equal. hashCode still hashes
 * getDenominacao, which agrees with that rule because one object always has one hash.
 * getDenominacao and getDenominacaoCombo both return code and description joined by a dash.
 */
package br.unb.web.simar.pojo;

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
@Table(name = "GrupoMaterial")
public class GrupoMaterial extends AbstractPojo implements Serializable{
	private static final long serialVersionUID = 8124600378064348718L;

	@Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "IdGrupoMaterial", unique = true, nullable = false)
    @Text(label="Código")
    private Integer codigo;
    
    @Column(name="Descricao", nullable=false)
    @Text(label="Descrição do Material", maxlength=150, size=120, obrigatorio=true)
    private String descricao;
    
    @Column(name="CodigoEquipe", nullable=false)
    @Text(label="Código da Equipe", size=10, maxlength=4, obrigatorio=true)
    private Integer codigoEquipe;
    
    @Column(name="CCcomprador", nullable=false)
    @Lista(nome="TABELA_CC_COMPRADOR", label="Unidade de Compra", radio=true, obrigatorio=true)
    private String CCComprador;

	@Override
    public boolean equals(Object otherObject) {
        // Only the very same instance is equal; any other object, even one with the same codigo,
        // gets false.
        if (otherObject == this) {
          return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashValue = 0;
        final int prime = 31;
        // Hashes the "codigo - descricao" text from getDenominacao, so the value differs before
        // and after insert assigns codigo.
        hashValue = prime * hashValue 
	        + ((this.getDenominacao() != null) ?
	        		this.getDenominacao().hashCode() : 0);
        return hashValue;
    }

    
    @Override
	public String toString() {
        // The text names GrupoPedido: codigo 5 with "Papelaria" gives "tabela = GrupoPedido ,
        // denominacao = 5 - Papelaria".
        return new StringBuilder("tabela = GrupoPedido , denominacao = ")
                .append(this.getDenominacao() == null ? 
                		"null" : this.getDenominacao().toString()).toString();
	}

	@Override
	public String getDenominacao() {
		// Never null, because concatenation renders a null codigo or descricao as the text null,
		// as in "null - Papelaria" before insert.
		return this.codigo+" - "+this.descricao;
	}
	
	public String getDenominacaoCombo() {
        return this.codigo+" - "+this.descricao;
    }

	public Integer getCodigo() {
		return codigo;
	}

	public void setCodigo(Integer codigo) {
		this.codigo = codigo;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public Integer getCodigoEquipe() {
		return codigoEquipe;
	}

	public void setCodigoEquipe(Integer codigoEquipe) {
		this.codigoEquipe = codigoEquipe;
	}

	public String getCCComprador() {
		return CCComprador;
	}

	public void setCCComprador(String cCComprador) {
		CCComprador = cCComprador;
	}
}
