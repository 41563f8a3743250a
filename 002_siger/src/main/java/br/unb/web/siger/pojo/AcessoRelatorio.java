/*
 * Maps one row of TB_AcessoRelatorio, which pairs a Perfil with a Relatorio and records four
 * permission flags for that pairing. Both links are many-to-one, so one profile or one report can
 * appear in many rows. The person name and the owner flag are not stored and only carry values
 * that some other code sets on a loaded instance.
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
import javax.persistence.Transient;

@Log
@Entity
@Table(name="TB_AcessoRelatorio")
public class AcessoRelatorio extends AbstractPojo{

	private static final long serialVersionUID = 3024376806835793345L;

	/**
	 * Left null on a new instance; the database identity column assigns it on insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "AReCodigoAcessoRelatorio")
	private Integer codigoAcessoRelatorio;
	
	/**
	 * All four flags are Boolean wrappers, so each can be null as well as true or false, and a
	 * null is written to the column as a database null.
	 */
	@Column(name = "AReVisualizar")
	private Boolean visualizar;
	
	@Column(name = "AReCopiar")
	private Boolean copiar;
	
	@Column(name = "AReDefinirCampos")
	private Boolean definirCampos;
	
	@Column(name = "AReFiltrar")
	private Boolean filtrar;
	
	/**
	 * Transient, like ehDono, so it is neither read from nor written to the table and stays null
	 * after a load until a setter fills it.
	 */
	@Transient
	private String pesNome;
	
	@Transient
	private Boolean ehDono;
	
	/**
	 * Both join columns are declared non-null, so a row cannot be saved without a profile and a
	 * report.
	 */
	@ManyToOne
	@JoinColumn(name="ARePerIdSCA", nullable=false)
	private Perfil perfil;
	
	@ManyToOne
	@JoinColumn(name="AReCodigoRelatorio", nullable=false)
	private Relatorio relatorio;

	public Integer getCodigoAcessoRelatorio() {
		return codigoAcessoRelatorio;
	}

	public void setCodigoAcessoRelatorio(Integer codigoAcessoRelatorio) {
		this.codigoAcessoRelatorio = codigoAcessoRelatorio;
	}

	public Boolean getVisualizar() {
		return visualizar;
	}

	public void setVisualizar(Boolean visualizar) {
		this.visualizar = visualizar;
	}

	public Boolean getCopiar() {
		return copiar;
	}

	public void setCopiar(Boolean copiar) {
		this.copiar = copiar;
	}

	public Boolean getDefinirCampos() {
		return definirCampos;
	}

	public void setDefinirCampos(Boolean definirCampos) {
		this.definirCampos = definirCampos;
	}

	public Boolean getFiltrar() {
		return filtrar;
	}

	public void setFiltrar(Boolean filtrar) {
		this.filtrar = filtrar;
	}

	public Relatorio getRelatorio() {
		return relatorio;
	}

	public void setRelatorio(Relatorio relatorio) {
		this.relatorio = relatorio;
	}

	public Perfil getPerfil() {
		return perfil;
	}

	public void setPerfil(Perfil perfil) {
		this.perfil = perfil;
	}

	public Boolean getEhDono() {
		return ehDono;
	}

	public void setEhDono(Boolean ehDono) {
		this.ehDono = ehDono;
	}

	public String getPesNome() {
		return pesNome;
	}

	public void setPesNome(String pesNome) {
		this.pesNome = pesNome;
	}
}
