/*
 * Maps a TB_UnidadeFederacao row to a JPA entity. It holds a generated key, sigla, description,
 * two text fields tied to @Lista lists, an integer code, an extinct flag and two eagerly loaded
 * links, one to RegiaoBrasil and one to Municipio. The constructor fills both links with empty
 * instances so they are non-null from the start. Equality, hashing and toString depend on sigla
 * alone, so the key, the description and every other field play no part.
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
@Table(name = "TB_UnidadeFederacao")
public class UnidadeFederacao extends AbstractPojo implements Serializable {
	
	private static final long serialVersionUID = 4024962529459354981L;
	
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "UFeCodigo")
	@Text(label = "Código")
	private Integer codigo;
	
	@Column(name = "UFeSigla")
	@Text(size = 5, label = "Sigla", maxlength = 2, obrigatorio = true, caixaalta = true)
	private String sigla;
	
	@Column(name = "UFeDenominacao")
	@Text(size = 55, obrigatorio = true, maxlength = 50, label = "Denominação")
	private String denominacao;
	
	@Column(name = "UFeEstadoTerritorio")
	@Lista(nome = "TABELA_ESTADO_TERRITORIO_UNIDADE_FEDERACAO", label = "Estado/Território")
	private String estadoTerritorio;
	
	@Column(name = "UFeTratamento")
	@Lista(nome = "TABELA_TRATAMENTO_UNIDADE_FEDERACAO", label = "Tratamento", obrigatorio = true)
	private String tratamento;
	
	@Column(name = "UFeCodigoIBGE")
	@Text(label = "Código IBGE", obrigatorio = true)
	private Integer codigoIBGE;
	
	@Column(name = "UFeExtinto")
	@Text(label = "Extinto")
	private boolean extinto;
	
	/**
	 * EAGER fetch loads the region together with this entity, and UFeRBrCodigo is its foreign-key
	 * column.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "UFeRBrCodigo")
	@Lista(nome = "TABELA_REGIAO_BRASIL_TODOS", label = "Região do Brasil", obrigatorio = true)
	private RegiaoBrasil tbRegiaoBrasil;
	
	/**
	 * The capital is a Municipio reached through the UFeCapital column, and it is also loaded
	 * eagerly.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "UFeCapital")
	@Lista(nome = "municipiosDAUF", label = "Capital")
	private Municipio tbMunicipio;
	
	/**
	 * Starts both associations as empty placeholders, so getTbRegiaoBrasil and getTbMunicipio
	 * return non-null on a new instance. A setter can still replace either one with null.
	 */
	public UnidadeFederacao() {
		this.setTbRegiaoBrasil(new RegiaoBrasil());
		this.setTbMunicipio(new Municipio());
	}
	
	public Integer getCodigo() {
		return this.codigo;
	}
	
	public void setCodigo(Integer codigo) {
		this.codigo = codigo;
	}
	
	@Override
	public String getSigla() {
		return this.sigla;
	}
	
	public void setSigla(String sigla) {
		this.sigla = sigla;
	}
	
	@Override
	public String getDenominacao() {
		return this.denominacao;
	}
	
	public void setDenominacao(String denominacao) {
		this.denominacao = denominacao;
	}
	
	public String getEstadoTerritorio() {
		return this.estadoTerritorio;
	}
	
	public void setEstadoTerritorio(String estadoTerritorio) {
		this.estadoTerritorio = estadoTerritorio;
	}
	
	public String getTratamento() {
		return this.tratamento;
	}
	
	public void setTratamento(String tratamento) {
		this.tratamento = tratamento;
	}
	
	public Integer getCodigoIBGE() {
		return this.codigoIBGE;
	}
	
	public void setCodigoIBGE(Integer codigoIBGE) {
		this.codigoIBGE = codigoIBGE;
	}
	
	public boolean isExtinto() {
		return this.extinto;
	}
	
	public void setExtinto(boolean extinto) {
		this.extinto = extinto;
	}
	
	public RegiaoBrasil getTbRegiaoBrasil() {
		return tbRegiaoBrasil;
	}
	
	public void setTbRegiaoBrasil(RegiaoBrasil tbRegiaoBrasil) {
		this.tbRegiaoBrasil = tbRegiaoBrasil;
	}
	
	public Municipio getTbMunicipio() {
		return tbMunicipio;
	}
	
	public void setTbMunicipio(Municipio tbMunicipio) {
		this.tbMunicipio = tbMunicipio;
	}
	
	/**
	 * Sigla is the only field compared. Two rows with sigla "XX" but different names, codes or
	 * regions are equal, and two null siglas also match.
	 */
	@Override
	public boolean equals(Object otherObject) {
		if (otherObject == this) {
			return true;
		}
		if ((otherObject == null)
				|| (!(otherObject instanceof UnidadeFederacao))) {
			return false;
		}
		
		boolean equalsResult = true;
		UnidadeFederacao other = (UnidadeFederacao) otherObject;
		equalsResult = equalsResult
				&& ((this.getSigla() != null) ? this
						.getSigla().equals(other.getSigla())
						: (this.getSigla() == null && other.getSigla() == null));
		
		return equalsResult;
	}
	
	@Override
	public int hashCode() {
		int hashValue = 0;
		int prime = 31;
		// The result is sigla's String hash, or 0 when null, which keeps it in step with equals.
		hashValue = prime * hashValue
				+ ((this.getSigla() != null) ? this.getSigla().hashCode() : 0);
		
		return hashValue;
	}
	
	@Override
	public String toString() {
		// Only sigla appears in the text, printed as "null" when unset.
		return "tabela = UnidadeFederacao , sigla = "
				+ ((this.getSigla() == null) ? "null" : this.getSigla()
						.toString());
	}
	
}
