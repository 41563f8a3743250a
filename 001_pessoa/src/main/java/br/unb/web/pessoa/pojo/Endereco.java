/*
 * Maps one row of TB_Endereco to an entity with an identity key, so codigo is null until the
 * insert. Bairro and pais are many-to-one references stored as the foreign keys EndBaiCodigo and
 * EndPaiCodigo. pfe and pje are inverse sides owned by the endereco field of the link entities, so
 * JPA reads them but does not write them. The accessors hold no logic, so checks on CEP, type or
 * order are left to the callers.
 */
package br.unb.web.pessoa.pojo;

import br.unb.fast.core.camada.persistencia.AbstractPojo;
import br.unb.web.sitab.pojo.Bairro;
import br.unb.web.sitab.pojo.Pais;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * Endereço de uma pessoa física ou jurídica, na tabela e com os nomes de coluna do Endereco do SITAB,
 * gravado pela procedure BDPessoa.dbo.Sp_EnderecoIncluir; o dono vem pelas ligações pfe e pje.
 */
@Entity
@Table(name = "BDPessoa.dbo.TB_Endereco")
public class Endereco extends AbstractPojo implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "EndCodigo")
	private Integer codigo;

	@Column(name = "EndTipo")
	private Integer tipo;

	@Column(name = "EndCEP")
	private String cep;

	@Column(name = "EndLogradouro")
	private String logradouro;

	/**
	 * Only the Bairro key is written. A null bairro leaves EndBaiCodigo null, and ContatosTest
	 * reads that back as null for its address without a neighbourhood.
	 */
	@ManyToOne
	@JoinColumn(name = "EndBaiCodigo")
	private Bairro bairro;

	/**
	 * Same for the country through EndPaiCodigo. Dados.endereco builds a Pais with only its code
	 * set, and that code is all the join column needs.
	 */
	@ManyToOne
	@JoinColumn(name = "EndPaiCodigo")
	private Pais pais;

	@Column(name = "EndComplemento")
	private String complemento;

	@Column(name = "EndCaixaPostal")
	private String caixaPostal;

	@Column(name = "EndCorrespondencia")
	private Boolean correspondencia;

	/**
	 * Position of the address among its owner's addresses. ContatosTest expects spInsereEndereco
	 * to number them 1, 2 and so on in list order, and it sorts by this value instead of trusting
	 * the query order.
	 */
	@Column(name = "EndOrdem")
	private Integer ordem;

	@OneToMany(mappedBy = "endereco")
	private List<PessoaFisicaEndereco> pfe;

	@OneToMany(mappedBy = "endereco")
	private List<PessoaJuridicaEndereco> pje;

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

	public String getCep() {
		return cep;
	}

	public void setCep(String cep) {
		this.cep = cep;
	}

	public String getLogradouro() {
		return logradouro;
	}

	public void setLogradouro(String logradouro) {
		this.logradouro = logradouro;
	}

	public Bairro getBairro() {
		return bairro;
	}

	public void setBairro(Bairro bairro) {
		this.bairro = bairro;
	}

	public Pais getPais() {
		return pais;
	}

	public void setPais(Pais pais) {
		this.pais = pais;
	}

	public String getComplemento() {
		return complemento;
	}

	public void setComplemento(String complemento) {
		this.complemento = complemento;
	}

	public String getCaixaPostal() {
		return caixaPostal;
	}

	public Boolean getCorrespondencia() {
		return correspondencia;
	}

	public void setCorrespondencia(Boolean correspondencia) {
		this.correspondencia = correspondencia;
	}

	public Integer getOrdem() {
		return ordem;
	}

	public void setOrdem(Integer ordem) {
		this.ordem = ordem;
	}
}
