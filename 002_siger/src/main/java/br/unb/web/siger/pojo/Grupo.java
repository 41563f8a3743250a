/*
 * JPA entity for a named report group tied to a Sistema. Its table name carries no database
 * prefix, unlike the entities stored in BDAcesso, so it resolves in the connection's current
 * database.
 */
package br.unb.web.siger.pojo;

import br.unb.fast.core.annotation.Log;
import br.unb.fast.core.camada.persistencia.AbstractPojo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * POJO de controle para grupos de relatórios de um sistema.
 */
@Log
@Entity
@Table(name="TB_Grupo")
public class Grupo extends AbstractPojo{

	private static final long serialVersionUID = -2870316505163742491L;

	/**
	 * Database identity value; a setter is also exposed, unlike in FonteDados.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "GrpCodigoGrupo")
	private Integer codigoGrupo;
	
	@Column(name = "GrpNome")
	private String nome;
	
	/**
	 * The join has no nullable = false, so a group may be stored without a system.
	 */
	@ManyToOne
	@JoinColumn(name = "GrpSisIdSca")
	private Sistema sistema;

	public Integer getCodigoGrupo() {
		return codigoGrupo;
	}

	public void setCodigoGrupo(Integer codigoGrupo) {
		this.codigoGrupo = codigoGrupo;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public Sistema getSistema() {
		return sistema;
	}

	public void setSistema(Sistema sistema) {
		this.sistema = sistema;
	}
}
