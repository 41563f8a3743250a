/*
 * Maps a profile row in the dbo schema of the BDAcesso database, each profile tied to one Sistema
 * through PerSisId. Columns with no explicit name take the field name, so PerNome, perAutocadastro
 * and PerDescricao map to columns with exactly those names.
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
 * POJO de controle para perfis associados a usuarios.
 */
@Log
@Entity
@Table(name="BDAcesso.dbo.TB_Perfil")
public class Perfil extends AbstractPojo{

	private static final long serialVersionUID = 1583714644589169107L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "PerId")
	private Integer idPerfil;
	
	@ManyToOne
	@JoinColumn(name = "PerSisId", nullable = false)
	private Sistema sistema;
	
	/**
	 * The column name comes from this upper-case field name, so renaming the field also renames
	 * the mapped column.
	 */
	@Column(nullable = false)
	private String PerNome;
	
	/**
	 * A primitive boolean, so it is never null and is false on a new instance.
	 */
	@Column(nullable = false)
	private boolean perAutocadastro;
	
	@Column
	private String PerDescricao;
	
	/**
	 * The Java transient keyword keeps this out of the mapping and out of Java serialization;
	 * setting it does not change sistema.
	 */
	private transient Integer idSistema;
	

	public Integer getIdPerfil() {
		return idPerfil;
	}

	public void setIdPerfil(Integer idPerfil) {
		this.idPerfil = idPerfil;
	}

	public Sistema getSistema() {
		return sistema;
	}

	public void setSistema(Sistema sistema) {
		this.sistema = sistema;
	}

	public String getPerNome() {
		return PerNome;
	}

	public void setPerNome(String perNome) {
		PerNome = perNome;
	}

	public boolean isPerAutocadastro() {
		return perAutocadastro;
	}

	public void setPerAutocadastro(boolean perAutocadastro) {
		this.perAutocadastro = perAutocadastro;
	}

	public String getPerDescricao() {
		return PerDescricao;
	}

	public void setPerDescricao(String perDescricao) {
		PerDescricao = perDescricao;
	}

	public Integer getIdSistema() {
		return idSistema;
	}

	public void setIdSistema(Integer idSistema) {
		this.idSistema = idSistema;
	}

	@Override
	public String toString(){
		// Appends the id, then the name, each followed by a space and skipped when null. Id 7 with
		// name Gestor gives "7 Gestor ", and when both are null the result is an empty string.
		String result = "";
		if(getIdPerfil() != null){
			result += getIdPerfil().toString()+" ";
		}
		if(getPerNome() != null){
			result += getPerNome().toString()+" ";
		}				
		return result;		
	}
	
}
