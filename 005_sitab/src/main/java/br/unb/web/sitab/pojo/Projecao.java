/*
 * Maps one row of TB_Projecao to a JPA entity with a database-generated codigo, text fields, two
 * Double amounts, a room count, two dates, an extinct flag and a geographic location code. The
 * plain setters check none of the @Text, @Data or @Lista limits. getSigla and getDenominacao
 * override AbstractPojo methods, and equals, hashCode and toString use only denominacao.
 */
package br.unb.web.sitab.pojo;

import br.unb.fast.core.annotation.tipo.Data;
import br.unb.fast.core.annotation.tipo.Lista;
import br.unb.fast.core.annotation.tipo.Text;
import br.unb.fast.core.camada.persistencia.AbstractPojo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Classe Projecao
 */
@Entity
@Table(name="TB_Projecao")
public class Projecao extends AbstractPojo implements Serializable {

	private static final long serialVersionUID = -5161366862389524658L;

	@Id @GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="ProCodigo") 
    @Text(label="Código")
	private Integer codigo;
    
	@Column(name="ProSigla") 
    @Text(size = 8, label="Sigla", maxlength = 7, obrigatorio = true, caixaalta = true)
	private String sigla;
	
	@Column(name="ProDenominacao") 
    @Text(size = 60,  obrigatorio = true, maxlength = 30, label="Denominação")
	private String denominacao;
	
	@Column(name="ProEndereco") 
    @Text(size = 60,  obrigatorio = true, maxlength = 30, label="Endereço")
	private String endereco;	
	
	@Column(name="ProValor") 
    @Text(size = 6,  obrigatorio = true, maxlength = 4, label="Valor")
	private Double valor;
	
	@Column(name="ProAreaTotal") 
    @Text(size = 6,  obrigatorio = true, maxlength = 4, label="Área Total")
	private Double areaTotal;	
		
	@Column(name="ProQuantidadeSalas") 
    @Text(size = 6,  maxlength = 4, label="Quantidade de Salas")
	private Integer quantidadeSalas;
		
	/**
	 * Kept as a String, so the plan number is stored exactly as typed, including any leading zeros
	 * or letters.
	 */
	@Column(name="ProNumeroPlanta") 
    @Text(size = 6,  maxlength = 4, label="Número da Planta")
	private String numeroPlanta;	
		
	@Column(name="ProDataEscritura") 
	@Data(label="Data da Escritura")
	private Date dataEscritura;
	
	@Column(name="ProDataHabitese") 
    @Data(label="Data do Habite-se")
	private Date dataHabitese;
		
	/**
	 * A primitive boolean, so a new instance starts as false and the field can never hold null.
	 */
	@Column(name="ProExtinto") 
    @Text(label="Extinto")
	private boolean extinto;
	
	/**
	 * Holds only the location code as a plain Integer in column ProLGeCodigo, not an entity
	 * relation. Loading a Projecao therefore joins nothing, and nothing here checks that the code
	 * exists.
	 */
	@Lista(nome="TABELA_LOCALIZACAO_GEOGRAFICA_TODOS", label="Localização Geográfica", obrigatorio = true)
	@Column(name="ProLGeCodigo") 
	private Integer codigoLocalizacaoGeografica;

	public Integer getCodigo() {
		return codigo;
	}

	public void setCodigo(Integer codigo) {
		this.codigo = codigo;
	}

	@Override
	public String getSigla() {
		return sigla;
	}

	public void setSigla(String sigla) {
		this.sigla = sigla;
	}

	@Override
	public String getDenominacao() {
		return denominacao;
	}

	public void setDenominacao(String denominacao) {
		this.denominacao = denominacao;
	}

	public String getEndereco() {
		return endereco;
	}

	public void setEndereco(String endereco) {
		this.endereco = endereco;
	}

	public Double getValor() {
		return valor;
	}

	public void setValor(Double valor) {
		this.valor = valor;
	}

	public Double getAreaTotal() {
		return areaTotal;
	}

	public void setAreaTotal(Double areaTotal) {
		this.areaTotal = areaTotal;
	}

	public Integer getQuantidadeSalas() {
		return quantidadeSalas;
	}

	public void setQuantidadeSalas(Integer quantidadeSalas) {
		this.quantidadeSalas = quantidadeSalas;
	}

	public String getNumeroPlanta() {
		return numeroPlanta;
	}

	public void setNumeroPlanta(String numeroPlanta) {
		this.numeroPlanta = numeroPlanta;
	}

	public Date getDataEscritura() {
		return dataEscritura;
	}

	public void setDataEscritura(Date dataEscritura) {
		this.dataEscritura = dataEscritura;
	}

	public Date getDataHabitese() {
		return dataHabitese;
	}

	public void setDataHabitese(Date dataHabitese) {
		this.dataHabitese = dataHabitese;
	}

	/**
	 * Boxes the primitive flag into a Boolean, so this never returns null; isExtinto gives the
	 * same value unboxed.
	 */
	public Boolean getExtinto() {
		return extinto;
	}

	public boolean isExtinto() {
		return extinto;
	}

	public void setExtinto(boolean extinto) {
		this.extinto = extinto;
	}


	public Integer getCodigoLocalizacaoGeografica() {
		return codigoLocalizacaoGeografica;
	}

	public void setCodigoLocalizacaoGeografica(Integer codigoLocalizacaoGeografica) {
		this.codigoLocalizacaoGeografica = codigoLocalizacaoGeografica;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	@Override
	public boolean equals(Object otherObject) { 
		if (otherObject == this) {
			return true;
		}
		if ((otherObject != null) && (otherObject instanceof Projecao) ) { 
			final Projecao other = (Projecao)otherObject;
			boolean equalsResult = true;
			equalsResult = equalsResult && 
							(getDenominacao() != null 
								? getDenominacao().equals(other.getDenominacao())
								: (getDenominacao() == null && other.getDenominacao() == null)
             				);
			return equalsResult; 
		} else {
			return false;
		}
	}
	
	@Override
	public int hashCode() { 
		int hashValue = 0;
		final int prime = 31;
		hashValue = prime * hashValue + 
					(getDenominacao() != null ? getDenominacao().hashCode() : 0);
		return hashValue; 
	}

	
    @Override
	public String toString() { 
	  return "tabela = Projecao" + " , denominacao = " + (getDenominacao() == null ? "null" : getDenominacao().toString()); 
	}	
}
