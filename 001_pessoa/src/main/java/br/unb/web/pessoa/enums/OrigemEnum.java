package br.unb.web.pessoa.enums;

/**
 * Tipo de origem do dono de um endereço, telefone ou e-mail, primeiro parâmetro das procedures de
 * contato (BDPessoa.dbo.Sp_EnderecoIncluir e as demais).
 */
public enum OrigemEnum {

	PESSOA_FISICA(1),
	PESSOA_JURIDICA(2);

	private Integer codigo;

	private OrigemEnum(Integer codigo) {
		this.codigo = codigo;
	}

	public Integer getCodigo() {
		return this.codigo;
	}
}
