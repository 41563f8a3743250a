/*
 * Maps one row of TB_Telefone to an entity with an identity key, so codigo is null until the
 * insert. pftelefone and pjtelefone are inverse sides owned by the telefone field of the link
 * entities. JPA fills them from the link tables and ignores edits made to them. The accessors only
 * copy values, so any format rule belongs to the callers.
 */
package br.unb.web.pessoa.pojo;

import br.unb.fast.core.camada.persistencia.AbstractPojo;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * Telefone de uma pessoa física ou jurídica, gravado pela procedure BDPessoa.dbo.Sp_TelefoneIncluir; o
 * dono vem pelas ligações pftelefone e pjtelefone.
 */
@Entity
@Table(name = "BDPessoa.dbo.TB_Telefone")
public class Telefone extends AbstractPojo implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "TelCodigo")
	private Integer codigo;

	@Column(name = "TelTipo")
	private Integer tipo;

	@Column(name = "TelDDI")
	private String ddi;

	@Column(name = "TelDDD")
	private String ddd;

	/**
	 * Stored as an Integer, so the value must fit in an int and loses any leading zeros. 981234567
	 * in ContatosTest fits. ddi and ddd are strings, so they keep their digits exactly as given.
	 */
	@Column(name = "TelNumero")
	private Integer numero;

	@Column(name = "TelRamal")
	private Integer ramal;

	/**
	 * This is a wrapper Boolean, so null, meaning not set, stays apart from false. ContatosTest
	 * sets TRUE on one phone and reads it back.
	 */
	@Column(name = "TelAutorizaSMS")
	private Boolean autorizaSMS;

	@OneToMany(mappedBy = "telefone")
	private List<PessoaFisicaTelefone> pftelefone;

	@OneToMany(mappedBy = "telefone")
	private List<PessoaJuridicaTelefone> pjtelefone;

	public Integer getCodigo() {
		return codigo;
	}

	public void setCodigo(Integer codigo) {
		this.codigo = codigo;
	}

	public Integer getTipo() {
		return tipo;
	}

	public void setTipo(Integer tipo) {
		this.tipo = tipo;
	}

	public String getDdi() {
		return ddi;
	}

	public void setDdi(String ddi) {
		this.ddi = ddi;
	}

	public String getDdd() {
		return ddd;
	}

	public void setDdd(String ddd) {
		this.ddd = ddd;
	}

	public Integer getNumero() {
		return numero;
	}

	public void setNumero(Integer numero) {
		this.numero = numero;
	}

	public Integer getRamal() {
		return ramal;
	}

	public void setRamal(Integer ramal) {
		this.ramal = ramal;
	}

	public Boolean getAutorizaSMS() {
		return autorizaSMS;
	}

	public void setAutorizaSMS(Boolean autorizaSMS) {
		this.autorizaSMS = autorizaSMS;
	}
}
