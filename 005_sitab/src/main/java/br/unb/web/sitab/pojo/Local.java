/*
 * Maps a row of TB_Local holding a code, sigla, name, interno/externo choice, classroom flag,
 * capacity, area, value and extinto flag. It also holds plain codes that point to the responsible
 * units, projection, location type and geographic location. These related records are held as raw
 * codes rather than entity references, and each @Lista names the choice list used for them. Two
 * locations are equal when both name and sigla match, while hashCode reads only the name.
 */
package br.unb.web.sitab.pojo;

import br.unb.fast.core.annotation.tipo.Lista;
import br.unb.fast.core.annotation.tipo.Text;
import br.unb.fast.core.camada.persistencia.AbstractPojo;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "TB_Local")
public class Local extends AbstractPojo implements Serializable{

	private static final long serialVersionUID = -1709983092968984471L;

	/**
	 * The database identity column generates this value, so it stays null until the row is
	 * inserted.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "LocCodigo", unique = true, nullable = false)
    @Text(label="Código")
	private Integer codigoLocal;
    
    /**
     * Limited to 15 characters and non-null at the column. It is one of the two fields that equals
     * compares.
     */
    @Column(name = "LocSigla", length = 15, nullable = false)
    @Text(label = "Sigla", maxlength = 15, obrigatorio = true, caixaalta = true)
	private String siglaLocal;
    
    @Column(name = "LocDenominacao", length = 60, nullable = false)
    @Text(size = 60, obrigatorio = true, maxlength = 60, label = "Denominação")
	private String denominacao;

    /**
     * A single-character code picked from the TABELA_INTERNOEXTERNO list, and this class does not
     * check its value.
     */
    @Column(name = "LocInternoExterno", length = 1)
    @Lista(nome = "TABELA_INTERNOEXTERNO", obrigatorio = true, label = "Interno ou Externo ao Órgão Responsável")
	private String internoExterno;

    /**
     * Uses the Boolean wrapper, so an unset value stays null rather than false, unlike the
     * primitive extinto.
     */
    @Column(name = "LocSalaAula", length = 1)
    @Text(label = "Local de Sala de Aula")
    private Boolean salaAula;

    @Column(name = "LocCapacidadePessoas", length = 4)
    @Text(label = "Capacidade de Pessoas", maxlength = 4)
    private Integer capacidadePessoas;

    @Column(name = "LocAreaTotal", length = 5)
    @Text(label = "Área Total" , maxlength = 7)
    private BigDecimal areaTotal;

    @Column(name = "LocValor", length = 8)
    @Text(label = "Valor", maxlength = 8)
    private BigDecimal valor;

    @Column(name = "LocExtinto", nullable = false)
    @Text(label = "Extinto")
	private boolean extinto;

    /**
     * Stored as text of up to 4 characters and chosen by codigoSipes from the listed units. It is
     * read back through a getter that trims it.
     */
    @Column(name = "LocOInCodigoRespLocal", length = 4)
    @Lista(nome = "TABELA_ORGAOINTERNO_TODOSNAOEXTINTOS_DATA", label = "Órgão Responsável pelo Local", chave = "codigoSipes", descricao = "denominacaosComSufixoNaoAtivo", obrigatorio = true)
    private String codigoOrgaoResponsavelLocal;

    @Column(name = "LocOInCodigoRespPatrinomio", length = 4, nullable = false)
    @Lista(nome = "TABELA_ORGAOINTERNO_TODOSNAOEXTINTOS_DATA", label = "Órgão Responsável pelo Patrimônio", chave = "codigoSipes", descricao = "denominacaosComSufixoNaoAtivo", obrigatorio = true)
    private String codigoOrgaoResponsavelPatrimonio;

    /**
     * This field and the two below point to other tables only by their Integer code. No JPA
     * relation loads the linked record.
     */
    @Column(name = "LocProCodigo", length = 4, nullable = false)
    @Lista(nome = "TABELA_PROJECAO_TODOS", obrigatorio = true, label = "Projeção", chave = "codigo", descricao = "denominacao")
    private Integer codigoProjecaoLocal;

    @Column(name = "LocTLoCodigo", length = 4, nullable = false)
    @Lista(nome = "TABELA_TIPO_LOCAL_TODOS", obrigatorio = true, label = "Tipo de Local", chave = "codigo", descricao = "denominacao")
	private Integer codigoTipoLocal;

    @Column(name = "LocLGeCodigo", length = 4, nullable = false)
    @Lista(nome = "TABELA_LOCALIZACAO_GEOGRAFICA_TODOS", obrigatorio = true, label = "Localização Geográfica")
	private Integer codigoLocalizacaoGeografica;

    
	public Integer getCodigoLocal() {
		return codigoLocal;
	}

	public void setCodigoLocal(Integer codigoLocal) {
		this.codigoLocal = codigoLocal;
	}

	public String getSiglaLocal() {
		return siglaLocal;
	}

	public void setSiglaLocal(String siglaLocal) {
		this.siglaLocal = siglaLocal;
	}

	@Override
	public String getDenominacao() {
		return denominacao;
	}

	public void setDenominacao(String denominacao) {
		this.denominacao = denominacao;
	}

	public String getInternoExterno() {
		return internoExterno;
	}

	public void setInternoExterno(String internoExterno) {
		this.internoExterno = internoExterno;
	}

	public Boolean getSalaAula() {
		return salaAula;
	}

	public void setSalaAula(Boolean salaAula) {
		this.salaAula = salaAula;
	}

	public Integer getCapacidadePessoas() {
		return capacidadePessoas;
	}

	public void setCapacidadePessoas(Integer capacidadePessoas) {
		this.capacidadePessoas = capacidadePessoas;
	}

	public BigDecimal getAreaTotal() {
		return areaTotal;
	}

	public void setAreaTotal(BigDecimal areaTotal) {
		this.areaTotal = areaTotal;
	}

	public BigDecimal getValor() {
		return valor;
	}

	public void setValor(BigDecimal valor) {
		this.valor = valor;
	}

	public boolean isExtinto() {
		return extinto;
	}

	public void setExtinto(boolean extinto) {
		this.extinto = extinto;
	}

	/**
	 * Returns the stored code with surrounding whitespace removed, so "0123 " becomes "0123", and
	 * passes null through unchanged. The field itself keeps the untrimmed text, and only this
	 * getter trims it.
	 */
	public String getCodigoOrgaoResponsavelLocal() {
		if(codigoOrgaoResponsavelLocal != null){
			return codigoOrgaoResponsavelLocal.trim();
		} else {
			return codigoOrgaoResponsavelLocal;
		}
	}

	public void setCodigoOrgaoResponsavelLocal(
			String codigoOrgaoResponsavelLocal) {
		this.codigoOrgaoResponsavelLocal = codigoOrgaoResponsavelLocal;
	}

	/**
	 * Trims the same way as the local-responsible getter: whitespace is stripped when a value is
	 * set, and null is returned as is.
	 */
	public String getCodigoOrgaoResponsavelPatrimonio() {
		if(codigoOrgaoResponsavelPatrimonio != null){
			return codigoOrgaoResponsavelPatrimonio.trim();
		} else {
			return codigoOrgaoResponsavelPatrimonio;
		}
	}

	public void setCodigoOrgaoResponsavelPatrimonio(
			String codigoOrgaoResponsavelPatrimonio) {
		this.codigoOrgaoResponsavelPatrimonio = codigoOrgaoResponsavelPatrimonio;
	}

	public Integer getCodigoProjecaoLocal() {
		return codigoProjecaoLocal;
	}

	public void setCodigoProjecaoLocal(Integer codigoProjecaoLocal) {
		this.codigoProjecaoLocal = codigoProjecaoLocal;
	}

	public Integer getCodigoLocalizacaoGeografica() {
		return codigoLocalizacaoGeografica;
	}

	public void setCodigoLocalizacaoGeografica(Integer codigoLocalizacaoGeografica) {
		this.codigoLocalizacaoGeografica = codigoLocalizacaoGeografica;
	}

	public Integer getCodigoTipoLocal() {
		return codigoTipoLocal;
	}

	public void setCodigoTipoLocal(Integer codigoTipoLocal) {
		this.codigoTipoLocal = codigoTipoLocal;
	}

	/**
	 * Equal when denominacao and siglaLocal both match, with null matching only null in each.
	 * codigo and the other fields are ignored. For example, ("Auditório", "AUD") against
	 * ("Auditório", "AUD2") gives false.
	 */
	@Override
	public boolean equals(Object otherObject) {
		if (otherObject == this)
			return true;

		if (otherObject == null || !(otherObject instanceof Local))
			return false;


		Local other = (Local) otherObject;

		boolean equalsResult = true;
		equalsResult = equalsResult
				&& (getDenominacao() != null ? getDenominacao().equals(
						other.getDenominacao()) : getDenominacao() == null
						&& other.getDenominacao() == null);

		equalsResult = equalsResult
				&& (getSiglaLocal() != null ? getSiglaLocal().equals(
						other.getSiglaLocal()) : getSiglaLocal() == null
						&& other.getSiglaLocal() == null);

		return equalsResult;
	}

	/**
	 * Hashes only denominacao. Equal objects always share it, so equals and hashCode stay
	 * consistent, and locations with the same name but different siglas simply share a bucket.
	 */
	@Override
	public int hashCode() {

		int hashValue = 0;
		int prime = 31;

		hashValue = prime
				* hashValue
				+ (getDenominacao() != null ? getDenominacao().hashCode() : 0);

		return hashValue;
	}

	/**
	 * Shows both fields that equals uses and writes null for any unset one.
	 */
	@Override
	public String toString() {
		return "tabela = Local "
				+ ", denominacao = "
				+ (getDenominacao() == null ? "null" : getDenominacao()
						.toString())
				+ ", siglaLocal = "
				+ (getSiglaLocal() == null ? "null" : getSiglaLocal()
						.toString());
	}
}
