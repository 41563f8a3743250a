package br.unb.web.simcon.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * Linha da pesquisa de fontes de recursos (FonteRecursoDAOImpl.pesquisaFonteRecurso): entidade só
 * para o createNativeQuery, cujas colunas são os aliases da consulta. Não é gravada; a tabela
 * FonteRecursoVo que o gerador de esquema cria para ela fica vazia.
 */
@Entity
public class FonteRecursoVo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * FReCodigo de TabFonteRec.
	 */
	@Id
	@Column(name = "codigo")
	private Integer codigo;

	/**
	 * Codigo de TabFonteRec.
	 */
	@Column(name = "codigo_str")
	private String codigo_str;

	@Column(name = "descricao", length = 60)
	private String descricao;

	public Integer getCodigo() {
		return codigo;
	}

	public String getCodigo_str() {
		return codigo_str;
	}

	public String getDescricao() {
		return descricao;
	}

}
