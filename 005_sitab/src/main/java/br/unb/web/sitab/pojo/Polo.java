/*
 * Maps a location record to a database table through JPA annotations, with a generated key, a
 * name, CEP, street, city, state code and an extinct flag. Equality, hashing and toString depend
 * on the name alone, so two records with the same name compare equal whatever their key or
 * address.
 */
package br.unb.web.sitab.pojo;

import br.unb.fast.core.annotation.tipo.CEP;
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
 * Stored in table TB_Polo; Serializable with a fixed serialVersionUID so serialized instances stay
 * readable across compatible changes.
 */
@Entity
@Table(name = "TB_Polo")
public class Polo extends AbstractPojo implements Serializable {

	private static final long serialVersionUID = -3042109644496530513L;
	
	/**
	 * Identity column filled by the database on insert, so it is null until the object has been
	 * persisted; equals and hashCode ignore it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY )
	@Column(name = "PolCodigo")
	@Text(label = "Código")
	private Integer codigo;

	/**
	 * The only field used by equals, hashCode and toString; changing it on an object held in a
	 * hash-based collection leaves it under the old hash.
	 */
	@Column(name = "PolDenominacao")
	@Text(size = 50, obrigatorio = true, maxlength = 50 , label = "Denominação")
	private String denominacao;
	
	@Column(name = "PolCEP")
	@CEP(label ="CEP")
	private String cep;

	/** Nome completo do endereço de do Polo*/
	@Column(name = "PolEndereco")
	@Text(size = 50, maxlength = 50, label ="Logradouro")
	private String end;

	/** Nome completo da cidade de localizaçã do Polo*/
	@Column(name = "PolCidade")	
	@Text(size = 50, maxlength = 50, label ="Cidade")
	private String cidade;
	
	@Column(name = "PolUF")
	@Text(size = 4, maxlength = 2,caixaalta = true, label = "UF")
	private String uf;
	
	/**
	 * Primitive boolean, so a new Polo reads false until set.
	 */
	@Column(name = "PolExtinto")
	@Text(label= "Extinto")
	private boolean extinto;
	

	/**
	 * @return the codigo
	 */
	public Integer getCodigo() {
		return codigo;
	}

	/**
	 * @param codigo
	 *            the codigo to set
	 */
	public void setCodigo(Integer codigo) {
		this.codigo = codigo;
	}

	/**
	 * @return the denominacao
	 */
	@Override
	public String getDenominacao() {
		// Overrides the AbstractPojo method, so code holding a Polo as an AbstractPojo reads this
		// field through it.
		return denominacao;
	}

	/**
	 * @param denominacao
	 *            the denominacao to set
	 */
	public void setDenominacao(String denominacao) {
		this.denominacao = denominacao;
	}

	public boolean isExtinto() {
		return extinto;
	}

	public void setExtinto(boolean extinto) {
		this.extinto = extinto;
	}

	public void setCep(String cep) {
		this.cep = cep;
	}

	public String getCep() {
		return cep;
	}

	public void setUf(String uf) {
		this.uf = uf;
	}

	public String getUf() {
		return uf;
	}

	public void setCidade(String cidade) {
		this.cidade = cidade;
	}

	public String getCidade() {
		return cidade;
	}

	public void setEnd(String end) {
		this.end = end;
	}

	public String getEnd() {
		return end;
	}

	@Override
	public boolean equals(Object otherObject) 
	{
		if (otherObject == this) 
		{
			return true;
		}
		// The instanceof test admits subclasses, so a subclass instance with the same denominacao
		// compares equal to a Polo.
		if ((otherObject == null) || !(otherObject instanceof Polo)) 
		{
			return false;
		}
		Polo other = (Polo) otherObject;

		boolean equalsResult = true;
		// When this denominacao is non-null it is compared with String.equals; when it is null the
		// result is true only if the other's is null too.
		equalsResult = equalsResult && ( getDenominacao() != null ?   getDenominacao().equals(other.getDenominacao())  : (( getDenominacao() == null ) && (  other.getDenominacao() == null )));
		
		return equalsResult;
	}

	@Override
	public int hashCode() 
	{
		final int prime = 31;
		int hashValue = 0;

		// With the start value 0 this is just the hash of denominacao, or 0 when it is null; two
		// Polos with name "A" both hash to "A".hashCode().
		hashValue = prime * hashValue + (  getDenominacao() == null ? 0  :  getDenominacao().hashCode() );
		return hashValue;
	}

	@Override
	public String toString() 
	{   
		// Prints the literal text null when denominacao is null instead of throwing, and never
		// shows the key or address fields.
		return ("tabela = Polo"  + 
				" , denominacao = " +  ( getDenominacao() == null ?  "null" :  getDenominacao().toString() ) );
	}

}
