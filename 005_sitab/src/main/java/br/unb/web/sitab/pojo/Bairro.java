/*
 * Maps a row of TB_Bairro to a JPA entity with a database-generated code, a name (denominacao),
 * its Municipio and the Logradouro rows that point back to it. Both associations load eagerly
 * together with the Bairro. equals, hashCode and toString read only denominacao, so identity in
 * sets and maps follows the name.
 */
package br.unb.web.sitab.pojo;

import br.unb.fast.core.camada.persistencia.AbstractPojo;

import java.io.Serializable;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "TB_Bairro")
public class Bairro extends AbstractPojo implements Serializable {

	private static final long serialVersionUID = 1083410754918756972L;

	/**
	 * Filled by the database on insert (IDENTITY), so it stays null on a new Bairro until it is
	 * persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "BaiCodigo")
	private Integer codigo;

	@Column(name = "BaiDenominacao")
	private String denominacao;

	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "BaiMunCodigo")
	private Municipio municipio;
	
	/**
	 * Inverse side of the relation: mappedBy leaves the foreign key to Logradouro, so changes made
	 * only to this set are not written to the database.
	 */
	@OneToMany(mappedBy = "Bairro", fetch = FetchType.EAGER)
	private Set<Logradouro> Logradouro;
	
	// Métodos
	
	public Integer getCodigo() {
		return codigo;
	}

	public void setCodigo(Integer codigo) {
		this.codigo = codigo;
	}

	@Override
	public String getDenominacao() {
		return denominacao;
	}

	public void setDenominacao(String denominacao) {
		this.denominacao = denominacao;
	}

	public Set<Logradouro> getLogradouro() {
		return Logradouro;
	}

	public void setLogradouro(Set<Logradouro> logradouro) {
		Logradouro = logradouro;
	}

	public Municipio getMunicipio() {
		return municipio;
	}

	public void setMunicipio(Municipio municipio) {
		this.municipio = municipio;
	}

	@Override
	public boolean equals(Object otherObject) {

		if (otherObject == this) { return true; }
		if ((otherObject == null) || !(otherObject instanceof Bairro)) { return false; }
		
		Bairro other = (Bairro) otherObject;

		boolean equalsResult = true;
		// Compares denominacao without failing on null, treating two null names as equal; codigo
		// and municipio are ignored, so two rows with the same name in different municipios
		// compare equal.
		equalsResult = equalsResult && ((getDenominacao() != null) ? getDenominacao().equals(other.getDenominacao()) : (getDenominacao() == null && other.getDenominacao() == null));

		return equalsResult;
	}
	
	@Override
	public int hashCode() {

		int hashValue = 0;
		int prime = 31;

		// Since hashValue starts at 0, the result is just the name's hash (31*0 + h), which keeps
		// it in step with equals; changing denominacao while the object sits in a HashSet leaves
		// it under its old hash.
		hashValue = prime*hashValue + ((getDenominacao() != null) ? getDenominacao().hashCode() : 0);

		return hashValue;
	}
	
	@Override
	public String toString() {
		return "tabela = Bairro ,"
			+" denominacao = "+((getDenominacao() == null) ? "null" : getDenominacao().toString());	
	}
}
