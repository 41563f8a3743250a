/*
 * Maps a row of TB_Perfil_FonteDados in BDAcesso.dbo that pairs one Perfil with one FonteDados.
 * The row has its own generated id rather than a key built from the two links.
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
@Table(name="BDAcesso.dbo.TB_Perfil_FonteDados")
public class PerfilFonteDados extends AbstractPojo{

	private static final long serialVersionUID = 3024376806835793345L;

	/**
	 * The database identity column assigns this on insert, so it is null until the row is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name="PFDId")
	private Integer idPerfilFonteDados;
	
	/**
	 * Both join columns are declared non-null, so a pairing must name both a profile and a data
	 * source before it can be saved.
	 */
	@ManyToOne
	@JoinColumn(name = "PFDPerId", nullable = false)
	private Perfil perfil;
	
	@ManyToOne
	@JoinColumn(name = "PFDFDaId", nullable = false)
	private FonteDados fonteDados;

	public Integer getIdPerfilFonteDados() {
		return idPerfilFonteDados;
	}

	public void setIdPerfilFonteDados(Integer idPerfilFonteDados) {
		this.idPerfilFonteDados = idPerfilFonteDados;
	}

	public Perfil getPerfil() {
		return perfil;
	}

	public void setPerfil(Perfil perfil) {
		this.perfil = perfil;
	}

	public FonteDados getFonteDados() {
		return fonteDados;
	}

	public void setFonteDados(FonteDados fonteDados) {
		this.fonteDados = fonteDados;
	}
}
