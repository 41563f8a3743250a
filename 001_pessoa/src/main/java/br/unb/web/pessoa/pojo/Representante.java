/*
 * Maps rows of BDPessoa.dbo.TB_Representante, each linking a person code and a legal-entity code
 * as plain Integer columns together with a qualificacao text. The links are raw numbers, not JPA
 * relationships, so reading the related records takes separate lookups by these codes.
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
@Table(name = "BDPessoa.dbo.TB_Representante")
public class Representante extends AbstractPojo implements Serializable 
{
	private static final long serialVersionUID = 1L;

	/**
	 * Assigned by the database on INSERT, so it is null on a new object until it is persisted.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "RepCodigo", unique = true, nullable = false)
	private Integer codigo;
	
	@Column(name = "RepQualificacao", length = 25)
	private String qualificacao;
	
	/**
	 * Field and column names differ: JPQL queries use codigoPesJuridica, native SQL uses
	 * RepPJuCodigo.
	 */
	@Column(name = "RepPJuCodigo", length = 50)
	private Integer codigoPesJuridica;
	
	@Column(name = "RepPesCodigoPessoa", length = 50)
	private Integer codigoPesFis;

	public Integer getCodigo() {
		return codigo;
	}

	public void setCodigo(Integer codigo) {
		this.codigo = codigo;
	}

	public String getQualificacao() {
		return qualificacao;
	}

	public void setQualificacao(String qualificacao) {
		this.qualificacao = qualificacao;
	}

	public Integer getCodigoPesJuridica() {
		return codigoPesJuridica;
	}

	public void setCodigoPesJuridica(Integer codigoPesJuridica) {
		this.codigoPesJuridica = codigoPesJuridica;
	}

	public Integer getCodigoPesFis() {
		return codigoPesFis;
	}

	public void setCodigoPesFis(Integer codigoPesFis) {
		this.codigoPesFis = codigoPesFis;
	}
	
}
