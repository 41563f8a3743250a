/*
 * Maps one row of the table BDPessoa.dbo.TB_PessoaJuridica to a JPA entity, with one field per
 * column and getter and setter pairs that only read or assign those fields. The key comes from a
 * database identity column. The country and legal-nature codes are held as bare integers, not as
 * mapped relations. The activity list is the inverse side of a one-to-many link whose owning field
 * is in AtividadePessoaJuridica.
 */
package br.unb.web.pessoa.pojo;

import br.unb.fast.core.camada.persistencia.AbstractPojo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name="BDPessoa.dbo.TB_PessoaJuridica")
public class PessoaJuridica extends AbstractPojo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * With IDENTITY generation the database assigns this value on insert, so a new instance keeps
	 * it null until it is persisted.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="PJuCodigo", unique = true, nullable=false)
	private Integer codigoPessoaJuridica;
	
	@Column(name="PJuCNPJ")
	private String cnpj;
	
	@Column(name="PJuIdentificacaoEstrangeiro")
	private String identificacaoEstrangeiro;
	
	@Column(name="PJuRazaoSocial")
	private String razaoSocial;
	
	@Column(name="PJuNomeFantasia")
	private String nomeFantasia;
	
	@Column(name="PJuSigla")
	private String sigla;
	
	/**
	 * This holds only a country code number; no country entity is loaded or checked against it.
	 */
	@Column(name="PJuPaisCodigo")
	private Integer paisCodigo;
	
	@Column(name="PJuPaginaWeb")
	private String paginaWeb;
	
	@Column(name="PJuDataAbertura")
	private Date dataAbertura;
	
	@Column(name="PJuInscricaoEstadual")
	private String inscricaoEstadual;
	
	@Column(name="PJuInscricaoMunicipal")
	private String inscricaoMunicipal;
	
	@Column(name="PJuNJuCodigo")
	private Integer codigoNaturezaJuridica;

	/**
	 * Because of mappedBy, the foreign key is written from the codigoPJ field of
	 * AtividadePessoaJuridica, so adding items only to this list does not link them in the
	 * database.
	 */
	@OneToMany(mappedBy="codigoPJ")
	private List<AtividadePessoaJuridica> listaAtividadePJ;

	
	public Integer getCodigoPessoaJuridica() {
		return codigoPessoaJuridica;
	}

	public void setCodigoPessoaJuridica(Integer codigoPessoaJuridica) {
		this.codigoPessoaJuridica = codigoPessoaJuridica;
	}

	public String getCnpj() {
		return cnpj;
	}

	public void setCnpj(String cnpj) {
		this.cnpj = cnpj;
	}

	public String getIdentificacaoEstrangeiro() {
		return identificacaoEstrangeiro;
	}

	public void setIdentificacaoEstrangeiro(String identificacaoEstrangeiro) {
		this.identificacaoEstrangeiro = identificacaoEstrangeiro;
	}

	public String getRazaoSocial() {
		return razaoSocial;
	}

	public void setRazaoSocial(String razaoSocial) {
		this.razaoSocial = razaoSocial;
	}

	public String getNomeFantasia() {
		return nomeFantasia;
	}

	public void setNomeFantasia(String nomeFantasia) {
		this.nomeFantasia = nomeFantasia;
	}

	public String getSigla() {
		return sigla;
	}

	public void setSigla(String sigla) {
		this.sigla = sigla;
	}

	public Integer getPaisCodigo() {
		return paisCodigo;
	}

	public void setPaisCodigo(Integer paisCodigo) {
		this.paisCodigo = paisCodigo;
	}

	public String getPaginaWeb() {
		return paginaWeb;
	}

	public void setPaginaWeb(String paginaWeb) {
		this.paginaWeb = paginaWeb;
	}

	public Date getDataAbertura() {
		return dataAbertura;
	}

	public void setDataAbertura(Date dataAbertura) {
		this.dataAbertura = dataAbertura;
	}

	public String getInscricaoEstadual() {
		return inscricaoEstadual;
	}

	public void setInscricaoEstadual(String inscricaoEstadual) {
		this.inscricaoEstadual = inscricaoEstadual;
	}

	/**
	 * Bean tools that go by accessor names see this property as incricaoMunicipal, so callers must
	 * use that spelling even though the column field is inscricaoMunicipal.
	 */
	public String getIncricaoMunicipal() {
		return inscricaoMunicipal;
	}

	public void setIncricaoMunicipal(String incricaoMunicipal) {
		this.inscricaoMunicipal = incricaoMunicipal;
	}

	public Integer getCodigoNaturezaJuridica() {
		return codigoNaturezaJuridica;
	}

	public void setCodigoNaturezaJuridica(Integer codigoNaturezaJuridica) {
		this.codigoNaturezaJuridica = codigoNaturezaJuridica;
	}

	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * Returns the field itself rather than a copy, so changes to the returned list change this
	 * entity's list; on a new instance that was never filled it is null.
	 */
	public List<AtividadePessoaJuridica> getListaAtividadePJ() {
		return listaAtividadePJ;
	}

	public void setListaAtividadePJ(List<AtividadePessoaJuridica> listaAtividadePJ) {
		this.listaAtividadePJ = listaAtividadePJ;
	}


}
