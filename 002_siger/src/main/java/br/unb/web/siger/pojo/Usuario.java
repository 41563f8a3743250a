/*
 * Maps a user account in BDAcesso.dbo.TB_Usuario: login, password, person reference, several
 * dates, a frequency, a status and notes. Equality and hashing compare the values of all eleven
 * persisted fields, including the generated id, rather than object identity. Both methods cover
 * the same eleven fields, so two equal instances always produce the same hash.
 */
package br.unb.web.siger.pojo;

import br.unb.fast.core.annotation.Log;
import br.unb.fast.core.camada.persistencia.AbstractPojo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * POJO de controle para usuarios.
 */
@Log
@Entity
@Table(name="BDAcesso.dbo.TB_Usuario")
public class Usuario extends AbstractPojo{
	
	private static final long serialVersionUID = -3876520079618941511L;

	/**
	 * Null until the database assigns it on insert. Because the id takes part in hashCode, the
	 * hash of an instance changes at that moment, so the instance should not be kept in a
	 * hash-based collection across a save.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "UsuId")
	private Integer idUsuario;
	
	/**
	 * The only column explicitly marked nullable, so the person reference may be absent.
	 */
	@Column(nullable = true, name = "UsuPesIdPessoa")
	private Integer UsuPesIdPessoa;
	
	/**
	 * Login, password and registration date are declared non-null, so all three must be set before
	 * a save.
	 */
	@Column(nullable = false)	
	private String UsuLogin;
	
	@Column(nullable = false)
	private String UsuSenha;
	
	@Column(nullable = false)
	private Date UsuDataCadastramento;
	
	@Column
	private Date UsuDataFim;
	
	@Column
	private Date UsuDataTroca;
	
	@Column
	private Integer UsuFrequenciaTroca;
	
	@Column
	private Date UsuUltimoLogin;
	
	@Column
	private Integer UsuSituacao;
	
	@Column
	private String UsuObservacao;

	public Integer getIdUsuario() {
		return idUsuario;
	}

	public void setIdUsuario(Integer idUsuario) {
		this.idUsuario = idUsuario;
	}

	public Integer getUsuPesIdPessoa() {
		return UsuPesIdPessoa;
	}

	public void setUsuPesIdPessoa(Integer usuPessoa) {
		UsuPesIdPessoa = usuPessoa;
	}

	public String getUsuSenha() {
		return UsuSenha;
	}

	public void setUsuSenha(String usuSenha) {
		UsuSenha = usuSenha;
	}

	public Date getUsuDataCadastramento() {
		return UsuDataCadastramento;
	}

	public void setUsuDataCadastramento(Date usuDataCadastramento) {
		UsuDataCadastramento = usuDataCadastramento;
	}

	public Date getUsuDataFim() {
		return UsuDataFim;
	}

	public void setUsuDataFim(Date usuDataFim) {
		UsuDataFim = usuDataFim;
	}

	public Date getUsuDataTroca() {
		return UsuDataTroca;
	}

	public void setUsuDataTroca(Date usuDataTroca) {
		UsuDataTroca = usuDataTroca;
	}

	public Integer getUsuFrequenciaTroca() {
		return UsuFrequenciaTroca;
	}

	public void setUsuFrequenciaTroca(Integer usuFrequenciaTroca) {
		UsuFrequenciaTroca = usuFrequenciaTroca;
	}

	public Date getUsuUltimoLogin() {
		return UsuUltimoLogin;
	}

	public void setUsuUltimoLogin(Date usuUltimoLogin) {
		UsuUltimoLogin = usuUltimoLogin;
	}

	public Integer getUsuSituacao() {
		return UsuSituacao;
	}

	public void setUsuSituacao(Integer usuSituacao) {
		UsuSituacao = usuSituacao;
	}

	public String getUsuObservacao() {
		return UsuObservacao;
	}

	public void setUsuObservacao(String usuObservacao) {
		UsuObservacao = usuObservacao;
	}

	/**
	 * Folds each field into the result in a fixed order as result = 31 * result + fieldHash, using
	 * 0 for a null field. For two fields with hashes 4 and 9, the result goes 1, then 31*1+4 = 35,
	 * then 31*35+9 = 1094. Int overflow wraps silently, and reordering the fields changes every
	 * hash but not equality.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((UsuDataCadastramento == null) ? 0 : UsuDataCadastramento
						.hashCode());
		result = prime * result
				+ ((UsuDataFim == null) ? 0 : UsuDataFim.hashCode());
		result = prime * result
				+ ((UsuDataTroca == null) ? 0 : UsuDataTroca.hashCode());
		result = prime
				* result
				+ ((UsuFrequenciaTroca == null) ? 0 : UsuFrequenciaTroca
						.hashCode());
		result = prime * result
				+ ((UsuLogin == null) ? 0 : UsuLogin.hashCode());
		result = prime * result
				+ ((UsuObservacao == null) ? 0 : UsuObservacao.hashCode());
		result = prime
				* result
				+ ((UsuPesIdPessoa == null) ? 0 : UsuPesIdPessoa.hashCode());
		result = prime * result
				+ ((UsuSenha == null) ? 0 : UsuSenha.hashCode());
		result = prime * result
				+ ((UsuSituacao == null) ? 0 : UsuSituacao.hashCode());
		result = prime * result
				+ ((UsuUltimoLogin == null) ? 0 : UsuUltimoLogin.hashCode());
		result = prime * result
				+ ((idUsuario == null) ? 0 : idUsuario.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// The same-reference and null checks come first, then the getClass comparison, so an
		// instance of any subclass never equals a plain Usuario, even with identical fields.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Usuario other = (Usuario) obj;
		// Every field follows the same rule: two nulls count as equal, null against non-null is
		// unequal, and otherwise the field's own equals decides. The first mismatch returns false.
		// Since UsuUltimoLogin and UsuSenha are included, recording a new login time or changing
		// the password makes an instance unequal to a copy taken before.
		if (UsuDataCadastramento == null) {
			if (other.UsuDataCadastramento != null)
				return false;
		} else if (!UsuDataCadastramento.equals(other.UsuDataCadastramento))
			return false;
		if (UsuDataFim == null) {
			if (other.UsuDataFim != null)
				return false;
		} else if (!UsuDataFim.equals(other.UsuDataFim))
			return false;
		if (UsuDataTroca == null) {
			if (other.UsuDataTroca != null)
				return false;
		} else if (!UsuDataTroca.equals(other.UsuDataTroca))
			return false;
		if (UsuFrequenciaTroca == null) {
			if (other.UsuFrequenciaTroca != null)
				return false;
		} else if (!UsuFrequenciaTroca.equals(other.UsuFrequenciaTroca))
			return false;
		if (UsuLogin == null) {
			if (other.UsuLogin != null)
				return false;
		} else if (!UsuLogin.equals(other.UsuLogin))
			return false;
		if (UsuObservacao == null) {
			if (other.UsuObservacao != null)
				return false;
		} else if (!UsuObservacao.equals(other.UsuObservacao))
			return false;
		if (UsuPesIdPessoa == null) {
			if (other.UsuPesIdPessoa != null)
				return false;
		} else if (!UsuPesIdPessoa.equals(other.UsuPesIdPessoa))
			return false;
		if (UsuSenha == null) {
			if (other.UsuSenha != null)
				return false;
		} else if (!UsuSenha.equals(other.UsuSenha))
			return false;
		if (UsuSituacao == null) {
			if (other.UsuSituacao != null)
				return false;
		} else if (!UsuSituacao.equals(other.UsuSituacao))
			return false;
		if (UsuUltimoLogin == null) {
			if (other.UsuUltimoLogin != null)
				return false;
		} else if (!UsuUltimoLogin.equals(other.UsuUltimoLogin))
			return false;
		if (idUsuario == null) {
			if (other.idUsuario != null)
				return false;
		} else if (!idUsuario.equals(other.idUsuario))
			return false;
		return true;
	}

	public String getUsuLogin() {
		return UsuLogin;
	}

	public void setUsuLogin(String usuLogin) {
		UsuLogin = usuLogin;
	}
}
