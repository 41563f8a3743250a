/*
 * Maps a TB_VagasMonitorTutor row to a JPA entity holding a start and end period, four quantity
 * counts and an eagerly loaded OrgaoInterno. An open end period is stored as 99999: setPeriodoFim
 * writes that value for null or 0, and getPeriodoFim turns 99999 or 0 back into null.
 * getDenominacao builds a text from the two periods through those getters. equals, hashCode and
 * toString all rest on that text, so the counts, the key and OrgaoInterno take no part in
 * identity.
 */
package br.unb.web.sitab.pojo;

import br.unb.fast.core.annotation.tipo.Lista;
import br.unb.fast.core.annotation.tipo.Text;
import br.unb.fast.core.camada.persistencia.AbstractPojo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "TB_VagasMonitorTutor")
public class VagasMonitorTutor extends AbstractPojo implements Serializable {
	
	private static final long serialVersionUID = 6298830282985918801L;
	
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "VMTCodigo", unique = true, nullable = false)
	@Text(label = "Código")
	private Integer codigoVagasMonitorTutor;
	
	/**
	 * periodoInicio starts as null on a new instance, and nothing here sets a default.
	 */
	@Column(name = "VMTPeriodoInicio", length = 5, nullable = false)
	@Lista(nome = "TABELA_PERIODO_INICIO_VAGAS_MONITOR_TUTOR", label = "Período Início", obrigatorio = true)
	private Integer periodoInicio;
	
	@Column(name = "VMTPeriodoFim", length = 5, nullable = true)
	@Lista(nome = "TABELA_PERIODO_FIM_VAGAS_MONITOR_TUTOR", label = "Período Fim")
	private Integer periodoFim;
	
	@Column(name = "VMTQuantidadeMonitoresGra", length = 5, nullable = false)
	@Text(label = "Quantidade de Monitores de Graduação", maxlength = 4, obrigatorio = true)
	private Integer qtdMonitoresGraduacao;
	
	@Column(name = "VMTQuantidadeMonitoresPos", length = 5, nullable = false)
	@Text(label = "Quantidade de Monitores de Pós-Graduação", maxlength = 4, obrigatorio = true)
	private Integer qtdMonitoresPosGraduacao;
	
	@Column(name = "VMTQuantidadeTutoresGra", length = 5, nullable = true)
	@Text(label = "Quantidade de Tutores de Graduação", maxlength = 4, obrigatorio = true)
	private Integer qtdTutoresGraduacao;
	
	@Column(name = "VMTQuantidadeTutoresPos", length = 5, nullable = true)
	@Text(label = "Quantidade de Tutores de Pós-Graduação", maxlength = 4, obrigatorio = true)
	private Integer qtdTutoresPosGraduacao;
	
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "VMTOInCodigo")
	@Lista(nome = "TABELA_ORGAOINTERNO_TODOS", label = "Órgão Interno", chave = "codigoSipes", descricao = "denominacaosComSufixoNaoAtivo", obrigatorio = true)
	private OrgaoInterno orgaoInterno;
	
	/**
	 * Starts with an empty OrgaoInterno, so getOrgaoInterno is non-null until a setter replaces
	 * it.
	 */
	public VagasMonitorTutor() {
		this.setOrgaoInterno(new OrgaoInterno());
	}
	
	public Integer getCodigoVagasMonitorTutor() {
		return codigoVagasMonitorTutor;
	}
	
	public void setCodigoVagasMonitorTutor(Integer codigoVagasMonitorTutor) {
		this.codigoVagasMonitorTutor = codigoVagasMonitorTutor;
	}
	
	public Integer getPeriodoInicio() {
		return periodoInicio;
	}
	
	public void setPeriodoInicio(Integer periodoInicio) {
		this.periodoInicio = periodoInicio;
	}
	
	// 99999 e 0 representam periodo fim em aberto
	public Integer getPeriodoFim() {
		// The null test runs first because comparing a null Integer with an int literal unboxes it
		// and throws NullPointerException. The comparisons are numeric, not by reference, and a
		// loaded 0 also reads as null.
		if (this.periodoFim != null && (this.periodoFim == 99999 || this.periodoFim == 0)) {
			return null;
		}
		else {
			return periodoFim;
		}
	}
	
	public void setPeriodoFim(Integer periodoFim) {
		this.periodoFim = periodoFim;
		// Null or 0 become 99999, so setPeriodoFim(0) then getPeriodoFim() gives null, while
		// setPeriodoFim(20231) keeps 20231 both ways. The null check again comes before the
		// unboxing compare.
		if (this.periodoFim == null || this.periodoFim == 0) {
			this.periodoFim = 99999;
		}
	}
	
	public Integer getQtdMonitoresGraduacao() {
		return qtdMonitoresGraduacao;
	}
	
	public void setQtdMonitoresGraduacao(Integer qtdMonitoresGraduacao) {
		this.qtdMonitoresGraduacao = qtdMonitoresGraduacao;
	}
	
	public Integer getQtdMonitoresPosGraduacao() {
		return qtdMonitoresPosGraduacao;
	}
	
	public void setQtdMonitoresPosGraduacao(Integer qtdMonitoresPosGraduacao) {
		this.qtdMonitoresPosGraduacao = qtdMonitoresPosGraduacao;
	}
	
	public Integer getQtdTutoresGraduacao() {
		return qtdTutoresGraduacao;
	}
	
	public void setQtdTutoresGraduacao(Integer qtdTutoresGraduacao) {
		this.qtdTutoresGraduacao = qtdTutoresGraduacao;
	}
	
	public Integer getQtdTutoresPosGraduacao() {
		return qtdTutoresPosGraduacao;
	}
	
	public void setQtdTutoresPosGraduacao(Integer qtdTutoresPosGraduacao) {
		this.qtdTutoresPosGraduacao = qtdTutoresPosGraduacao;
	}
	
	public OrgaoInterno getOrgaoInterno() {
		return orgaoInterno;
	}
	
	public void setOrgaoInterno(OrgaoInterno orgaoInterno) {
		this.orgaoInterno = orgaoInterno;
	}
	
	@Override
	public boolean equals(Object otherObject) {
		if (otherObject == this) {
			return true;
		}
		if ((otherObject == null)
				|| (!(otherObject instanceof VagasMonitorTutor))) {
			return false;
		}
		
		// Two records with equal periods are equal even when their counts, key or OrgaoInterno
		// differ.
		boolean equalsResult = true;
		VagasMonitorTutor other = (VagasMonitorTutor) otherObject;
		// Compares the derived text.
		equalsResult = equalsResult
				&& ((this.getDenominacao() != null) ? this
						.getDenominacao().equals(other.getDenominacao())
						: (this.getDenominacao() == null && other
								.getDenominacao() == null));
		
		return equalsResult;
	}
	
	@Override
	public int hashCode() {
		int hashValue = 0;
		int prime = 31;
		// Hashes the same derived text, so changing either period changes the hash. A record held
		// in a hash-based collection keeps its slot only while its periods stay unchanged.
		hashValue = prime * hashValue
				+ ((this.getDenominacao() != null) ? this.getDenominacao()
						.hashCode() : 0);
		
		return hashValue;
	}
	
	@Override
	public String toString() {
		// Prints the derived text, e.g. "tabela = VagasMonitorTutor , denominacao = Período
		// início: 3".
		return "tabela = VagasMonitorTutor , denominacao = "
				+ ((this.getDenominacao() == null) ? "null" : this
						.getDenominacao().toString());
	}
	
	/**
	 * Retorna a string representando o atributo denominação.
	 */
	@Override
	public String getDenominacao() {
		// Calls the getter, not the field, so an open end (99999 or 0) drops the "Período fim"
		// part. For example, periodoInicio 3 with periodoFim 99999 gives "Período início: 3".
		// A missing periodoInicio reads "null".
		if (this.getPeriodoFim() != null) {
			// With both periods set, e.g. 3 and 5, the text is "Período início: 3  Período fim:
			// 5", with two spaces before the second part.
			return "Período início: " + this.getPeriodoInicio() + "" +
					"  Período fim: " + this.getPeriodoFim().toString();
		} else {
			return "Período início: " + this.getPeriodoInicio();
		}
	
	}
	
}
