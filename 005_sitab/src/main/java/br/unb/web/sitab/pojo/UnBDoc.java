package br.unb.web.sitab.pojo;

import br.unb.fast.core.camada.persistencia.AbstractPojo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Documento UnBDoc, identificado pelo número e ano. Tabela e colunas seguem o padrão das demais,
 * pois o mapeamento original não consta do projeto.
 */
@Entity
@Table(name = "TB_UnBDoc")
public class UnBDoc extends AbstractPojo {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "UDoCodigo")
	private Integer codigo;

	@Column(name = "UDoNumero")
	private Integer numero;

	@Column(name = "UDoAno")
	private Integer ano;

	public Integer getCodigo() {
		return codigo;
	}

	public void setCodigo(Integer codigo) {
		this.codigo = codigo;
	}

	public Integer getNumero() {
		return numero;
	}

	public void setNumero(Integer numero) {
		this.numero = numero;
	}

	public Integer getAno() {
		return ano;
	}

	public void setAno(Integer ano) {
		this.ano = ano;
	}
}
