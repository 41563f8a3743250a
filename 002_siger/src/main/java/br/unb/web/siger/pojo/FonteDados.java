/*
 * JPA entity for a report data source stored in BDAcesso.dbo.TB_FonteDados: a name, the owning
 * Sistema, and the database and view that hold the data.
 */
package br.unb.web.siger.pojo;

import br.unb.fast.core.annotation.Log;
import br.unb.fast.core.camada.persistencia.AbstractPojo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * POJO de controle para fontes de dados dos relatórios: a visão e o banco que a guarda.
 */
@Log
@Entity
@Table(name="BDAcesso.dbo.TB_FonteDados")
public class FonteDados extends AbstractPojo{

	private static final long serialVersionUID = 6125402214338093017L;

	/**
	 * Identity value filled by the database on insert; it has only a getter, so no code here sets
	 * it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "FDaId")
	private Integer codigoFonteDados;
	
	@Column(name = "FDaNome")
	private String nome;
	
	/**
	 * The join column has no nullable = false, so a source may be stored without a system.
	 */
	@ManyToOne
	@JoinColumn(name = "FDaSisId")
	private Sistema sistema;
	
	/**
	 * Database (catalog) name that holds the view named in nomeView; together the two fields
	 * locate the data.
	 */
	@Column(name = "FDaBancoView")
	private String bancoView;
	
	@Column(name = "FDaNomeView")
	private String nomeView;

	public Integer getCodigoFonteDados() {
		return codigoFonteDados;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public Sistema getSistema() {
		return sistema;
	}

	public void setSistema(Sistema sistema) {
		this.sistema = sistema;
	}

	public String getBancoView() {
		return bancoView;
	}

	public void setBancoView(String bancoView) {
		this.bancoView = bancoView;
	}

	public String getNomeView() {
		return nomeView;
	}

	public void setNomeView(String nomeView) {
		this.nomeView = nomeView;
	}
}
