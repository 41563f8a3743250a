/*
 * Maps a registered system in BDAcesso.dbo.TB_Sistemas, which Perfil rows point at through their
 * PerSisId column. Only the identifier has an explicit column name, and the other five columns are
 * named after their fields.
 */
package br.unb.web.siger.pojo;

import br.unb.fast.core.annotation.Log;
import br.unb.fast.core.camada.persistencia.AbstractPojo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * POJO de controle para sistemas cadastrados e 
 * que efetuam verificacao de acesso de usuarios.
 */
@Log
@Entity
@Table(name="BDAcesso.dbo.TB_Sistemas")
public class Sistema extends AbstractPojo {

	private static final long serialVersionUID = 3024376806835793345L;
	
	/**
	 * The database identity column assigns this on insert, so a new Sistema has a null code until
	 * it is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "SisId")
	private Integer codigoSistema;

	/**
	 * None of the five descriptive columns sets nullable=false, so any of them may be null.
	 */
	@Column
	private String sisSistema;
	
	@Column
	private String sisNome;
	
	@Column
	private String sisOrgao;
	
	/**
	 * Stored as a nullable Integer, and this class neither checks nor interprets its values.
	 */
	@Column
	private Integer sisSituacao;
	
	@Column
	private String sisVersaoSistema;

	public String getSisSistema() {
		return sisSistema;
	}

	public void setSisSistema(String sisSistema) {
		this.sisSistema = sisSistema;
	}

	public String getSisNome() {
		return sisNome;
	}

	public void setSisNome(String sisNome) {
		this.sisNome = sisNome;
	}

	public String getSisOrgao() {
		return sisOrgao;
	}

	public void setSisOrgao(String sisOrgao) {
		this.sisOrgao = sisOrgao;
	}

	public Integer getSisSituacao() {
		return sisSituacao;
	}

	public void setSisSituacao(Integer sisSituacao) {
		this.sisSituacao = sisSituacao;
	}

	public String getSisVersaoSistema() {
		return sisVersaoSistema;
	}

	public void setSisVersaoSistema(String sisVersaoSistema) {
		this.sisVersaoSistema = sisVersaoSistema;
	}

	public Integer getCodigoSistema() {
		return codigoSistema;
	}

	public void setCodigoSistema(Integer codigoSistema) {
		this.codigoSistema = codigoSistema;
	}
	
}
