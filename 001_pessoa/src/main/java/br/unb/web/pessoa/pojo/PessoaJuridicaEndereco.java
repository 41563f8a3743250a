/*
 * Maps one row of TB_PessoaJuridicaEndereco, which ties one PessoaJuridica, held in pj, to one
 * Endereco through PJEPJuCodigo and PJEEndCodigo. It owns the relation that Endereco.pje mirrors
 * through the endereco field. The class exposes no accessors, and its key is assigned by an
 * identity column.
 */
package br.unb.web.pessoa.pojo;

import br.unb.fast.core.camada.persistencia.AbstractPojo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Liga um endereço à pessoa jurídica dona dele.
 */
@Entity
@Table(name = "BDPessoa.dbo.TB_PessoaJuridicaEndereco")
public class PessoaJuridicaEndereco extends AbstractPojo implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "PJECodigo")
	private Integer codigo;

	@ManyToOne
	@JoinColumn(name = "PJEPJuCodigo")
	private PessoaJuridica pj;

	@ManyToOne
	@JoinColumn(name = "PJEEndCodigo")
	private Endereco endereco;
}
