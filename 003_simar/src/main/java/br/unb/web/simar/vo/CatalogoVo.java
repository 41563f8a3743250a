package br.unb.web.simar.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * Linha da pesquisa de catálogo por palavras-chave (CatalogoDAOImpl.pesquisaCatalogo, procedure
 * Simar.dbo.sp_CatalogoPedidoCompra): entidade só para o createNativeQuery, com as colunas de
 * Catalogo. Não é gravada; a tabela CatalogoVo que o gerador de esquema cria para ela fica vazia.
 */
@Entity
public class CatalogoVo implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "Codigo")
	private Integer codigo;

	@Column(name = "UnidCompra")
	private String unidCompra;

	@Column(name = "UnidFornecimento")
	private String unidFornecimento;

	@Column(name = "ClasSIAFI")
	private Integer clasSIAFI;

	@Column(name = "Grupo")
	private Integer grupo;

	@Column(name = "Caracteristica")
	private Integer caracteristica;

	@Column(name = "TipoMaterial")
	private Integer tipoMaterial;

	@Column(name = "Especificacao")
	private String especificacao;

	public Integer getCodigo() {
		return codigo;
	}

	public String getUnidCompra() {
		return unidCompra;
	}

	public String getUnidFornecimento() {
		return unidFornecimento;
	}

	public Integer getClasSIAFI() {
		return clasSIAFI;
	}

	public Integer getGrupo() {
		return grupo;
	}

	public Integer getCaracteristica() {
		return caracteristica;
	}

	public Integer getTipoMaterial() {
		return tipoMaterial;
	}

	public String getEspecificacao() {
		return especificacao;
	}

}
