/*
 * Maps rows of BDPessoa.dbo.TB_TipoNaturezaJuridica, a database-keyed code with a denominacao
 * text. It is the inverse side of a one-to-many link whose foreign key belongs to
 * NaturezaJuridica's tipoNaturezaJuridica field.
 */
package br.unb.web.pessoa.pojo;

import br.unb.fast.core.camada.persistencia.AbstractPojo;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "BDPessoa.dbo.TB_TipoNaturezaJuridica")
public class TipoNaturezaJuridica extends AbstractPojo implements Serializable 
{
	private static final long serialVersionUID = 1L;

	@Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "TNJCodigo", unique = true, nullable = false)
	private Integer codigo;
	
	@Column(name = "TNJDenominacao")
	private String denominacao;
	
	/**
	 * Because of mappedBy, changes to this list are not written to the database; a link is stored
	 * only by setting tipoNaturezaJuridica on the NaturezaJuridica side. By JPA's default, a
	 * one-to-many is fetched lazily.
	 */
	@OneToMany(mappedBy = "tipoNaturezaJuridica")
	private List<NaturezaJuridica> tbnaturezajuridica; 

	public Integer getCodigo() {
		return codigo;
	}

	public void setCodigo(Integer codigo) {
		this.codigo = codigo;
	}

	public String getDenominacao() {
		return denominacao;
	}

	public void setDenominacao(String denominacao) {
		this.denominacao = denominacao;
	}

	/**
	 * Static, so bean tools do not treat it as a property.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public List<NaturezaJuridica> getTbnaturezajuridica() {
		return tbnaturezajuridica;
	}

	public void setTbnaturezajuridica(List<NaturezaJuridica> tbnaturezajuridica) {
		this.tbnaturezajuridica = tbnaturezajuridica;
	}
	
}
