/*
 * Maps a country row to a JPA entity holding sigla, Portuguese and English names, forms of
 * address, nationalities, continent and a SIAPE code, each field with its form attributes. The
 * class adds no derived values. equals and hashCode compare only sigla and denominacao, so the
 * codigo key and every other field are ignored in sets and maps.
 */
package br.unb.web.sitab.pojo;

import br.unb.fast.core.annotation.tipo.Text;
import br.unb.fast.core.camada.persistencia.AbstractPojo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The persistent class for the TB_Pais database table.
 */
@Entity
@Table(name = "TB_Pais")
public class Pais extends AbstractPojo implements Serializable {

	private static final long serialVersionUID = -2486106918424679258L;

	/**
	 * Filled by the database identity column on insert, so it is null on a new instance.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "PaiCodigo")
	@Text(label = "Código")
	private Integer codigo;

	/**
	 * Sigla is one of the two fields that decide equality, so changing it on an instance already
	 * held in a HashSet leaves it filed under its old hash.
	 */
	@Column(name = "PaiSigla")
	@Text(maxlength = 4, size = 6, obrigatorio = true, caixaalta = true, label = "Sigla")
	private String sigla;

	@Column(name = "PaiDenominacao")
	@Text(size = 60, obrigatorio = true, maxlength = 60, label = "Denominação")
	private String denominacao;

	@Column(name = "PaiDenominacaoIngles")
	@Text(size = 60, maxlength = 60, label = "Denominação Inglês")
	private String denominacaoIngles;
	
	/**
	 * Primitive boolean: it defaults to false on a new instance and can never hold null.
	 */
	@Column(name = "PaiExtinto")
	@Text(label = "Extinto")
	private boolean extinto;

	@Column(name = "PaiTratamento")
	@Text(maxlength = 2, size = 6, label = "Tratamento")
	private String tratamento;

	@Column(name = "PaiTratamentoIngles")
	@Text(maxlength = 3, size = 6, label = "Tratamento Inglês")
	private String tratamentoIngles;

	@Column(name = "PaiNacionalidade")
	@Text(maxlength = 30, size = 30, label = "Nacionalidade")
	private String nacionalidade;
	
	@Column(name = "PaiNacionalidadeIngles")
	@Text(maxlength = 30, size = 30, label = "Nacionalidade Inglês")
	private String nacionalidadeIngles;

	@Column(name = "PaiContinente")
	@Text(maxlength = 25, size = 30, label = "Continente")
	private String continente;

	@Column(name = "PaiCodigoSIAPE")
	@Text(maxlength = 3, size = 6, label = "Código SIAPE")
	private Integer codigoSIAPE;

	public Integer getCodigo() {
		return this.codigo;
	}

	public void setCodigo(Integer codigo) {
		this.codigo = codigo;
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

	public String getDenominacaoIngles() {
		return denominacaoIngles;
	}

	public void setDenominacaoIngles(final String denominacaoIngles) {
		this.denominacaoIngles = denominacaoIngles;
	}
	
	public String getTratamentoIngles() {
		return tratamentoIngles;
	}

	public void setTratamentoIngles(final String tratamentoIngles) {
		this.tratamentoIngles = tratamentoIngles;
	}
	
	public String getNacionalidadeIngles() {
		return nacionalidadeIngles;
	}

	public void setNacionalidadeIngles(final String nacionalidadeIngles) {
		this.nacionalidadeIngles = nacionalidadeIngles;
	}
	
	public boolean isExtinto() {
		return this.extinto;
	}

	public void setExtinto(final boolean extinto) {
		this.extinto = extinto;
	}

	public String getTratamento() {
		return this.tratamento;
	}

	public void setTratamento(final String tratamento) {
		this.tratamento = tratamento;
	}

	public String getNacionalidade() {
		return this.nacionalidade;
	}

	public void setNacionalidade(final String nacionalidade) {
		this.nacionalidade = nacionalidade;
	}

	public String getContinente() {
		return this.continente;
	}

	public void setContinente(final String continente) {
		this.continente = continente;
	}

	public Integer getCodigoSIAPE() {
		return this.codigoSIAPE;
	}

	public void setCodigoSIAPE(final Integer codigoSIAPE) {
		this.codigoSIAPE = codigoSIAPE;
	}

	@Override
	public boolean equals(final Object otherObject) {

		if (otherObject == this) {
			
			return true;
		}
		
		// instanceof already rejects null, and it also accepts subclasses of Pais.
		if (otherObject == null || !(otherObject instanceof Pais)) {
			
			return false;
		}
		
		final Pais other = (Pais) otherObject;

		boolean equalsResult = true;

		// A null sigla matches only a null sigla, and a non-null one goes to String.equals, which
		// is case-sensitive, so "AB" and "ab" differ.
		equalsResult = equalsResult
				&& (getSigla() != null ? getSigla().equals(other.getSigla())
						: getSigla() == null && other.getSigla() == null);

		// Evaluated only if the sigla test passed, because && short-circuits.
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

		// Same fields as equals, so equal countries hash alike. Example: sigla "AB" hashes to
		// 65*31+66 = 2081, and with a null denominacao the result is 31*2081 = 64511; longer
		// strings overflow and wrap, which still gives a usable hash.
		hashValue = prime * hashValue
				+ (getSigla() != null ? getSigla().hashCode() : 0);

		hashValue = prime
				* hashValue
				+ (getDenominacao() != null ? getDenominacao().hashCode() : 0);

		return hashValue;
	}

	@Override
	public String toString() {

		// Lists only sigla and denominacao, writing "null" for a missing one.
		return "tabela = Pais"
				+ " , sigla = "
				+ (getSigla() == null ? "null" : getSigla().toString())
				+ ", denominacao = "
				+ (getDenominacao() == null ? "null" : getDenominacao()
						.toString());
	}
}
