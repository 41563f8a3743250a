/*
 * Maps a saved report in TB_Relatorio, which holds its name, its description and an XML descriptor
 * stored as text. Each report has required links to a Grupo, a Usuario and a FonteDados. This
 * table name carries no database prefix, unlike the BDAcesso.dbo tables that Usuario, Perfil and
 * Sistema map to.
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

@Log
@Entity
@Table(name="TB_Relatorio")
public class Relatorio extends AbstractPojo{

	private static final long serialVersionUID = 3024376806835793345L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "RelCodigoRelatorio")
	private Integer codigoRelatorio;
	
	@Column(name = "RelNome")
	private String nome;
	
	/**
	 * Integer.MAX_VALUE as the length is a mapping hint for schema generation, so the descriptor
	 * is not held to the JPA default string length of 255.
	 */
	@Column(name = "RelDescritorXML", length = Integer.MAX_VALUE)
	private String descritorXML;
	
	@Column(name = "RelDescricao")
	private String descricao;
	
	/**
	 * All three associations are many-to-one with non-null join columns, so a report cannot be
	 * saved while any one of them is unset.
	 */
	@ManyToOne
	@JoinColumn(name="RelCodigoGrupo", nullable=false)
	private Grupo grupo;
	
	@ManyToOne
	@JoinColumn(name="RelCodigoUsuarioSCA", nullable=false)
	private Usuario usuario;
	
	@ManyToOne
	@JoinColumn(name="RelCodigoFonteDadosSCA", nullable=false)
	private FonteDados fonteDados;

	public Integer getCodigoRelatorio() {
		return codigoRelatorio;
	}

	public void setCodigoRelatorio(Integer codigoRelatorio) {
		this.codigoRelatorio = codigoRelatorio;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getDescritorXML() {
		return descritorXML;
	}

	public void setDescritorXML(String descritorXML) {
		this.descritorXML = descritorXML;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public Grupo getGrupo() {
		return grupo;
	}

	public void setGrupo(Grupo grupo) {
		this.grupo = grupo;
	}

	public Usuario getUsuario() {
		return usuario;
	}

	public void setUsuario(Usuario usuario) {
		this.usuario = usuario;
	}

	public FonteDados getFonteDados() {
		return fonteDados;
	}

	public void setFonteDados(FonteDados fonteDados) {
		this.fonteDados = fonteDados;
	}
}
