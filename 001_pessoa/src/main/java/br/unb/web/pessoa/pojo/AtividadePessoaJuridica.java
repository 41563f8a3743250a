/*
 * Links one PessoaJuridica to one AtividadeEconomica as a row of TB_AtividadePessoaJuridica, with
 * a flag marking whether that activity is the principal one. The company side loads lazily and the
 * activity side eagerly. Reading an instance therefore brings its activity code and denomination
 * but not the company's data. Accessors only pass references. Nothing here limits a company to a
 * single principal activity.
 */
package br.unb.web.pessoa.pojo;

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
@Table(name = "BDPessoa.dbo.TB_AtividadePessoaJuridica")
public class AtividadePessoaJuridica extends AbstractPojo implements Serializable {

	private static final long serialVersionUID = 1L;
	
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "APJCodigo", unique = true, nullable = false)
	private Integer codigo;
	
	/**
	 * Boolean wrapper, so the flag can be null as well as true or false.
	 */
	@Column(name = "APJPrincipal")
	private Boolean principal;

	/**
	 * With LAZY fetching this may hold a proxy whose data loads on first access, which needs an
	 * open persistence context.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="APJPJuCodigo")	
	private PessoaJuridica codigoPJ;

	@ManyToOne(fetch=FetchType.EAGER)
	@JoinColumn(name="APJAEcCodigo")	
	private AtividadeEconomica codigoAtividadeEconomica;

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public Integer getCodigo() {
		return codigo;
	}

	public void setCodigo(Integer codigo) {
		this.codigo = codigo;
	}

	public Boolean getPrincipal() {
		return principal;
	}

	public void setPrincipal(Boolean principal) {
		this.principal = principal;
	}

	public PessoaJuridica getCodigoPJ() {
		return codigoPJ;
	}

	public void setCodigoPJ(PessoaJuridica codigoPJ) {
		this.codigoPJ = codigoPJ;
	}

	public AtividadeEconomica getCodigoAtividadeEconomica() {
		return codigoAtividadeEconomica;
	}

	public void setCodigoAtividadeEconomica(AtividadeEconomica codigoAtividadeEconomica) {
		this.codigoAtividadeEconomica = codigoAtividadeEconomica;
	}

}
