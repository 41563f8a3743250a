/*
 * Maps an academic period row, from a table named with its database and schema, to a JPA entity
 * keyed by nivel and periodo together. JPA requires the two @Id fields to match the fields of
 * PeriodoAcademicoChaveComposta, the id class used for lookups by key. Display text, equality,
 * hashing and toString all derive from getDenominacao, which joins the start and end dates.
 */
package br.unb.web.sitab.pojo;

import br.unb.fast.core.camada.persistencia.AbstractPojo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

/**
 * The persistent class for the BDSiac.dbo.Periodo database table.
 * 
 */
@Entity
@Table(name = "BDSiac.dbo.Periodo")
@IdClass(br.unb.web.sitab.pojo.PeriodoAcademicoChaveComposta.class)
public class PeriodoAcademico extends AbstractPojo implements Serializable {

	private static final long serialVersionUID = -5280241250390375748L;

	/**
	 * nivel and periodo together form the composite primary key; neither is generated, so both
	 * must be set before persisting.
	 */
	@Id
	@Column(name = "PerNivel")
	private Integer nivel;

	@Id
	@Column(name = "PerPeriodo")
	private Integer periodo;

	@Column(name = "PerDtInicio")
	private Date dataInicio;

	@Column(name = "PerDtFim")
	private Date dataFim;

	/**
	 * dataInicioAula and dataFimAula are separate from dataInicio and dataFim and play no part in
	 * getDenominacao or equality.
	 */
	@Column(name = "PerDtIniAula")
	private Date dataInicioAula;

	@Column(name = "PerDtFimAula")
	private Date dataFimAula;

	/**
	 * Wrapper Boolean, so a row may leave it null as well as true or false.
	 */
	@Column(name = "PerAtual")
	private Boolean periodoAtual;

	@Column(name = "PerQtdDiasLetivos")
	private Integer quantidadeDiasLetivos;

	@Column(name = "PerOcorrencias")
	private String ocorrencias;

	public Integer getNivel() {
		return nivel;
	}

	public void setNivel(final Integer nivel) {
		this.nivel = nivel;
	}

	public Integer getPeriodo() {
		return periodo;
	}

	public void setPeriodo(final Integer periodo) {
		this.periodo = periodo;
	}

	public Date getDataInicio() {
		return dataInicio;
	}

	public void setDataInicio(final Date dataInicio) {
		this.dataInicio = dataInicio;
	}

	public Date getDataFim() {
		return dataFim;
	}

	public void setDataFim(final Date dataFim) {
		this.dataFim = dataFim;
	}

	public Date getDataInicioAula() {
		return dataInicioAula;
	}

	public void setDataInicioAula(final Date dataInicioAula) {
		this.dataInicioAula = dataInicioAula;
	}

	public Date getDataFimAula() {
		return dataFimAula;
	}

	public void setDataFimAula(final Date dataFimAula) {
		this.dataFimAula = dataFimAula;
	}

	public Boolean getPeriodoAtual() {
		return periodoAtual;
	}

	public void setPeriodoAtual(final Boolean periodoAtual) {
		this.periodoAtual = periodoAtual;
	}

	public Integer getQuantidadeDiasLetivos() {
		return quantidadeDiasLetivos;
	}

	public void setQuantidadeDiasLetivos(final Integer quantidadeDiasLetivos) {
		this.quantidadeDiasLetivos = quantidadeDiasLetivos;
	}

	public String getOcorrencias() {
		return ocorrencias;
	}

	public void setOcorrencias(final String ocorrencias) {
		this.ocorrencias = ocorrencias;
	}

	/**
	 * Equality goes through getDenominacao. Two periods match when their start and end dates print
	 * alike, whatever their nivel and periodo.
	 */
	@Override
	public boolean equals(final Object otherObject) {

		if (otherObject == this) {
			
			return true;
		}
		
		if (otherObject == null || !(otherObject instanceof PeriodoAcademico)) {
			
			return false;
		}
		
		final PeriodoAcademico other = (PeriodoAcademico) otherObject;

		boolean equalsResult = true;

		// getDenominacao always returns a non-null string, so only the equals branch ever runs
		// here.
		equalsResult = equalsResult
				&& (getDenominacao() != null ? getDenominacao().equals(
						other.getDenominacao())
						: getDenominacao() == null
								&& other.getDenominacao() == null);

		return equalsResult;
	}

	/**
	 * Hashes getDenominacao as equals does.
	 */
	@Override
	public int hashCode() {

		int hashValue = 0;

		final int prime = 31;

		// Because hashValue starts at 0, this reduces to the hash of the denominacao string
		// itself.
		hashValue = prime
				* hashValue
				+ (getDenominacao() != null ? getDenominacao().hashCode() : 0);

		return hashValue;
	}

	@Override
	public String toString() {

		// Shows only the date-based denominacao, not the key fields.
		return "tabela = PeriodoAcademico"
				+ " , denominacao = "
				+ (getDenominacao() == null ? "null" : getDenominacao()
						.toString());
	}

	/**
	 * Built from both dates; a missing date reads "null". Date.toString uses the default time zone,
	 * so the text can vary between servers.
	 */
	@Override
	public String getDenominacao() {

		// The two spaces before "Data fim" are part of the text that equals compares, so changing
		// this format changes which periods count as equal.
		return "Data início: " + dataInicio + "  Data fim: "
				+ dataFim;
	}
}
