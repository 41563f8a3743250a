package br.unb.web.siger.enums;

/**
 * Tipo de usuário de um acesso (TB_Acessos.AceTipoUsuario).
 */
public enum TipoUsuarioEnum {
	
	ADMCPD(1);
	
	private Integer codigo;
	
	private TipoUsuarioEnum(Integer codigo) {
		this.codigo = codigo;
	}

	public Integer getCodigo() {
		return this.codigo;
	}
}
