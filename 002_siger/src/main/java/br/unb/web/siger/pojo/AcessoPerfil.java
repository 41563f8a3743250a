/*
 * JPA entity stored in BDAcesso.dbo.TB_AcessoPerfil; each row links one Usuario to one Perfil.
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
 * POJO de controle para perfis concedidos a usuários.
 */
@Log
@Entity
@Table(name="BDAcesso.dbo.TB_AcessoPerfil")
public class AcessoPerfil extends AbstractPojo{

	private static final long serialVersionUID = 8452164089183460617L;

	/**
	 * Identity value filled by the database on insert; the class declares no accessor for it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "APeId")
	private Integer idAcessoPerfil;
	
	/**
	 * nullable = false on both joins, so a row cannot be written without a user and a profile.
	 */
	@ManyToOne
	@JoinColumn(name = "APeUsuId", nullable = false)
	private Usuario usuario;
	
	@ManyToOne
	@JoinColumn(name = "APePerId", nullable = false)
	private Perfil perfil;

	public Usuario getUsuario() {
		return usuario;
	}

	public void setUsuario(Usuario usuario) {
		this.usuario = usuario;
	}

	public Perfil getPerfil() {
		return perfil;
	}

	public void setPerfil(Perfil perfil) {
		this.perfil = perfil;
	}
}
