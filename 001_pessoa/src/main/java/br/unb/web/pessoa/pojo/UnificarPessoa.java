/*
 * Extends Pessoa with five extra String properties, each read and written through a plain getter
 * and setter pair with no checks or logic linking them.
 */
package br.unb.web.pessoa.pojo;

import java.io.Serializable;

import javax.persistence.Transient;

public class UnificarPessoa extends Pessoa implements Serializable {
	
	/**
	 * A fixed version id lets serialized instances still be read after recompiling, as long as the
	 * fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	
	@Transient
	private String aluRa;
	
	@Transient
	private String tabSipes;
	
	@Transient
	private String tabSigra;
	
	@Transient
	private String tabSiexProf;
	
	@Transient
	private String tabSiexAluno;
	
	
	public String getAluRa() {
		return aluRa;
	}
	
	public void setAluRa( String aluRa ) {
		this.aluRa = aluRa;
	}
	
	public String getTabSipes() {
		return tabSipes;
	}
	
	public void setTabSipes( String tabSipes ) {
		this.tabSipes = tabSipes;
	}
	
	public String getTabSigra() {
		return tabSigra;
	}
	
	public void setTabSigra( String tabSigra ) {
		this.tabSigra = tabSigra;
	}
	
	public String getTabSiexProf() {
		return tabSiexProf;
	}
	
	public void setTabSiexProf( String tabSiexProf ) {
		this.tabSiexProf = tabSiexProf;
	}

	public String getTabSiexAluno() {
		return tabSiexAluno;
	}

	public void setTabSiexAluno( String tabSiexAluno ) {
		this.tabSiexAluno = tabSiexAluno;
	}
	
}
