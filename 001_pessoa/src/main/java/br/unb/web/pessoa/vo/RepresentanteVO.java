/*
 * Serializable bean holding two Integer codes and three Strings, set and read only through
 * accessors without validation.
 */
package br.unb.web.pessoa.vo;

import java.io.Serializable;

public class RepresentanteVO implements Serializable {

	private static final long serialVersionUID = 1L;
       
    private Integer codigoPJ;
    private String cpf;
    /**
     * The field is spelled Nome, but its accessors are getNome and setNome, so bean introspection
     * sees a property named nome while field reflection sees Nome.
     */
    private String Nome;
    private String qualificacao;
    private Integer codigoPF;

	public Integer getCodigoPF() {
		return codigoPF;
	}

	public void setCodigoPF( final Integer codigoPF ) {
		this.codigoPF = codigoPF;
	}

	public Integer getCodigoPJ() {
		return codigoPJ;
	}

	public void setCodigoPJ( final Integer codigoPJ ) {
		this.codigoPJ = codigoPJ;
	}

	public String getCpf() {
		return cpf;
	}

	public void setCpf( final String cpf ) {
		this.cpf = cpf;
	}

	public String getNome() {
		return Nome;
	}

	public void setNome( final String nome ) {
		Nome = nome;
	}

	public String getQualificacao() {
		return qualificacao;
	}

	public void setQualificacao( final String qualificacao ) {
		this.qualificacao = qualificacao;
	}
    
}
