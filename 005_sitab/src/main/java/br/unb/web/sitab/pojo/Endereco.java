/*
 * Maps an address row to a JPA entity stored in TB_Endereco; the table name carries a database and
 * schema prefix, so the table may sit outside the application's default database. Besides plain
 * string columns for postal code, street, district, state and complement, it holds a Municipio
 * joined through the EndLocalidade column and loaded together with the address. The class answers
 * getDenominacao with the street, and equals and hashCode go through that method, so the street
 * alone decides equality and hashing. toString prints the street directly.
 */
package br.unb.web.sitab.pojo;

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
@Table(name = "BDPessoa.dbo.TB_Endereco")
public class Endereco extends AbstractPojo implements Serializable {

	/**
	 * Stable serialization id; changing it makes previously serialized addresses unreadable.
	 */
	private static final long serialVersionUID = 9020244090907114025L;

	/**********************************************************************************************
	 * 
	 * Codigo
	 *
	 **********************************************************************************************/
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "EndCodigo")
	private Integer codigo;

	/**********************************************************************************************
	 * 
	 * CEP
	 *
	 **********************************************************************************************/
	@Column(name = "EndCEP")
	private String cep;

	/**********************************************************************************************
	 * 
	 * Logradouro
	 *
	 **********************************************************************************************/
	@Column(name = "EndLogradouro")
	private String logradouro;

	/**
	 * Municipio
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "EndLocalidade")
	private Municipio municipio;

	/**********************************************************************************************
	 * 
	 * Bairro
	 *
	 **********************************************************************************************/
	@Column(name = "EndBairro")
	private String bairro;

	/**********************************************************************************************
	 * 
	 * UnidadeFederacao
	 *
	 **********************************************************************************************/
	@Column(name = "EndUf")
	private String unidadeFederacao;

	/**********************************************************************************************
	 * 
	 * Complemento
	 *
	 **********************************************************************************************/
	@Column(name = "EndComplemento")
	private String complemento;

	/**********************************************************************************************
	 * 
	 * Codigo
	 *
	 * @return the codigo
	 *
	 **********************************************************************************************/
	public Integer getCodigo() {
		return codigo;
	}

	/**********************************************************************************************
	 * 
	 * Codigo
	 *
	 * @param codigo the codigo to set
	 *
	 **********************************************************************************************/
	public void setCodigo(Integer codigo) {
		// The key is normally filled by the database identity column on insert, so it stays null
		// on a new address until that address is persisted.
		this.codigo = codigo;
	}

	/**********************************************************************************************
	 * 
	 * CEP
	 *
	 * @return the cep
	 *
	 **********************************************************************************************/
	public String getCep() {
		return cep;
	}

	/**********************************************************************************************
	 * 
	 * CEP
	 *
	 * @param cep the cep to set
	 *
	 **********************************************************************************************/
	public void setCep(String cep) {
		// Stored as given, with no formatting or validation, so whether the postal code keeps
		// separators depends on the value passed in.
		this.cep = cep;
	}

	/**********************************************************************************************
	 * 
	 * Logradouro
	 *
	 * @return the logradouro
	 *
	 **********************************************************************************************/
	public String getLogradouro() {
		return logradouro;
	}

	/**********************************************************************************************
	 * 
	 * Logradouro
	 *
	 * @param logradouro the logradouro to set
	 *
	 **********************************************************************************************/
	public void setLogradouro(String logradouro) {
		// The street set here is also what getDenominacao returns, so changing it changes this
		// address's equality and hash; an address already held in a HashSet, or used as a HashMap
		// key, would then sit under its old hash.
		this.logradouro = logradouro;
	}

	/**********************************************************************************************
	 * 
	 * Municipio
	 *
	 * @return the municipio
	 *
	 **********************************************************************************************/
	public Municipio getMunicipio() {
		return municipio;
	}

	/**********************************************************************************************
	 * 
	 * Municipio
	 *
	 * @param municipio the municipio to set
	 *
	 **********************************************************************************************/
	public void setMunicipio(Municipio municipio) {
		// Sets the many-to-one link; with an eager fetch the referenced municipio is loaded
		// whenever the address is, and the EndLocalidade join column holds its key.
		this.municipio = municipio;
	}

	/**********************************************************************************************
	 * 
	 * Bairro
	 *
	 * @return the bairro
	 *
	 **********************************************************************************************/
	public String getBairro() {
		return bairro;
	}

	/**********************************************************************************************
	 * 
	 * Bairro
	 *
	 * @param bairro the bairro to set
	 *
	 **********************************************************************************************/
	public void setBairro(String bairro) {
		this.bairro = bairro;
	}

	/**********************************************************************************************
	 * 
	 * UnidadeFederacao
	 *
	 * @return the unidadeFederacao
	 *
	 **********************************************************************************************/
	public String getUnidadeFederacao() {
		return unidadeFederacao;
	}

	/**********************************************************************************************
	 * 
	 * UnidadeFederacao
	 *
	 * @param unidadeFederacao the unidadeFederacao to set
	 *
	 **********************************************************************************************/
	public void setUnidadeFederacao(String unidadeFederacao) {
		// Stored unchanged as given; nothing in this class ties it to the municipio set above.
		this.unidadeFederacao = unidadeFederacao;
	}

	/**********************************************************************************************
	 * 
	 * Complemento
	 *
	 * @return the complemento
	 *
	 **********************************************************************************************/
	public String getComplemento() {
		return complemento;
	}

	/**********************************************************************************************
	 * 
	 * Complemento
	 *
	 * @param complemento the complemento to set
	 *
	 **********************************************************************************************/
	public void setComplemento(String complemento) {
		this.complemento = complemento;
	}

	/**
	 * Compares through getDenominacao, which is the street, so two addresses on the same street
	 * are equal even with different complements, districts or municipios, and two addresses with
	 * null streets are equal.
	 */
	@Override
	public boolean equals(Object otherObject) {

		if (otherObject == this) {
			return true;
		}

		// instanceof turns away null and non-address objects before the cast.
		if (otherObject == null || !(otherObject instanceof Endereco)) {
			return false;
		}

		Endereco other = (Endereco) otherObject;

		boolean equalsResult = true;

		/* Para nao dar null no equals. */
		equalsResult = equalsResult
				&& (this.getDenominacao() != null ? this.getDenominacao().equals(other.getDenominacao())
						: this.getDenominacao() == null && other.getDenominacao() == null);

		return equalsResult;
	}

	/**
	 * Returns the street's hash, or 0 when the street is null, which keeps it consistent with
	 * equals; for a street "A" the result is 31 * 0 + 65 = 65.
	 */
	@Override
	public int hashCode() {

		int hashValue = 0;

		/*
		 * Para nao dar null no hashcode. Repetir para todos os atributos a
		 * serem considerados.
		 */
		final int prime = 31;
		hashValue = prime * hashValue + ((getDenominacao() != null) ? this.getDenominacao().hashCode() : 0);

		return hashValue;
	}

	/**
	 * Shows the street only, e.g. "tabela = Endereco , logradouro = null" for a new address.
	 */
	@Override
	public String toString() {

		StringBuilder sb = new StringBuilder();
		sb.append("tabela = Endereco ,");

		sb.append(" logradouro = ");
		sb.append(this.getLogradouro() == null ? "null" : this.getLogradouro().toString());

		return sb.toString();
	}

	/**
	 * Overrides the supertype's name accessor with the street; equals and hashCode depend on this
	 * mapping, so changing it changes how addresses compare.
	 */
	@Override
	public String getDenominacao() {

		return getLogradouro();
	}
}
