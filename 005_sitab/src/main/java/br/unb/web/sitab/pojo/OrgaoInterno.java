/*
 * Maps an internal organ row to a JPA entity that keeps campus, responsible organ and organ type
 * as plain integer codes rather than mapped relations. Two getters build display text from sigla,
 * denominacao and dataFim, and a set end date marks the organ as not active. equals and hashCode
 * use only sigla and denominacao.
 */
package br.unb.web.sitab.pojo;

import br.unb.fast.core.annotation.tipo.Data;
import br.unb.fast.core.annotation.tipo.Email;
import br.unb.fast.core.annotation.tipo.Lista;
import br.unb.fast.core.annotation.tipo.Text;
import br.unb.fast.core.camada.persistencia.AbstractPojo;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * The persistent class for the TB_OrgaoInterno database table.
 * 
 */
@Entity
@Table(name = "TB_OrgaoInterno")
public class OrgaoInterno extends AbstractPojo implements Serializable {

	private static final long serialVersionUID = 6371483837490859166L;

	/**
	 * The database identity column fills codigo on insert; it stays null before that.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "OInCodigo", unique = true, nullable = false)
	@Text(label = "Código")
	private Integer codigo;

	@Column(name = "OInCodigoSipes", length = 3, nullable = true)
	@Text(label = "Código Sipes", maxlength = 3, mascara = "?999", obrigatorio = true)
	private String codigoSipes;

	@Column(name = "OInSigla", length = 12, nullable = false)
	@Text(label = "Sigla", maxlength = 12, obrigatorio = true, caixaalta = true)
	private String sigla;

	@Column(name = "OInDenominacao", length = 60, nullable = false)
	@Text(size = 60, obrigatorio = true, maxlength = 60, label = "Denominação")
	private String denominacao;

	@Column(name = "OInDataInicio", nullable = false)
	@Data(label = "Data início", obrigatorio = true)
	private Date dataInicio;

	@Column(name = "OInDataFim", nullable = true)
	@Data(label = "Data fim")
	private Date dataFim;

	@Column(name = "OInEmail", length = 60, nullable = false)
	@Email(label = "Email")
	private String email;

	/**
	 * Starts as false, so a new instance always writes a value into this column.
	 */
	@Column(name = "OInCentroCusto", nullable = false)
	@Text(label = "É Centro de Custo ?")
	private boolean centroCusto = false;

	@Column(name = "OInCodigoSIAPE", nullable = true)
	@Text(label = "Código SIAPE", maxlength = 9)
	private Integer codigoSiape;

	/**
	 * This code and the two below hold raw key values with no JPA association, so loading an organ
	 * does not load the campus, the responsible organ or the type.
	 */
	@Column(name = "OInCamCodigo", nullable = true)
	@Lista(nome = "campusTodos", label = "Campus", obrigatorio = true)
	private Integer camCodigo;

	/**
	 * The descricao value matches the property name of getDenominacaosComSufixoNaoAtivo below, so
	 * renaming that getter breaks the match.
	 */
	@Column(name = "OInOInCodigoResponsavel", nullable = true)
	@Lista(nome = "TABELA_ORGAOINTERNO_TODOS", label = "Órgão Responsável", chave = "codigo", descricao = "denominacaosComSufixoNaoAtivo", obrigatorio = true)
	private Integer codigoResponsavel;

	@Column(name = "OInTOrCodigo", nullable = true)
	@Lista(nome = "TABELA_TIPO_ORGAO_TODOS", label = "Tipo de Órgão", chave = "codigo", descricao = "denominacaoCombo", obrigatorio = true)
	private Integer torCodigo;

	/**
	 * Inverse side: the orgaoInterno field of VagasMonitorTutor owns the foreign key; as a
	 * collection it uses the default lazy fetch.
	 */
	@OneToMany(mappedBy = "orgaoInterno")
	private Set<VagasMonitorTutor> vagasMonitorTutor;

	/**
	 * denominacao is trimmed without a null check, so it must be set before this is called. Unlike
	 * getDenominacaosComSufixoNaoAtivo, a blank sigla still adds the separator: sigla "  " puts "
	 * - " in front of the name.
	 */
	public String getDescricao() {
		return (sigla != null ? sigla.trim() + " - " : "")
				+ denominacao.trim() + (dataFim != null ? " (Não Ativo)" : "");
	}

	public Integer getCodigo() {
		return this.codigo;
	}

	public void setCodigo(Integer codigo) {
		this.codigo = codigo;
	}

	public String getCodigoSipes() {
		// Only the read is trimmed; the setter stores the raw text, so the field may keep padding
		// while this getter returns it stripped.
		if (this.codigoSipes != null) {
			return codigoSipes.trim();
		} else {
			return null;
		}
	}

	public void setCodigoSipes(String codigoSipes) {
		this.codigoSipes = codigoSipes;
	}

	@Override
	public String getSigla() {
		return sigla;
	}

	public void setSigla(final String sigla) {
		this.sigla = sigla;
	}

	@Override
	public String getDenominacao() {
		return denominacao;
	}

	public void setDenominacao(final String denominacao) {
		this.denominacao = denominacao;
	}

	public Date getDataInicio() {
		return this.dataInicio;
	}

	public void setDataInicio(Date dataInicio) {
		this.dataInicio = dataInicio;
	}

	public Date getDataFim() {
		return this.dataFim;
	}

	public void setDataFim(Date dataFim) {
		this.dataFim = dataFim;
	}

	public String getEmail() {
		return this.email;
	}

	public void setEmail(final String email) {
		this.email = email;
	}

	public boolean isCentroCusto() {
		return this.centroCusto;
	}

	public void setCentroCusto(final boolean centroCusto) {
		this.centroCusto = centroCusto;
	}

	public Integer getCodigoSiape() {
		return this.codigoSiape;
	}

	public void setCodigoSiape(Integer codigoSiape) {
		this.codigoSiape = codigoSiape;
	}

	public Integer getCamCodigo() {
		return camCodigo;
	}

	public void setCamCodigo(Integer camCodigo) {
		this.camCodigo = camCodigo;
	}

	public Integer getCodigoResponsavel() {
		return codigoResponsavel;
	}

	public void setCodigoResponsavel(Integer codigoResponsavel) {
		this.codigoResponsavel = codigoResponsavel;
	}

	public Integer getTorCodigo() {
		return torCodigo;
	}

	public void setTorCodigo(Integer torCodigo) {
		this.torCodigo = torCodigo;
	}

	public String getDenominacaosComSufixoNaoAtivo() {

		// A null or blank sigla drops the prefix. Example: sigla "ABC ", denominacao " Setor" and
		// a set dataFim give "ABC - Setor (Não Ativo)"; sigla "" and no dataFim give "Setor".
		String des = ((this.getSigla() == null || this.getSigla().trim()
				.equals("")) ? "" : this.getSigla().trim() + " - ")
				+ this.getDenominacao().trim();

		if (this.getDataFim() != null) {
			des = des + " (Não Ativo)";
		}

		return des;
	}

	@Override
	public boolean equals(final Object otherObject) {

		if (otherObject == this) {
			
			return true;
		}
		
		if (otherObject == null || !(otherObject instanceof OrgaoInterno)) {
			
			return false;
		}
		
		final OrgaoInterno other = (OrgaoInterno) otherObject;

		boolean equalsResult = true;

		// Null-safe: a null value matches only null; codigo and the other fields play no part.
		equalsResult = equalsResult
				&& (getSigla() != null ? getSigla().equals(other.getSigla())
						: getSigla() == null && other.getSigla() == null);

		equalsResult = equalsResult
				&& (getDenominacao() != null ? getDenominacao().equals(
						other.getDenominacao())
						: getDenominacao() == null
								&& other.getDenominacao() == null);

		return equalsResult;
	}

	@Override
	public int hashCode() {

		int hashValue = 0;

		final int prime = 31;

		// Mirrors equals on the same two fields: both null gives 0, and sigla "A" with a null
		// denominacao gives 31*65 = 2015.
		hashValue = prime * hashValue
				+ (getSigla() != null ? getSigla().hashCode() : 0);

		hashValue = prime
				* hashValue
				+ (getDenominacao() != null ? getDenominacao().hashCode() : 0);

		return hashValue;
	}

	@Override
	public String toString() {

		// Prints only the fields used for equality.
		return "tabela = OrgaoInterno"
				+ " , sigla = "
				+ (getSigla() == null ? "null" : getSigla().toString())
				+ ", denominacao = "
				+ (getDenominacao() == null ? "null" : getDenominacao()
						.toString());
	}
}
