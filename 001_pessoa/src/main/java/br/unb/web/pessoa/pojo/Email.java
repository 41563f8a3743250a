/*
 * Maps one row of TB_Email to an entity whose key comes from an identity column, so codigo stays
 * null until the row is inserted. The two lists are the inverse sides of the email field in
 * PessoaFisicaEmail and PessoaJuridicaEmail. JPA fills them from the link tables and does not
 * persist changes made to them, so an owner is attached only through a link entity.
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
 * E-mail de uma pessoa física ou jurídica, gravado pela procedure BDPessoa.dbo.Sp_emailIncluir; o dono
 * vem pelas ligações pfemail e pjemail.
 */
@Entity
@Table(name = "BDPessoa.dbo.TB_Email")
public class Email extends AbstractPojo implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "EmaCodigo")
	private Integer codigo;

	@Column(name = "EmaTipo")
	private Integer tipo;

	@Column(name = "EmaEmail")
	private String email;

	/**
	 * This is a wrapper Boolean, so null is stored as its own state, apart from false.
	 * ContatosTest reads back TRUE after Dados.email sets it.
	 */
	@Column(name = "EmaAutorizacao")
	private Boolean autorizacao;

	@OneToMany(mappedBy = "email")
	private List<PessoaFisicaEmail> pfemail;

	@OneToMany(mappedBy = "email")
	private List<PessoaJuridicaEmail> pjemail;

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

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public Boolean getAutorizacao() {
		return autorizacao;
	}

	public void setAutorizacao(Boolean autorizacao) {
		this.autorizacao = autorizacao;
	}
}
