/*
 * Mutable bean carrying four values through getters and setters without validation; unlike the
 * other two classes shown, it does not implement Serializable.
 */
package br.unb.web.pessoa.vo;

public class AtividadeEconomicaVO {

	private Integer codigo;
	private String codigoReceita;
	private String denominacao;
	/**
	 * Boxed Boolean, so principal may be null as well as true or false, and unboxing a null fails.
	 */
	private Boolean principal;

	public String getCodigoReceita() {
		return codigoReceita;
	}

	public String getDenominacao() {
		return denominacao;
	}

	public Boolean getPrincipal() {
		return principal;
	}

	public void setCodigoReceita( final String codigoReceita ) {
		this.codigoReceita = codigoReceita;
	}

	public void setDenominacao( final String denominacao ) {
		this.denominacao = denominacao;
	}

	public void setPrincipal( final Boolean principal ) {
		this.principal = principal;
	}

	public Integer getCodigo() {
		return codigo;
	}

	public void setCodigo( final Integer codigo ) {
		this.codigo = codigo;
	}

}
