/*
 * Maps one row of TB_AtividadeEconomica to a JPA entity. The row holds a key generated by the
 * database, a code column named for the Receita and a text denominacao. The getters and setters
 * only move values in and out and check nothing.
 */
package br.unb.web.pessoa.pojo;

import br.unb.fast.core.camada.persistencia.AbstractPojo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "BDPessoa.dbo.TB_AtividadeEconomica")
public class AtividadeEconomica extends AbstractPojo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * IDENTITY leaves the key null on a new instance until the insert returns the value the
	 * database assigned.
	 */
	@Id	
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "AEcCodigo", unique = true, nullable = false)
	private Integer codigo;
	
	@Column(name = "AEcCodigoReceita")
	private String codigoReceita;
	
	@Column(name = "AEcDenominacao")
	private String denominacao;

	public Integer getCodigo() {
		return codigo;
	}

	public void setCodigo(Integer codigo) {
		this.codigo = codigo;
	}

	public String getCodigoReceita() {
		return codigoReceita;
	}

	public void setCodigoReceita(String codigoReceita) {
		this.codigoReceita = codigoReceita;
	}

	public String getDenominacao() {
		return denominacao;
	}

	public void setDenominacao(String denominacao) {
		this.denominacao = denominacao;
	}

	/**
	 * Returns the fixed serialization version constant and needs no instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
